/*
 * Activity result contract that opens PlayerSearchActivity with no input and turns its result
 * intent into a YouTubeMediaItem, or null when nothing was picked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import kotlin.Unit;

import tss.t.youtube.tv.ui.search.PlayerSearchActivity;

public final class PlayerSearchContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(android.content.Context fragmentActivity, Object obj) {
        // The input must be Unit and carries no data into the intent.
        Intrinsics.checkNotNullParameter((Unit) obj, "input");
        return new Intent(fragmentActivity, PlayerSearchActivity.class);
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancelled result or a missing intent yields null.
        if (i != -1 || intent == null) {
            return null;
        }
        String stringExtra = intent.getStringExtra("extra_video_id");
        // Without a video id no item is built, even if the other extras are present.
        if (stringExtra == null) {
            return null;
        }
        YouTubeMediaItem youTubeMediaItem = new YouTubeMediaItem();
        youTubeMediaItem.setVideoId(stringExtra);
        // These extras may be absent and are then set as null; the shorts flag defaults to false.
        youTubeMediaItem.setTitle(intent.getStringExtra("extra_video_title"));
        youTubeMediaItem.setAuthor(intent.getStringExtra("extra_channel_name"));
        youTubeMediaItem.setCardImageUrl(intent.getStringExtra("extra_thumbnail_url"));
        youTubeMediaItem.setBadgeText(intent.getStringExtra("extra_duration"));
        youTubeMediaItem.setShorts(intent.getBooleanExtra("extra:is_short", false));
        return youTubeMediaItem;
    }
}
