package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dortevo.youtubeapi.catalog.Catalog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * On a live video the chat overlay shows the chat's messages in order, above the controls while
 * they show, and a sent message appears.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    private static final String VIDEO_ID = "LfLiveRad03";

    @Before
    public void setUp() throws Exception {
        PlayerTestSupport.prepare("live_chat_enabled=true\nlive_chat_weak_device_enabled=true\n"
                + "live_chat_default_on=true\nlive_chat_min_poll_ms=1000\ncomments_post_enabled=true\n");
        Catalog.get().signIn(Catalog.get().accounts().get(0));
    }

    @After
    public void signOut() {
        Catalog.get().signOut();
    }

    @Test
    public void readsTheChatInOrderAndSends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("extra_video_id", VIDEO_ID);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ChatSession session = activity.settingsViewModel;

        // The chat starts on by default and its pages are read until every message is shown.
        List<String> expected = new ArrayList<>();
        for (Catalog.ChatMessage message : Catalog.get().chat(VIDEO_ID)) {
            expected.add(message.id);
        }
        waitFor(() -> lineIds(session).size() >= expected.size());
        assertEquals(ChatMode.CHAT, session.chatState.getValue().mode);
        assertEquals(LiveChatStatus.LIVE, session.chatStatus.getValue());
        assertEquals(expected, lineIds(session));
        ChatLineAdapter overlay = findChatAdapter(activity.binding.overlayContainer);
        assertNotNull(overlay);
        assertEquals(expected.size(), overlay.getItemCount());

        // BACK hides the controls (the chat moves down) and a D-pad key shows them again: every chat line then sits above them.
        PlaylistOverlay chatOverlay = ((ActivityBindings) activity.commentsHolder.bindings).playlistOverlay;
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(!activity.isControlsVisible);
        assertEquals(activity.binding.root.getHeight(), chatOverlay.root.getBottom());
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(activity.isControlsVisible);
        RecyclerView lines = chatOverlay.list;
        int[] controls = new int[2];
        activity.binding.controls.getLocationOnScreen(controls);
        assertTrue(lines.getChildCount() > 0);
        for (int i = 0; i < lines.getChildCount(); i++) {
            int[] line = new int[2];
            lines.getChildAt(i).getLocationOnScreen(line);
            assertTrue("chat line " + i + " above the controls", line[1] + lines.getChildAt(i).getHeight() <= controls[1]);
        }

        // A long press on the chat button opens the composer; the sent message shows and is in the chat.
        View button = activity.findViewById(tss.t.youtube.tv.R.id.player_comments_button);
        assertTrue(button.performLongClick());
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        EditText input = dialog.findViewById(android.R.id.custom) instanceof ViewGroup
                ? findEditText((ViewGroup) dialog.findViewById(android.R.id.custom)) : null;
        assertNotNull(input);
        input.setText("Hello from the TV");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        List<Catalog.ChatMessage> chat = Catalog.get().chat(VIDEO_ID);
        Catalog.ChatMessage sent = chat.get(chat.size() - 1);
        assertEquals("Hello from the TV", sent.text);
        List<String> ids = lineIds(session);
        assertEquals(sent.id, ids.get(ids.size() - 1));
    }

    private static void press(PlayerActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle();
    }

    private static List<String> lineIds(ChatSession session) {
        List<String> ids = new ArrayList<>();
        for (CommentLine line : session.comments.getValue()) {
            ids.add(line.id);
        }
        return ids;
    }

    private static ChatLineAdapter findChatAdapter(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof ChatLineAdapter) {
                return (ChatLineAdapter) ((RecyclerView) child).getAdapter();
            }
            if (child instanceof ViewGroup) {
                ChatLineAdapter found = findChatAdapter((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup && findEditText((ViewGroup) child) != null) {
                return findEditText((ViewGroup) child);
            }
        }
        return null;
    }

    private static void idle() {
        PlayerTestSupport.idle(500);
    }

    private static void waitFor(BooleanSupplier condition) {
        PlayerTestSupport.waitFor(condition, 500);
    }
}
