package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import tss.t.youtube.tv.R;

/**
 * The open compose dialog of the player: a text field for a comment, a reply or a chat message
 * (target), Send, Cancel and Voice (dictation into the field). Send is enabled for a non-blank text
 * of at most maxChars; a post that succeeds closes it without keeping a draft (skipDraft).
 */
public final class ActiveDialog {
    public final ActivityBindings bindings;
    public final HasVideoId target;
    public final int maxChars;
    public final EditText input;
    public final View focusView;
    public final AlertDialog alertDialog;
    /** Set when the text was posted, so closing keeps no draft. */
    public boolean skipDraft;

    public ActiveDialog(ActivityBindings bindings, OpenEditor editor) {
        this.bindings = bindings;
        this.target = editor.target;
        this.maxChars = editor.maxChars;
        Context context = bindings.context;
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        field.setImeOptions(EditorInfo.IME_ACTION_SEND);
        field.setText(editor.draft);
        field.setSelection(field.length());
        this.input = field;
        this.focusView = field;
        String title;
        if (target instanceof VideoKey) {
            title = context.getString(R.string.chat_write);
        } else if (target instanceof ReplyData) {
            String author = ((ReplyData) target).parentAuthor;
            title = context.getString(R.string.comments_write_reply, author == null ? "" : author);
        } else {
            title = context.getString(R.string.comments_write);
        }
        this.alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(field)
                .setPositiveButton(R.string.comments_send, null)
                .setNegativeButton(R.string.comments_cancel, null)
                .setNeutralButton(R.string.comments_voice, null)
                .create();
        field.addTextChangedListener(new SearchTextWatcher(this));
        field.setOnEditorActionListener(new SearchEditorActionListener(this));
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnDismissListener(new DialogDismissListener(this));
    }

    /** Opens the editor as the controller's dialog, closing any other first. */
    public static ActiveDialog open(ActivityBindings bindings, OpenEditor editor) {
        if (bindings.activeDialog != null) {
            bindings.activeDialog.alertDialog.dismiss();
        }
        ActiveDialog dialog = new ActiveDialog(bindings, editor);
        bindings.activeDialog = dialog;
        dialog.alertDialog.show();
        return dialog;
    }

    /** Send follows the text: enabled when it is not blank and not too long (then the field says the limit). */
    public final void refresh() {
        String text = input.getText().toString().trim();
        boolean tooLong = text.length() > maxChars;
        input.setError(tooLong ? bindings.context.getString(R.string.comments_too_long, maxChars) : null);
        Button send = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (send != null) {
            send.setEnabled(!text.isEmpty() && !tooLong);
        }
    }

    public final void onSearchTextChanged() {
        refresh();
    }

    /** Posts the text; a blank or too long text posts nothing. */
    public final void submit() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || text.length() > maxChars) {
            return;
        }
        bindings.session.submit(target, text);
    }
}
