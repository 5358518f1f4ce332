package tss.t.youtube.tv.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: does the host's part of starting the app under Robolectric. The Application
 * comes from the manifest; the activity is the launcher's, or the one that the manifest resolves
 * for the intent given by system properties:
 * {@code -Daction=... -Ddata=... -Dextras=key=value,key2=value2 -Dactivity=class -Dpng=file -Dwait=ms}.
 * It writes the catalog's media files first, and starts each activity that the shown one starts.
 * It runs the main looper, prints the visible texts and the focused view, and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivity {
    @Test
    public void launch() throws Exception {
        CatalogMedia.ensure();
        // The graphics runtime loads on the thread that first draws: the main thread, as on a device.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) intent.setData(Uri.parse(data));
        if (intent.getData() == null && Intent.ACTION_MAIN.equals(intent.getAction())) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        intent.setPackage(app.getPackageName());
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("stopped: no activity of the manifest takes " + intent);
                return;
            }
            name = info.activityInfo.name;
        }
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("stopped: " + name + " is not in the build (README: Left out of the build)");
            return;
        }
        intent.setClassName(app, name);
        Activity activity = start(type, intent);
        // As Android would, each activity that the shown one starts is started in turn.
        for (int i = 0; i < 5; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            try {
                activity = start(Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                System.out.println("stopped: " + next.getComponent().getClassName() + " is not in the build");
                break;
            }
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1920, 1080);
        print(root, root.findFocus());
        Bitmap bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    private static Activity start(Class<?> type, Intent intent) throws InterruptedException {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
        // Background work (loading, playback) runs on other threads: let it post back for a while.
        long end = System.currentTimeMillis() + Long.getLong("wait", 3000);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName());
        return activity;
    }

    private static void print(View view, View focused) {
        if (view.getVisibility() != View.VISIBLE) return;
        String mark = view == focused ? " [focused]" : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText() + mark);
        } else if (!mark.isEmpty()) {
            System.out.println("focused: " + view.getClass().getSimpleName() + " " + viewId(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), focused);
        }
    }

    private static String viewId(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
