package tss.t.youtube.tv.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.ChannelBinding;
import app.core.ListItem;
import app.core.VideoItem;
import tss.t.youtube.tv.R;

/**
 * A catalog channel opens with its name and tabs; its Videos tab lists the first page and
 * selecting the last card loads the next; an id the catalog lacks shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class ChannelActivityTest {
    private static final String CHANNEL = "UCLofiLabStudio000000001";

    @Test
    public void showsTheChannelItsTabsAndPagesThroughItsVideos() throws Exception {
        ChannelActivity activity = open(CHANNEL);
        ChannelBinding b = activity.binding;
        String name = Catalog.get().channel(CHANNEL).title;
        waitUntil(() -> name.contentEquals(b.title.getText()));
        waitUntil(() -> b.channelRow.getChildCount() >= 2);

        MediaGroup uploads = null;
        for (MediaGroup group : YouTubeContentService.instance().getChannel(CHANNEL)) {
            if (group.getType() == MediaGroup.TYPE_CHANNEL_UPLOADS) {
                uploads = group;
            }
        }
        assertNotNull(uploads);
        assertNotNull("the second page of the channel's videos", uploads.getNextPageKey());
        TextView videosTab = tab(b, uploads.getTitle());
        assertNotNull("tab " + uploads.getTitle(), videosTab);
        videosTab.performClick();

        List<String> firstPage = ids(uploads.getMediaItems());
        waitUntil(() -> b.grid.getVisibility() == View.VISIBLE && shownIds(activity).size() >= firstPage.size());
        // A page shorter than two rows has its selection near the end at once, so the next page may
        // already follow it: the first page leads the grid.
        assertEquals(firstPage, shownIds(activity).subList(0, firstPage.size()));

        b.grid.requestFocus();
        b.grid.setSelectedPosition(firstPage.size() - 1);
        waitUntil(() -> shownIds(activity).size() > firstPage.size());
        List<String> shown = shownIds(activity);
        assertEquals(firstPage, shown.subList(0, firstPage.size()));
        List<String> all = new ArrayList<>(firstPage);
        all.addAll(ids(YouTubeContentService.instance().continueGroup(uploads).getMediaItems()));
        assertEquals(all, shown.subList(0, Math.min(all.size(), shown.size())));
    }

    @Test
    public void anUnknownChannelShowsTheErrorState() throws Exception {
        ChannelActivity activity = open("UCnoSuchChannel0000000001");
        ChannelBinding b = activity.binding;
        waitUntil(() -> b.statusView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.channel_error), b.emptyView.getText().toString());
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.grid.getVisibility());
    }

    private static ChannelActivity open(String channelId) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ChannelActivity.class.getName())
                .putExtra("extra_channel_id", channelId)
                .putExtra("extra:analytics_entry", "test");
        return Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
    }

    private static TextView tab(ChannelBinding b, String title) {
        for (int i = 0; i < b.channelRow.getChildCount(); i++) {
            TextView view = (TextView) b.channelRow.getChildAt(i);
            if (title.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    private static List<String> shownIds(ChannelActivity activity) {
        List<String> ids = new ArrayList<>();
        for (ListItem item : activity.gridAdapter.items) {
            if (item instanceof VideoItem) {
                ids.add(((VideoItem) item).item.getVideoId());
            }
        }
        return ids;
    }

    private static List<String> ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : items) {
            ids.add(item.getVideoId());
        }
        return ids;
    }

    /** Runs the main looper (pages load on IO threads) until condition holds, for up to 10 s. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10L);
        }
    }
}
