/*
 * Dismiss handler for a chat input dialog. It saves or clears the typed draft, detaches the dialog
 * from the activity bindings, and then tells the hosting player activity that the dialog closed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.text.Editable;

import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final ActiveDialog owner;

  public DialogDismissListener(ActiveDialog activeDialog) {
    this.owner = activeDialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    ActiveDialog activeDialog = this.owner;
    ActivityBindings bindingsHolder = activeDialog.bindings;
    Editable text = activeDialog.input.getText();
    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
    // Keeps the typed text as a draft for the target, or drops it when blank.
    if (!activeDialog.skipDraft) {
      ChatSession chatSession = bindingsHolder.chatSession;
      HasVideoId target = activeDialog.target;
      HashMap hashMap = chatSession.drafts;
      String draft = text.toString();
      if (StringsKt.isBlank(draft)) {
        hashMap.remove(ChatSession.keyFor(target));
      } else {
        hashMap.put(ChatSession.keyFor(target), draft);
      }
    }
    ActivityBindings activityBindings = bindingsHolder;
    // The reference is cleared only if it still points at this dialog, so a newer dialog opened
    // before this dismissal stays registered.
    if (activityBindings.activeDialog == activeDialog) {
      activityBindings.activeDialog = null;
    }
    List list = PlayerActivity.PLAYBACK_SPEEDS;
    ((PlayerActivity) activityBindings.host.activity).onDialogClosed();
  }
}
