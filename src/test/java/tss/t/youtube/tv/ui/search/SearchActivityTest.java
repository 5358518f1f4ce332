package tss.t.youtube.tv.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.PlayerSearchContract;

/**
 * A search intent lists the catalog's matches, a typed query replaces them, an empty box
 * shows the recent queries, a picked result opens the player. The player's search returns
 * the picked video as its result. Queries and ids are those of the shipped catalog.json.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void searchesFromIntentAndTypingShowsRecentAndOpensThePlayer() throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "vlog")
                .setClassName(RuntimeEnvironment.getApplication(), SearchActivity.class.getName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = activity.binding().resultsList;
        assertEquals(Arrays.asList("BnBanhMi006", "DlHaLong012"), waitForIds(results, 2));

        activity.binding().searchInput.setText("review");
        activity.binding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("TrPhone0009", "TrTvBox0010", "TrRemote011"), waitForIds(results, 3));

        clickResult(results, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("tss.t.youtube.tv.ui.player.PlayerActivity", player.getComponent().getClassName());
        assertEquals("TrTvBox0010", player.getStringExtra("extra_video_id"));

        activity.binding().searchInput.setText("");
        List<String> recent = waitForStrings(activity.binding().suggestionsList, 2);
        assertEquals(Arrays.asList("review", "vlog"), recent);
        assertEquals(View.VISIBLE, activity.binding().suggestionsContainer.getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void playerSearchReturnsThePickedVideo() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PlayerSearchActivity.class.getName());
        PlayerSearchActivity activity = Robolectric.buildActivity(PlayerSearchActivity.class, intent).setup().get();
        activity.binding().searchInput.setText("du lịch");
        activity.binding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.binding().resultsList;
        assertEquals(Arrays.asList("DlHaLong012", "DlDaLat0013"), waitForIds(results, 2));

        clickResult(results, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        YouTubeMediaItem item = (YouTubeMediaItem) new PlayerSearchContract()
                .parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("DlDaLat0013", item.getVideoId());
    }

    /** Runs the main looper until the list holds [count] videos (the search runs on IO threads). */
    private static List<String> waitForIds(RecyclerView list, int count) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        for (Object item : waitFor(list, count)) {
            ids.add(((MediaItem) item).getVideoId());
        }
        return ids;
    }

    private static List<String> waitForStrings(RecyclerView list, int count) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (Object item : waitFor(list, count)) {
            texts.add((String) item);
        }
        return texts;
    }

    private static List<?> waitFor(RecyclerView list, int count) throws InterruptedException {
        ListAdapter<?, ?> adapter = (ListAdapter<?, ?>) list.getAdapter();
        long deadline = System.currentTimeMillis() + 10_000L;
        while ((adapter.getCurrentList().size() != count || list.getVisibility() != View.VISIBLE)
                && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        return adapter.getCurrentList();
    }

    private static void clickResult(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
