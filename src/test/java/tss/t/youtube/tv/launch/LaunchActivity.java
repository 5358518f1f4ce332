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
 * {@code -Daction=... -Ddata=... -Dtype=mime -Dextras=key=value,key2=value2 -Dactivity=class -Dpng=file -Dwait=ms
 * -Dkeys=DPAD_DOWN,DPAD_CENTER -Dqualifiers=w1920dp-h1080dp-land[-notouch] -Dallow_installs=true
 * -Dtext=typed -Dspeech=phrase -Dpermissions=allow|deny -Dads=creatives.json -Dads_port=8787 -Dpush=key=value,key2=value2}.
 * It writes the catalog's media files first, and starts each activity that the shown one starts.
 * {@code -Dpush}: once the app has started, a Firebase data message of those pairs reaches the manifest's
 * messaging service (FirebasePush). The device's package installer answers an install session (DeviceInstaller).
 * It runs the main looper (its clock moving with real time), prints the visible texts and the focused view, and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = DeviceInstaller.class)
public class LaunchActivity {
    @Test
    public void launch() throws Exception {
        CatalogMedia.ensure();
        // The graphics runtime loads on the thread that first draws: the main thread, as on a device.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The TV's screen, the size the window is printed and drawn at (-Dqualifiers to change it).
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w1920dp-h1080dp-land"));
        // A device without a touch screen (a TV: qualifier "notouch") starts its windows out of touch mode.
        if (System.getProperty("qualifiers", "").contains("notouch")) {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        }
        Context app = RuntimeEnvironment.getApplication();
        prepareDevice(app);
        // -Dallow_installs=true: the user has allowed this app to install packages (system settings).
        if (Boolean.getBoolean("allow_installs")) Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        if (System.getProperty("speech") != null) {
            // The TV's speech service; Robolectric's ShadowSpeechRecognizer answers for it (-Dspeech).
            android.content.ComponentName speech = new android.content.ComponentName("com.google.android.katniss", "com.google.android.katniss.Recognizer");
            Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(speech);
            Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(speech,
                    new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
        }
        // -Dads=CREATIVES.json: the ads API server (its stand-in) serves that file on this machine's port -Dads_port (8787).
        tss.t.youtube.tv.ads.AdsApiStandIn ads = null;
        if (System.getProperty("ads") != null) {
            ads = tss.t.youtube.tv.ads.AdsApiStandIn.start(new java.io.File(System.getProperty("ads")), Integer.getInteger("ads_port", 8787));
            System.out.println("ads: " + ads.baseUrl());
        }
        // The TV's TV provider (launcher channels, Watch Next), there before the app's start work runs.
        TvProviderStandIn.install();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) intent.setData(Uri.parse(data));
        String mime = System.getProperty("type", "");
        if (!mime.isEmpty()) intent.setDataAndType(intent.getData(), mime);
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
        if (!Activity.class.isAssignableFrom(type)) {
            System.out.println("stopped: " + name + " is not an activity (-Dpush delivers a message to the messaging service)");
            return;
        }
        intent.setClassName(app, name);
        // A TV has no touch screen: its windows are not in touch mode, so D-pad focus shows from the start.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity activity = follow(start(type, intent));
        if (System.getProperty("push") != null) {
            FirebasePush.deliver(app, System.getProperty("push"));
            activity = current();
        }
        // A key may recreate the shown activity (Activity.recreate): go on with its current instance.
        if (pressKeys(activity)) activity = current();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1920, 1080);
        print(root, root.findFocus());
        Bitmap bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A dialog showing over the activity (its own window) is printed and drawn over it, centred.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("dialog: " + dialog.getClass().getName());
            print(top, top.findFocus());
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((1920 - top.getWidth()) / 2f, (1080 - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        String png = System.getProperty("png", "target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
        if (ads != null) System.out.println("ads requests: " + ads.requests());
        TvProviderStandIn.print();
    }

    /** As Android would, each activity that the shown one starts is started in turn. */
    private static Activity follow(Activity activity) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // The system installer's confirm screen: the user confirms the install.
            if (next != null && DeviceInstaller.confirm(next)) continue;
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

    /** The activities under the shown one (the back stack), stopped, as Android keeps them. */
    private static final java.util.ArrayDeque<ActivityController<? extends Activity>> backStack = new java.util.ArrayDeque<>();

    /**
     * The shown activity after a key: the one it started, or, when it finished, the one under it,
     * brought back to the front (onRestart, onStart, onResume) as Android would.
     */
    private static Activity current() throws InterruptedException {
        Activity activity = follow(shown.get());
        while (activity.isFinishing() && !backStack.isEmpty()) {
            ActivityController<? extends Activity> done = shown;
            done.pause().stop().destroy();
            shown = backStack.pop();
            try {
                // An activity started for a result hands it back to the one that started it.
                Shadows.shadowOf(shown.get()).receiveResult(done.getIntent(),
                        Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // Started without asking for a result.
            }
            shown.restart().resume().windowFocusChanged(true);
            runFor(Long.getLong("keywait", 500));
            activity = follow(shown.get());
            System.out.println("activity: back to " + activity.getClass().getName());
        }
        return activity;
    }

    private static Activity start(Class<?> type, Intent intent) throws InterruptedException {
        if (shown != null && shown.get().getClass() == type && !shown.get().isFinishing() && intent.resolveActivityInfo(
                shown.get().getPackageManager(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
            // A singleTop activity on top takes the intent in onNewIntent.
            shown.newIntent(intent);
            runFor(Long.getLong("wait", 3000));
            System.out.println("activity: " + type.getName() + " (new intent)");
            return shown.get();
        }
        if (shown != null) {
            // The activity that started this one goes behind it: paused and stopped, or gone when it finished.
            if (shown.get().isFinishing()) {
                shown.pause().stop().destroy();
            } else {
                shown.pause().stop();
                backStack.push(shown);
            }
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
        // The shown activity's window has the input focus, as on a device.
        controller.windowFocusChanged(true);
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

    /** The network thread, started once. */
    private static Thread network;

    /**
     * The TV as the app finds it (the start command's, and the tests' that start the app as a user
     * would): animations off, and online: its network is validated (WorkManager's CONNECTED
     * constraint asks for that since API 28), and each network callback registered hears so (networkUp).
     */
    public static void prepareDevice(Context app) {
        // Robolectric runs a started animation by moving its clock on to the animation's end (an ad's
        // ten-minute progress bar would move the player ten minutes on): the TV runs with animations
        // off (the developer setting "animator duration scale").
        org.robolectric.util.ReflectionHelpers.callStaticMethod(android.animation.ValueAnimator.class, "setDurationScale",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(float.class, 0f));
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // The capabilities every unrestricted Wi-Fi network has, which a default network request asks for.
        for (int capability : new int[] {android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_BANDWIDTH_CONSTRAINED}) {
            Shadows.shadowOf(caps).addCapability(capability);
        }
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (network == null) {
            network = new Thread(LaunchActivity::networkUp, "ConnectivityThread");
            network.setDaemon(true);
            network.start();
        }
    }

    /**
     * The TV is online: as Android's connectivity thread does, each network callback registered (by
     * the app or WorkManager) hears soon after that the network is available, with its capabilities, and not blocked;
     * and hears the capabilities again when they change (prepareDevice sets them for each test's application).
     */
    private static void networkUp() {
        java.util.Map<android.net.ConnectivityManager.NetworkCallback, android.net.NetworkCapabilities> told = new java.util.HashMap<>();
        while (true) {
            try {
                Thread.sleep(20);
                android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
                android.net.Network network = cm.getActiveNetwork();
                android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                java.util.Set<android.net.ConnectivityManager.NetworkCallback> registered = Shadows.shadowOf(cm).getNetworkCallbacks();
                // A callback unregistered and registered again hears it again.
                told.keySet().retainAll(registered);
                for (android.net.ConnectivityManager.NetworkCallback callback : registered) {
                    android.net.NetworkCapabilities before = told.put(callback, caps);
                    if (before == null) {
                        callback.onAvailable(network);
                    } else if (before.equals(caps)) {
                        continue;
                    }
                    callback.onCapabilitiesChanged(network, caps);
                    callback.onBlockedStatusChanged(network, false);
                }
                // WorkManager's one network callback is process-wide: an earlier test's WorkManager, still at its
                // start-up work, may have registered it with that application's ConnectivityManager.
                Class<?> sharedType = org.robolectric.util.ReflectionHelpers.loadClass(LaunchActivity.class.getClassLoader(),
                        "androidx.work.impl.constraints.SharedNetworkCallback");
                android.net.ConnectivityManager.NetworkCallback shared = org.robolectric.util.ReflectionHelpers.getStaticField(sharedType, "INSTANCE");
                if (!registered.contains(shared) && !caps.equals(org.robolectric.util.ReflectionHelpers.getStaticField(sharedType, "cachedCapabilities"))) {
                    shared.onCapabilitiesChanged(network, caps);
                    shared.onBlockedStatusChanged(network, false);
                }
            } catch (RuntimeException between) {
                // A callback being registered, or no application between two tests: look again.
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * {@code -Dkeys=DPAD_DOWN,DPAD_CENTER}: key events (KeyEvent.KEYCODE_ names) sent to the shown
     * window (a showing dialog's, else the activity's), each then idled. Three entries are the user's
     * other input: {@code TEXT} types {@code -Dtext} into the focused field (in place of its text),
     * {@code IME} presses the on-screen keyboard's action key (search, done), {@code SPEAK} says
     * {@code -Dspeech} to the speech recognizer (an empty phrase: nothing heard). {@code HOLD:} before
     * a key holds it down past the long-press timeout (a long press). Without a TEXT
     * entry the text is typed before the keys; without a SPEAK entry the phrase is said after them.
     */
    private static boolean pressKeys(Activity activity) throws Exception {
        boolean any = false;
        java.util.List<String> steps = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("keys", "").split(",")));
        if (System.getProperty("text") != null && !steps.contains("TEXT")) steps.add(0, "TEXT");
        if (System.getProperty("speech") != null && !steps.contains("SPEAK")) steps.add("SPEAK");
        for (String key : steps) {
            if (key.trim().isEmpty()) continue;
            any = true;
            activity = current();
            if (userInput(key.trim(), activity)) continue;
            boolean hold = key.trim().startsWith("HOLD:");
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.trim().substring(hold ? 5 : 0));
            long now = android.os.SystemClock.uptimeMillis();
            // Through the window's ViewRootImpl, as the input system delivers keys: it leaves touch
            // mode and moves focus when no view takes the key.
            View window = inputWindow(activity);
            Object viewRoot = View.class.getMethod("getViewRootImpl").invoke(window);
            if (!window.hasWindowFocus()) {
                // The shown window (the activity's, or a dialog's over it) has input focus on a device.
                viewRoot.getClass().getMethod("windowFocusChanged", boolean.class).invoke(viewRoot, true);
                ShadowLooper.idleMainLooper();
            }
            java.lang.reflect.Method dispatch = viewRoot.getClass().getMethod("dispatchInputEvent", android.view.InputEvent.class);
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent event = new KeyEvent(now, now, action, code, 0, 0, -1, 0, 0,
                        android.view.InputDevice.SOURCE_DPAD | android.view.InputDevice.SOURCE_KEYBOARD);
                dispatch.invoke(viewRoot, event);
                ShadowLooper.idleMainLooper();
                if (hold && action == KeyEvent.ACTION_DOWN) {
                    ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                if (code == KeyEvent.KEYCODE_SEARCH && action == KeyEvent.ACTION_DOWN
                        && !window.getKeyDispatcherState().isTracking(event)) {
                    // A device's fallback key handler (PhoneFallbackEventHandler, idle under Robolectric)
                    // tracks an unused search key, so that its release opens the window's search
                    // (PhoneWindow: Window.Callback.onSearchRequested).
                    window.getKeyDispatcherState().startTracking(event, window);
                }
            }
            runFor(Long.getLong("keywait", 500));
            answerPermissions(current());
            View focus = inputWindow(current()).findFocus();
            System.out.println("key: " + key.trim() + " -> focus " + (focus == null ? "none"
                    : focus.getClass().getSimpleName() + " " + viewId(focus) + " " + focusText(focus)));
        }
        return any;
    }

    /** TEXT, IME and SPEAK (see pressKeys): the user's input other than keys; false for a key. */
    private static boolean userInput(String step, Activity activity) throws InterruptedException {
        View focus = inputWindow(activity).findFocus();
        if (step.equals("TEXT")) {
            android.view.inputmethod.InputConnection input = focus.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
            input.setSelection(0, ((TextView) focus).length());
            input.commitText(System.getProperty("text", ""), 1);
        } else if (step.equals("IME")) {
            android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
            focus.onCreateInputConnection(info).performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else if (step.equals("SPEAK")) {
            String phrase = System.getProperty("speech", "");
            android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            if (recognizer == null) {
                System.out.println("speech: nobody listens");
            } else if (phrase.isEmpty()) {
                Shadows.shadowOf(recognizer).triggerOnError(android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
            } else {
                android.os.Bundle results = new android.os.Bundle();
                results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION,
                        new java.util.ArrayList<>(java.util.Collections.singletonList(phrase)));
                Shadows.shadowOf(recognizer).triggerOnResults(results);
            }
        } else {
            return false;
        }
        runFor(Long.getLong("keywait", 500));
        answerPermissions(current());
        View now = inputWindow(current()).findFocus();
        System.out.println("input: " + step + " -> focus " + (now == null ? "none"
                : now.getClass().getSimpleName() + " " + viewId(now) + " " + focusText(now)));
        return true;
    }

    /** The window that takes the user's input: a dialog's showing over the activity, else the activity's. */
    private static View inputWindow(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    /** {@code -Dpermissions=allow|deny}: the user's answer to the app's permission dialog (else none). */
    private static void answerPermissions(Activity activity) throws InterruptedException {
        String answer = System.getProperty("permissions", "");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (answer.isEmpty() || request == null || request == answered) return;
        answered = request;
        boolean allow = answer.equals("allow");
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        System.out.println("permissions: " + answer + " " + java.util.Arrays.toString(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        runFor(Long.getLong("keywait", 500));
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
