package app.core;

import android.view.View;

import kotlin.collections.CollectionsKt;

/**
 * Kind 2: the comments panel's compose button. Signed out it shows the sign-in text; otherwise it
 * opens the editor for a comment on the video, or for a reply to the opened comment.
 */
public final class ComposeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ComposeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CommentsPanel panel = (CommentsPanel) this.target;
        ActivityBindings bindings = (ActivityBindings) panel.host.bindings;
        ChatSession session = bindings.session;
        ListItem2 top = (ListItem2) CollectionsKt.lastOrNull(session.listItems.getValue());
        String videoId = session.videoId;
        if (top == null || videoId == null) {
            return;
        }
        ComposeState state = session.isMine(top);
        if (state == ComposeState.SIGN_IN) {
            bindings.showMessage(SignInState.INSTANCE);
        } else if (state == ComposeState.WRITE) {
            bindings.showMessage(session.createMessage(new CommentRef(top.id, videoId), 10000));
        } else if (state == ComposeState.REPLY) {
            for (Object item : top.items) {
                CommentRow row = (CommentRow) item;
                if (row.isParent) {
                    String author = row.author != null ? row.author : "";
                    bindings.showMessage(session.createMessage(new ReplyData(top.id, videoId, row.id, author), 10000));
                    return;
                }
            }
        }
    }
}
