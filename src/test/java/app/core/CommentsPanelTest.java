package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dortevo.youtubeapi.catalog.Catalog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The player's comments panel lists a video's comments, opens a comment's replies (BACK returns
 * to the comments; opened again, focus is on the list), and posts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsPanelTest {
    private static final String VIDEO_ID = "Lf7RainBt01";

    @Before
    public void setUp() throws Exception {
        PlayerTestSupport.prepare("comments_enabled=true\ncomments_post_enabled=true\n");
        Catalog.get().signIn(Catalog.get().accounts().get(0));
    }

    @After
    public void signOut() {
        Catalog.get().signOut();
    }

    @Test
    public void listsCommentsOpensRepliesAndPosts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("extra_video_id", VIDEO_ID);
        // A TV has no touch screen: its window is not in touch mode, so D-pad focus shows.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ChatSession session = activity.settingsViewModel;
        waitFor(() -> session.chatState.getValue().mode == ChatMode.COMMENTS);
        View button = activity.findViewById(tss.t.youtube.tv.R.id.player_comments_button);
        assertEquals(View.VISIBLE, button.getVisibility());

        // The panel lists the video's comments.
        button.requestFocus();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> !top(session).items.isEmpty() && !top(session).loading);
        List<Catalog.Comment> comments = Catalog.get().comments(VIDEO_ID);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < Math.min(comments.size(), Catalog.get().pageSize()); i++) {
            expected.add(comments.get(i).id);
        }
        assertEquals(expected, ids(top(session).items));
        CommentsPanel panel = activity.playerController.commentsPanel;
        assertEquals(View.VISIBLE, panel.panel.getVisibility());
        assertEquals(expected.size(), panel.adapter.rows.size());

        // A comment with replies opens them under it.
        CommentRow withReplies = null;
        for (Object row : panel.adapter.rows) {
            if (((CommentRow) row).repliesKey != null) {
                withReplies = (CommentRow) row;
                break;
            }
        }
        assertNotNull(withReplies);
        panel.adapter.callbacks.invoke(withReplies);
        waitFor(() -> top(session).replies && !top(session).loading);
        List<String> replies = new ArrayList<>();
        replies.add(withReplies.id);
        for (Catalog.Comment reply : Catalog.get().comment(VIDEO_ID, withReplies.id).replies) {
            replies.add(reply.id);
        }
        assertEquals(replies, ids(top(session).items));

        // BACK in the replies returns to the comments, a second BACK closes the panel; opened again,
        // the panel has focus on its list.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(top(session).replies);
        assertEquals(View.VISIBLE, panel.panel.getVisibility());
        assertTrue(panel.list.hasFocus());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, panel.panel.getVisibility());
        button.requestFocus();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, panel.panel.getVisibility());
        assertTrue(panel.list.hasFocus());

        // Back on the comments, an empty text posts nothing and a text is posted.
        int before = comments.size();
        panel.composeButton.performClick();
        idle();
        ActiveDialog dialog = activity.playerController.activeDialog;
        assertNotNull(dialog);
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(before, Catalog.get().comments(VIDEO_ID).size());
        dialog.input.setText("Great rain sounds");
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.playerController.activeDialog == null);
        assertEquals(before + 1, Catalog.get().comments(VIDEO_ID).size());
        assertEquals("Great rain sounds", Catalog.get().comments(VIDEO_ID).get(0).text);
        CommentRow first = (CommentRow) top(session).items.get(0);
        assertEquals("Great rain sounds", first.text);
        assertTrue(first.mine);

        // Signed out, the compose button shows the sign-in text instead of an editor.
        Catalog.get().signOut();
        panel.composeButton.performClick();
        idle();
        assertEquals(activity.getString(tss.t.youtube.tv.R.string.comments_write_sign_in), ShadowToast.getTextOfLatestToast());
        assertEquals(null, activity.playerController.activeDialog);
    }

    private static void press(PlayerActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        PlayerTestSupport.idle(300);
    }

    private static ListItem2 top(ChatSession session) {
        List<ListItem2> stacks = session.listItems.getValue();
        return stacks.isEmpty() ? new ListItem2(-1, false, new ArrayList<>(), null, true, false, false, false) : stacks.get(stacks.size() - 1);
    }

    private static List<String> ids(List rows) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows) {
            ids.add(((CommentRow) row).id);
        }
        return ids;
    }

    private static void idle() {
        PlayerTestSupport.idle(50);
    }

    private static void waitFor(BooleanSupplier condition) {
        PlayerTestSupport.waitFor(condition, 50);
    }
}
