/*
 * Search screen launched from the player that returns the chosen video to its caller as an
 * activity result instead of playing it. The base search flow calls playVideo with the picked item
 * and its surrounding list. That method stores a Shorts list when needed, packs the video's fields
 * into an Intent, sets it as the result and finishes. finish then checks a lazily computed flag to
 * decide whether to turn off the exit animation.
 */
package tss.t.youtube.tv.ui.search;

import android.content.Intent;
import android.os.Bundle;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.core.SearchActivityComponent;
import app.core.SearchActivityContextListener;
import app.core.ShortsFilter;
import app.core.ThunkFunction02;

import tss.t.youtube.tv.R;

/**
 * Search screen opened from the player. When a video is picked, its details are
 * returned to the caller as the activity result instead of being played here.
 */
public final class PlayerSearchActivity extends SearchActivity {

    public static final int DEFAULT_FLAG;
    public boolean injected2 = false;

    /**
     * Computed at most once, on the first read in finish, and then reused for the life of the
     * activity.
     */
    public final Lazy hasTransition;

    public PlayerSearchActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new SearchActivityContextListener(this));
        hasTransition = LazyKt.lazy(new ThunkFunction02(this, 3));
    }

    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition(0, 0) right after super.finish replaces the default
        // exit animation with none, so the screen closes without a transition.
        if (((Boolean) this.hasTransition.getValue()).booleanValue()) {
            this.overridePendingTransition(0, 0);
        }

    }

    @Override
    public String getSource() {
        return "player";
    }

    @Override
    public String getAnalyticsName() {
        return "player/search";
    }

    @Override
    public void injectOnce() {
        // The flag makes repeated calls do nothing, so the component is resolved only on the first
        // call.
        if (!this.injected2) {
            this.injected2 = true;
            // Nothing to inject here; the component is only resolved.
            ((SearchActivityComponent) this.generatedComponent()).getClass();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scrim behind the search panel.
        binding().root.setBackgroundResource(R.color.player_search_scrim);
    }

    @Override
    public void playVideo(List items, MediaItem video) {
        // For Shorts, an empty surrounding list is replaced by a one-item list holding just the
        // picked video, so storeShorts always gets at least one entry.
        if (video.isShorts()) {
            List shorts;
            if (items.isEmpty()) {
                shorts = (List) CollectionsKt.listOf(video);
            } else {
                shorts = items;
            }

            ShortsFilter.storeShorts(shorts);
        }

        // Each field goes under its own string key, so whoever reads this result must use the same
        // keys.
        Intent data = new Intent();
        data.putExtra("extra_video_id", video.getVideoId());
        data.putExtra("extra_video_title", video.getTitle());
        data.putExtra("extra_channel_name", video.getAuthor());
        data.putExtra("extra_thumbnail_url", video.getCardImageUrl());
        data.putExtra("extra_duration", video.getBadgeText());
        data.putExtra("extra:is_short", video.isShorts());
        // -1 is Activity.RESULT_OK.
        this.setResult(-1, data);
        this.finish();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
