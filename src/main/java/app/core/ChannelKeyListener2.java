/*
 * Acts only on key-down events. Up lets the activity react and then moves focus to the channel
 * row, and down is handled entirely by the activity. Every other key or action returns false, so
 * the view's default handling continues.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

/**
 * Handles D-pad up and down key presses in the channel screen.
 */
public final class ChannelKeyListener2 implements View.OnKeyListener {
   public final ChannelActivity activity;

   public ChannelKeyListener2(ChannelActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Action 0 is KeyEvent.ACTION_DOWN, so key-up events always fall through to false.
      if (event.getAction() == 0) {
         ChannelActivity channelActivity = this.activity;
         switch (keyCode) {
            case 19: {
               channelActivity.onDpadUp();
               ChannelBinding binding = channelActivity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The focus result doubles as the consumed flag. binding must already be set, or an
               // exception is thrown after onDpadUp has run.
               return binding.channelRow.requestFocus();
            }
            case 20:
               return channelActivity.onDpadDown();
            default:
               break;
         }
      }

      return false;
   }
}
