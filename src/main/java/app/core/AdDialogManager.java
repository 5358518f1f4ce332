package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The fields are typed Object because they hold either a screen name and a map of impression ids,
 * or the objects that onComplete casts them to.
 */
public final class AdDialogManager implements OnCompleteListener {
    public Object ids;
    public Object screen;

    public AdDialogManager() {
    }

    public AdDialogManager(String screen) {
        this.screen = screen;
        this.ids = new HashMap();
    }

    public void trackImpression(AdInfo ad, String row) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(row, "row");
        String adId = ad.id;
        // The key joins ad id and row with a colon, for example "a1:home". showAd has to build the
        // same string to find the stored id.
        String key = StringHelpers.concat3(adId, ":", row);
        HashMap ids = (HashMap) this.ids;
        // each ad is reported only once per row
        if (ids.containsKey(key)) {
            return;
        }
        // The id is stored before logging, so showAd for this ad and row reuses it.
        String impressionId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(impressionId, "toString(...)");
        ids.put(key, impressionId);
        AdTracker adTracker = AdTracker.INSTANCE;
        AdTracker.logImpression(ad, impressionId, null, MapsKt.mapOf(new Pair("row", row), new Pair("screen", (String) this.screen)));
    }

    public void showAd(ComponentActivity activity, AdInfo ad, String row) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(row, "row");
        String impressionId = (String) ((HashMap) this.ids).get(ad.id + ":" + row);
        // No impression was tracked for this ad and row. The fresh id is used for this display
        // only and is not stored.
        if (impressionId == null) {
            impressionId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(impressionId, "toString(...)");
        }
        File file = null;
        if (Intrinsics.areEqual(ad.type, "video")) {
            AdTracker adTracker = AdTracker.INSTANCE;
            file = AdRepository.findAsset(ad, "video");
        }
        // A video plays from its cached file. Other types, and videos that have no cached file,
        // fall back to the overlay dialog.
        if (file != null) {
            AdDialog adDialog = new AdDialog(activity, ad, file, impressionId);
            adDialog.show();
            return;
        }
        AdOverlayDialog2 overlay = new AdOverlayDialog2(activity, ad, impressionId);
        overlay.show();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((com.google.android.play.integrity.internal.ae) this.screen).u((TaskCompletionSource) this.ids);
    }
}
