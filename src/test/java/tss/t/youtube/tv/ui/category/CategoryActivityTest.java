package tss.t.youtube.tv.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeContentService;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.ListItem;
import app.core.VideoItem;
import tss.t.youtube.tv.MainActivity;
import tss.t.youtube.tv.launch.ViewText;
import tss.t.youtube.tv.R;

/**
 * "See all" on a home row (a long press on its card, AppUtils.openCategory) opens the category page with that row's
 * videos, and a card opens the player on the clicked video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class CategoryActivityTest {
    @Test
    public void showsTheRowsVideosAndOpensThePlayerOnAClick() throws Exception {
        // From the home: a long press on the first row's card opens that row's "see all".
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGroup row = YouTubeContentService.instance().getHome().get(0);
        View card = ViewText.find(home.getWindow().getDecorView(), row.getMediaItems().get(0).getTitle());
        for (long deadline = System.currentTimeMillis() + 10_000L; card == null && System.currentTimeMillis() < deadline; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
            card = ViewText.find(home.getWindow().getDecorView(), row.getMediaItems().get(0).getTitle());
        }
        while (!card.isLongClickable()) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());

        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(row.getTitle(), ((TextView) activity.findViewById(R.id.category_title)).getText().toString());
        List<String> expected = new ArrayList<>();
        for (MediaItem item : row.getMediaItems()) {
            expected.add(item.getVideoId());
        }
        assertEquals(expected, shownIds(activity).subList(0, expected.size()));

        DpadRecyclerView grid = activity.findViewById(R.id.category_grid);
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertTrue("second card laid out", second != null);
        second.itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("tss.t.youtube.tv.ui.player.PlayerActivity", player.getComponent().getClassName());
        assertEquals(expected.get(1), player.getStringExtra("extra_video_id"));
        assertEquals("category", player.getStringExtra("extra:analytics_entry"));
    }

    private static List<String> shownIds(CategoryActivity activity) {
        List<String> ids = new ArrayList<>();
        for (ListItem item : activity.adapter.items) {
            if (item instanceof VideoItem) {
                ids.add(((VideoItem) item).item.getVideoId());
            }
        }
        return ids;
    }
}
