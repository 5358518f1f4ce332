package tss.t.youtube.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.SecretStore;

@RunWith(RobolectricTestRunner.class)
public class TSYoutubeAppTest {
    @Test
    public void startsFromTheManifestAndTracksActivities() {
        TSYoutubeApp app = (TSYoutubeApp) RuntimeEnvironment.getApplication();
        assertSame(app, SecretStore.context);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Activity.class, app.activityStack.peek());
        assertTrue(app.startedActivities.containsKey(Activity.class));
        controller.pause().stop().destroy();
        assertTrue(app.activityStack.isEmpty());
        assertTrue(app.startedActivities.isEmpty());
    }
}
