package tss.t.youtube.tv;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tss.t.youtube.tv.launch.ViewText;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppDao_Impl;
import app.core.VideoRef;

/** The launcher's MainActivity, under TSYoutubeApp, shows the catalog's first home row; Library, its local playlists. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void showsTheFirstHomeRowOfTheCatalog() throws Exception {
        String firstRow = YouTubeContentService.instance().getHome().get(0).getTitle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull("row \"" + firstRow + "\" shown", shown(activity.getWindow().getDecorView(), firstRow));
    }

    /** A playlist saved in the player shows in Library with its videos, signed out too. */
    @Test
    public void libraryShowsThePlaylistsSavedInThePlayer() throws Exception {
        Catalog.Video video = Catalog.get().video("DlHaLong012");
        AppDao_Impl dao = AppDao_Impl.get(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.savePlaylistWith("Road trip",
                new VideoRef(video.id, video.title, Catalog.get().channelTitle(video), video.thumbnail, "0:45"), c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        shown(root, YouTubeContentService.instance().getHome().get(0).getTitle());
        activity.findViewById(R.id.nav_library).performClick();
        assertNotNull("playlist shown", shown(root, "Road trip"));
        assertNotNull("its video shown", ViewText.find(root, video.title));
    }

    /** The shown view of that text, once the rows have loaded on background threads (10 s at most). */
    private static View shown(View root, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (ViewText.find(root, text) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        return ViewText.find(root, text);
    }
}
