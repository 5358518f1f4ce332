package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The compose dialog's Voice button (kind 1): starts speech input; the player's result callback
 * (androidx.activity.b kind 7) appends the words to the open dialog of its controller.
 */
public final class NeutralClickListener implements View.OnClickListener {
    public final ActiveDialog dialog;
    public final int kind;

    public NeutralClickListener(ActiveDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityBindings bindings = this.dialog.bindings;
        PlayerActivity activity = bindings.activity;
        if (bindings instanceof PlayerController) {
            activity.playerController = (PlayerController) bindings;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.dictationLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer on this device: typing stays the only way.
        }
    }
}
