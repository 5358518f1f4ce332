/*
 * A dialog that routes search requests and key presses to its controller. Search and voice-assist
 * keys start listening, Back dismisses a shown response or closes the assistant, and other keys
 * dismiss the response before normal handling. Every key down also restarts the controller's
 * 30-second idle timeout.
 */
package app.core;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.SearchEvent;

import androidx.fragment.app.FragmentActivity;

import tss.t.youtube.tv.R;

public final class VoiceAssistantDialog extends Dialog {
    public final Dispatchable controller;

    public VoiceAssistantDialog(Dispatchable controller, FragmentActivity owner) {
        super(owner, R.style.Theme_TSYoutube_VoiceAssistant);
        this.controller = controller;
    }

    @Override // android.app.Dialog
    public final boolean onSearchRequested() {
        this.controller.startListening();
        return true;
    }

    @Override // android.app.Dialog
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        onSearchRequested();
        return true;
    }

    @Override // android.app.Dialog
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean keyDown = keyEvent.getAction() == 0;
        Dispatchable controller = this.controller;
        if (keyDown) {
            // Any key press restarts the idle timeout.
            controller.handler.removeCallbacks(controller.idleTimeout);
            // Removing the callback before posting keeps only a single pending timeout.
            controller.handler.postDelayed(controller.idleTimeout, 30000L);
        }
        int keyCode = keyEvent.getKeyCode();
        switch (keyCode) {
            // Back key (code 4) acts only on an uncanceled key up, hiding a shown response or else
            // closing the assistant. The key down is consumed with no action.
            case 4:
                if (!keyDown && !keyEvent.isCanceled()) {
                    if (this.controller.response != null) {
                        controller.hideResponse(false);
                        break;
                    } else {
                        this.controller.close();
                        break;
                    }
                }
                return true;
            default:
                switch (keyCode) {
                    // For the Search (84) and voice-assist (231) keys, the first down arms a flag
                    // and the matching up starts listening. Held-key repeats never re-arm the
                    // flag, and every press is consumed.
                    case 84:
                    case 231:
                        if (keyDown) {
                            if (keyEvent.getRepeatCount() == 0) {
                                controller.searchKeyPressed = true;
                            }
                            return true;
                        }
                        if (controller.searchKeyPressed) {
                            controller.searchKeyPressed = false;
                            controller.startListening();
                            return true;
                        }
                        return true;
                    default:
                        if (keyDown && controller.response != null) {
                            controller.hideResponse(false);
                        }
                        return super.dispatchKeyEvent(keyEvent);
                }
            // Center, Enter and numpad Enter go to normal dispatch without dismissing a response.
            case 23:
            case 66:
            case 160:
                return super.dispatchKeyEvent(keyEvent);
        }
        return true;
    }
}
