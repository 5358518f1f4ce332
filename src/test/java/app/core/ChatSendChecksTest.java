package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dortevo.youtubeapi.catalog.Catalog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/** The checks before writing to a live chat (ChatSendLongClickListener): signed out, then the length limit. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendChecksTest {
    private static final String VIDEO_ID = "LfLiveRad03";

    @Before
    public void setUp() throws Exception {
        PlayerTestSupport.prepare("live_chat_enabled=true\nlive_chat_weak_device_enabled=true\ncomments_post_enabled=true\n");
        Catalog.get().signOut();
    }

    @After
    public void signOut() {
        Catalog.get().signOut();
    }

    @Test
    public void signedOutIsRefusedAndTooLongSendsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("extra_video_id", VIDEO_ID);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ChatSession session = activity.settingsViewModel;
        waitFor(() -> session.chatState.getValue().mode == ChatMode.CHAT);
        View button = activity.findViewById(R.id.player_comments_button);

        // Signed out: the press shows why and opens nothing.
        assertTrue(button.performLongClick());
        idle();
        assertEquals(activity.getString(R.string.chat_write_sign_in), ShadowToast.getTextOfLatestToast());
        assertFalse(session.signedInFlow.getValue());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Signed in: the composer opens with the chat's limit; a longer text cannot be sent.
        Catalog.get().signIn(Catalog.get().accounts().get(0));
        assertTrue(button.performLongClick());
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        Button send = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        int before = Catalog.get().chat(VIDEO_ID).size();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            text.append('a');
        }
        input.setText(text);
        assertTrue(send.isEnabled());
        input.setText(text.append('a'));
        assertFalse(send.isEnabled());
        send.performClick();
        idle();
        assertEquals(before, Catalog.get().chat(VIDEO_ID).size());
        assertTrue(dialog.isShowing());
    }

    private static void idle() {
        PlayerTestSupport.idle(100);
    }

    private static void waitFor(BooleanSupplier condition) {
        PlayerTestSupport.waitFor(condition, 100);
    }
}
