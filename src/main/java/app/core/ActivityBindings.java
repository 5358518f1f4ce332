package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The player's comments and live chat controller: holds the chat session, the comments panel and
 * view model, the chat overlay over the video, the open compose dialog and the controls' comments
 * button. The comments and chat screens fill the panel, view model and dialog.
 */
public class ActivityBindings {
    public final PlayerActivity activity;
    public final Context context;
    public final PlayerActivityHolder host;
    public final PlayerActivityHolder activityRef;
    public final PlayerLayoutHolder layoutHolder;
    public final PlayerControlsBinding binding;
    /** Phones and small windows get the narrower chat overlay. */
    public final boolean compactLayout;
    public final ChatSession session;
    public final ChatSession chatSession;
    public final ChatSession commentsStore;
    public final Titles titles;
    public CommentsViewModel commentsViewModel;
    public CommentsPanel commentsPanel;
    public PlaylistOverlay playlistOverlay;
    public ActiveDialog activeDialog;

    /** Texts of the panel's header. */
    public final class Titles {
        /** The current video's title, shown under the panel's title. */
        public final CharSequence subtitleText() {
            return layoutHolder.title.getText();
        }
    }

    public ActivityBindings(PlayerActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.host = new PlayerActivityHolder(activity);
        this.activityRef = host;
        this.layoutHolder = activity.binding;
        this.binding = PlayerControlsBinding.bind(activity.binding.root);
        this.compactLayout = !activity.isTvDevice();
        this.session = activity.settingsViewModel;
        this.chatSession = session;
        this.commentsStore = session;
        this.titles = new Titles();
    }

    /** A blocked compose attempt shows its reason, signed out the sign-in text; else the compose dialog opens. */
    public void showMessage(WriteState state) {
        Object message = state;
        if (message instanceof BlockedState) {
            Toast.makeText(context, ((BlockedState) message).message, Toast.LENGTH_SHORT).show();
        } else if (message instanceof SignInState) {
            Toast.makeText(context, tss.t.youtube.tv.R.string.comments_write_sign_in, Toast.LENGTH_SHORT).show();
        } else if (message instanceof OpenEditor) {
            ActiveDialog.open(this, (OpenEditor) message);
        }
    }

    /** Moves the comments selection one row down (true) or up; false when no panel shows. */
    public boolean step(boolean forward) {
        CommentsPanel panel = commentsPanel;
        if (panel == null || !panel.isPanelVisible()) {
            return false;
        }
        DpadRecyclerView list = panel.list;
        int count = list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
        int position = list.getSelectedPosition() + (forward ? 1 : -1);
        if (position < 0 || position >= count) {
            return false;
        }
        list.setSelectedPosition(position);
        return true;
    }

    /** Back while the panel shows a comment's replies: the comments show again (true). */
    public boolean closeReplies() {
        if (commentsPanel == null || !commentsPanel.isPanelVisible() || session.listItems.getValue().size() < 2) {
            return false;
        }
        session.openComments();
        return true;
    }

    /** Closes what the controller shows: the compose dialog, the panel and the chat overlay. */
    public void release() {
        if (activeDialog != null) {
            activeDialog.alertDialog.dismiss();
            activeDialog = null;
        }
        if (commentsPanel != null) {
            commentsPanel.panel.setVisibility(View.GONE);
        }
        if (playlistOverlay != null) {
            playlistOverlay.root.setVisibility(View.GONE);
        }
    }
}
