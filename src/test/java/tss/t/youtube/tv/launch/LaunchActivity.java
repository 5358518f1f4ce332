package tss.t.youtube.tv.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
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
 * {@code -Daction=... -Ddata=... -Dextras=key=value,key2=value2 -Dactivity=class -Dpng=file -Dwait=ms
 * -Dkeys=DPAD_DOWN,DPAD_CENTER -Dqualifiers=w1920dp-h1080dp-land}.
 * It writes the catalog's media files first, and starts each activity that the shown one starts.
 * It runs the main looper (its clock moving with real time), prints the visible texts and the focused view, and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivity {
    @Test
    public void launch() throws Exception {
        CatalogMedia.ensure();
        // The graphics runtime loads on the thread that first draws: the main thread, as on a device.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The TV's screen, the size the window is printed and drawn at (-Dqualifiers to change it).
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w1920dp-h1080dp-land"));
        // -Dqualifiers=w960dp-h540dp-land-television-xhdpi: the display of the device (Robolectric's default is a small phone).
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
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
        Activity activity = follow(start(type, intent));
        // A key may recreate the shown activity (Activity.recreate): go on with its current instance.
        if (pressKeys(activity)) activity = follow(shown.get());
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

    /** As Android would, each activity that the shown one starts is started in turn. */
    private static Activity follow(Activity activity) throws InterruptedException {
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
        return activity;
    }

    /** The controller of the activity shown last. */
    private static ActivityController<? extends Activity> shown;

    private static Activity start(Class<?> type, Intent intent) throws InterruptedException {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
        shown = controller;
        // Background work (loading, playback) runs on other threads: let it post back for a while.
        runFor(Long.getLong("wait", 3000));
        Activity activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName());
        return activity;
    }

    /**
     * Runs the main looper for {@code ms} of real time. Its clock (Robolectric's, which the app's
     * and the player's timers read) moves on with it, as a device's does.
     */
    private static void runFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    /** {@code -Dkeys=DPAD_DOWN,DPAD_CENTER}: key events (KeyEvent.KEYCODE_ names) sent to the shown activity, each then idled. */
    private static boolean pressKeys(Activity activity) throws Exception {
        boolean any = false;
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.trim().isEmpty()) continue;
            any = true;
            activity = shown.get();
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.trim());
            long now = android.os.SystemClock.uptimeMillis();
            // Through the window's ViewRootImpl, as the input system delivers keys: it leaves touch
            // mode and moves focus when no view takes the key.
            Object viewRoot = View.class.getMethod("getViewRootImpl").invoke(activity.getWindow().getDecorView());
            if (!activity.hasWindowFocus()) {
                // The shown activity's window is the one that has input focus on a device.
                viewRoot.getClass().getMethod("windowFocusChanged", boolean.class).invoke(viewRoot, true);
                ShadowLooper.idleMainLooper();
            }
            java.lang.reflect.Method dispatch = viewRoot.getClass().getMethod("dispatchInputEvent", android.view.InputEvent.class);
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                dispatch.invoke(viewRoot, new KeyEvent(now, now, action, code, 0, 0, -1, 0, 0,
                        android.view.InputDevice.SOURCE_DPAD | android.view.InputDevice.SOURCE_KEYBOARD));
                ShadowLooper.idleMainLooper();
            }
            runFor(Long.getLong("keywait", 500));
            View focus = activity.getWindow().getDecorView().findFocus();
            System.out.println("key: " + key.trim() + " -> focus " + (focus == null ? "none"
                    : focus.getClass().getSimpleName() + " " + viewId(focus) + " " + focusText(focus)));
        }
        return any;
    }

    private static String focusText(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = focusText(group.getChildAt(i));
                if (!text.isEmpty()) texts.append(texts.length() > 0 ? " | " : "").append(text);
            }
        }
        return texts.toString();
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
