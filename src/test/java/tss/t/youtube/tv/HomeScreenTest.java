package tss.t.youtube.tv;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortevo.youtubeapi.service.YouTubeContentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        while (findText(root, firstRow) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        assertNotNull("row \"" + firstRow + "\" shown", findText(root, firstRow));
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
