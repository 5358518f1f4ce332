package tss.t.youtube.tv.ads;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import app.core.AdRepository;
import app.core.AppRemoteConfig;
import tss.t.youtube.tv.update.UpdateMessagingService;

/** What the ads tests set up: a creative with its image beside it, the stand-in, the Remote Config values. */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /** A creatives file with one image creative for the app-open placement, and its image. */
    static File writeCreatives(File dir) throws Exception {
        Bitmap image = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "coffee.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File creatives = new File(dir, "creatives.json");
        String json = "{\"ttlSec\": 3600, \"creatives\": [{\"id\": \"coffee-1\", \"campaignId\": \"coffee\","
                + " \"type\": \"image\", \"format\": \"card\", \"placements\": [\"app_open\"],"
                + " \"title\": \"Fresh coffee every morning\", \"subtitle\": \"Corner Cafe\","
                + " \"description\": \"Two cups for the price of one this week.\","
                + " \"url\": \"https://cafe.example/offer\", \"assets\": {\"image\": {\"file\": \"coffee.png\"}}}]}";
        Files.write(creatives.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return creatives;
    }

    /**
     * Points the app at the stand-in through its own Remote Config keys (a values file read by the
     * Remote Config stand-in), starts the ad stack and applies the ads config as AppRemoteConfig does.
     */
    static void configure(Context context, AdsApiStandIn server, File dir, String placements) throws Exception {
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("ads_enabled", JsonElementKt.JsonPrimitive("true"));
        values.put("ads_api_base_url", JsonElementKt.JsonPrimitive(server.baseUrl()));
        values.put("ads_qr_base_url", JsonElementKt.JsonPrimitive(server.qrBaseUrl()));
        values.put("ads_placements", JsonElementKt.JsonPrimitive(placements));
        values.put("ads_first_session_grace_hours", JsonElementKt.JsonPrimitive("0"));
        values.put("ads_global_caps", JsonElementKt.JsonPrimitive("{\"perHour\":10,\"perDay\":50,\"minGapSec\":0}"));
        File file = new File(dir, "remote_config.json");
        Files.write(file.toPath(), new JsonObject(values).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.getPath());
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        }
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.fetchAndActivate();
        AdRepository.init(context);
        AppRemoteConfig.INSTANCE.applyAdsConfig(rc);
    }

    /** Delivers a push message to the app's messaging service, as FCM would. */
    static void push(Map<String, String> data) {
        new UpdateMessagingService().onMessageReceived(
                new RemoteMessage.Builder("ads@gcm.googleapis.com").setData(data).build());
    }
}
