package tss.t.youtube.tv.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.core.AppRemoteConfig;
import app.core.CommunityLink;
import app.core.CommunityLinkAdapter;
import tss.t.youtube.tv.R;
import tss.t.youtube.tv.launch.ViewText;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

/**
 * The community page lists the links of the Remote Config values file, each with its QR
 * code, and the donate block with the QR image downloaded from a local host; a community_links
 * value that is not JSON leaves the other links shown; Settings' community row opens the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityPageTest {
    private HttpServer server;
    /** Pages a test opened; closed after it, or they go on collecting the Remote Config values and doing QR and download work in the next test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The graphics runtime loads on the thread that first draws: the main thread, as on a device. */
    @Before
    public void loadGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void listsTheConfiguredLinksWithQrCodesAndTheDonateBlock() throws Exception {
        String qrUrl = serveDonateImage();
        applyValues("community_links=[{\"name\":\"Chat group\",\"url\":\"https://chat.example/join\"},"
                + "{\"name\":\"Forum\",\"url\":\"https://www.forum.example/\"}]\n"
                + "donate_enabled=true\ndonate_title=Buy us a coffee\ndonate_message=Thank you!\n"
                + "donate_url=https://donate.example/tstube\ndonate_qr_image_url=" + qrUrl + "\n");

        CommunityActivity activity = open("settings_groups");
        waitFor(activity, () -> links(activity).size() == 2 && activity.binding.donateQr.getVisibility() == View.VISIBLE);

        List<CommunityLink> links = links(activity);
        assertEquals("Chat group", links.get(0).name);
        assertEquals("https://www.forum.example/", links.get(1).url);
        for (CommunityLink link : links) {
            assertNotNull("QR code of " + link.name, link.qrCode);
        }
        View first = activity.binding.list.getChildAt(0);
        assertEquals("Chat group", ((TextView) first.findViewById(R.id.link_name)).getText().toString());
        assertEquals("chat.example/join", ((TextView) first.findViewById(R.id.link_url)).getText().toString());
        assertTrue(((ImageView) first.findViewById(R.id.link_qr)).getDrawable() instanceof BitmapDrawable);

        assertEquals("Buy us a coffee", activity.binding.donateTitle.getText().toString());
        assertTrue(activity.binding.donateQr.getDrawable() instanceof BitmapDrawable);
        // The downloaded 64 px image, not the QR code of donate_url that stands in when the download fails.
        assertEquals(64, ((BitmapDrawable) activity.binding.donateQr.getDrawable()).getBitmap().getWidth());
        File[] cached = new File(activity.getFilesDir(), "qr_cache").listFiles((dir, name) -> name.startsWith("donate_") && !name.endsWith(".part"));
        assertEquals(1, cached.length);
    }

    @Test
    public void communityLinksThatAreNotJsonLeaveTheOtherLinks() throws Exception {
        applyValues("community_website_url=https://tstube.example/\ncommunity_links=[not json\n");

        CommunityActivity activity = open("settings_groups");
        waitFor(activity, () -> links(activity).size() == 1);

        assertEquals(activity.getString(R.string.community_website), links(activity).get(0).name);
        assertEquals("https://tstube.example/", links(activity).get(0).url);
    }

    @Test
    public void settingsCommunityRowOpensThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_category", "COMMUNITY");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View row = ViewText.rowOf(settings.getWindow().getDecorView(), settings.getString(R.string.settings_community_groups));
        assertNotNull("community groups row", row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("settings_groups", started.getStringExtra("extra:from"));
    }

    /** Writes the values file, activates it and hands it to the community info, as the app's fetch callback does. */
    private static void applyValues(String properties) throws Exception {
        File values = File.createTempFile("remote_config", ".properties");
        values.deleteOnExit();
        Files.write(values.toPath(), properties.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.fetchAndActivate();
        AppRemoteConfig.fetchCommunityInfo(rc);
    }

    /** A local host for donate_qr_image_url serving a small PNG. */
    private String serveDonateImage() throws Exception {
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF000000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/donate.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/donate.png";
    }

    private static CommunityActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class).putExtra("extra:from", from);
        ActivityController<CommunityActivity> controller = Robolectric.buildActivity(CommunityActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static List<CommunityLink> links(CommunityActivity activity) {
        return (List<CommunityLink>) ((CommunityLinkAdapter) activity.binding.list.getAdapter()).links;
    }

    /** The QR codes and the donate image load off the main thread: the main looper runs until done. */
    private static void waitFor(CommunityActivity activity, java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("community page loaded", done.getAsBoolean());
    }
}
