package tss.t.youtube.tv;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dortevo.youtubeapi.service.YouTubeContentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tss.t.youtube.tv.launch.ViewText;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: the launcher's MainActivity, under TSYoutubeApp, shows the catalog's first home row. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void showsTheFirstHomeRowOfTheCatalog() throws Exception {
        String firstRow = YouTubeContentService.instance().getHome().get(0).getTitle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The rows load on background threads; the main looper runs until they are shown.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (ViewText.find(root, firstRow) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        assertNotNull("row \"" + firstRow + "\" shown", ViewText.find(root, firstRow));
    }
}
