package tss.t.youtube.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.SearchEvent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import app.core.ActionContext;
import app.core.ActionInfo;
import app.core.ActionType;
import app.core.ClickDelegate;
import app.core.Dispatchable;
import app.core.NavigationSource;
import app.core.VoiceAssistantDialog;
import app.core.VoiceState;

/**
 * The search key opens the voice assistant and a recognized phrase runs as a command.
 * Robolectric's ShadowSpeechRecognizer stands in for the speech service; the phrase is the input.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {
    @Before
    public void speechServiceAndMicrophone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("com.google.android.katniss", "com.google.android.katniss.Recognizer");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @Test
    public void searchKeyListensAndASpokenSearchOpensTheSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.onSearchRequested((SearchEvent) null));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VoiceAssistantDialog && dialog.isShowing());

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("search cats")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        ShadowLooper.idleMainLooper();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("tss.t.youtube.tv.ui.search.SearchActivity", search.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("cats", search.getStringExtra(SearchManager.QUERY));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void holdingTheSearchKeyListensAgainOnRelease() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onSearchRequested((SearchEvent) null);
        ShadowLooper.idleMainLooper();
        VoiceAssistantDialog dialog = (VoiceAssistantDialog) ShadowDialog.getLatestDialog();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.controller.state == VoiceState.LISTENING);

        // Held long enough for the key's auto-repeat, then released.
        dialog.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH, 0));
        dialog.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH, 1));
        dialog.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(VoiceState.LISTENING, dialog.controller.state);
    }

    @Test
    public void phrasesByCommandFamily() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // search, in English and Vietnamese; anything unmatched is searched for as said
        assertEquals("search cats", run(activity, host, "search cats"));
        assertEquals("search mèo con", run(activity, host, "tìm kiếm mèo con"));
        assertEquals("search cats", run(activity, host, "cats"));
        // pages and live categories go to the screen's host
        assertEquals("page settings", run(activity, host, "settings"));
        assertEquals("page settings", run(activity, host, "mở cài đặt"));
        assertEquals("page trending", run(activity, host, "open trending"));
        assertEquals("page live News", run(activity, host, "live news"));
        assertEquals("search bóng đá", run(activity, host, "xem trực tiếp bóng đá"));
        // play: the first match of the catalog opens in the player
        assertEquals("play BnBanhMi006", run(activity, host, "play vlog"));
        // player controls need a player on the screen
        assertEquals("", run(activity, host, "pause"));
        host.enabled = true;
        assertEquals("PAUSE", run(activity, host, "tạm dừng"));
        assertEquals("RESUME", run(activity, host, "resume"));
        assertEquals("NEXT", run(activity, host, "next video"));
        assertEquals("RESTART", run(activity, host, "phát lại từ đầu"));
        assertEquals("SEEK_FORWARD 30", run(activity, host, "skip 30 seconds"));
        assertEquals("SEEK_BACK 10", run(activity, host, "tua lui 10 giây"));
        assertEquals("COMMENTS_ON", run(activity, host, "show comments"));
        assertEquals("COMMENTS_OFF", run(activity, host, "tắt bình luận"));
    }

    /** Runs a typed phrase and says what came of it: the host's call or the screen it opened. */
    private static String run(FragmentActivity activity, Host host, String phrase) throws InterruptedException {
        host.calls.setLength(0);
        Dispatchable assistant = new Dispatchable(activity, NavigationSource.REMOTE_KEY, host);
        assistant.handleQuery(phrase, "typed");
        Intent started = null;
        // A play looks the phrase up on a background thread.
        long deadline = System.currentTimeMillis() + 5000L;
        do {
            ShadowLooper.idleMainLooper();
            started = shadowOf(activity).getNextStartedActivity();
            if (started != null || host.calls.length() > 0 || !phrase.startsWith("play")) {
                break;
            }
            Thread.sleep(20L);
        } while (System.currentTimeMillis() < deadline);
        assistant.release();
        if (started == null) {
            return host.calls.toString();
        }
        String screen = started.getComponent().getClassName();
        if (screen.endsWith("SearchActivity")) {
            return "search " + started.getStringExtra(SearchManager.QUERY);
        }
        return screen.endsWith("PlayerActivity") ? "play " + started.getStringExtra("extra_video_id") : screen;
    }

    /** The screen's side of the assistant, recording what it is asked to do. */
    static final class Host implements ClickDelegate {
        boolean enabled;
        final StringBuilder calls = new StringBuilder();

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean onSelect(ActionInfo info, ActionContext category) {
            calls.append("page ").append(info.id).append(category != null ? " " + category.name() : "");
            return true;
        }

        @Override
        public boolean onAction(ActionType type, int seconds) {
            calls.append(type).append(seconds > 0 ? " " + seconds : "");
            return true;
        }
    }
}
