/*
 * Runs one of three deferred jobs, chosen by the integer given at construction, using up to three
 * untyped arguments cast to what that job needs. Job 0 asks, in a dialog on the player screen, for
 * a new playlist name. The other jobs pass their arguments straight to a static method on a
 * library class.
 */
package app.core;

import android.app.AlertDialog;
import android.widget.EditText;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView2;

import java.util.List;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The argument types must match the chosen job, or the casts in run() throw ClassCastException.
 */
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredActionRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.arg3;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        // Codes other than 0 and 1 take the default branch.
        switch (i) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) obj3;
                VideoRef videoRef = (VideoRef) obj2;
                // The count is the existing list's size plus one; with 2 lists it is 3, so the
                // default name gets a numeric suffix, while with none it is 1 and no suffix is
                // added.
                int size = ((List) obj).size() + 1;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                EditText editText = new EditText(playerActivity);
                editText.setText(playerActivity.getString(R.string.player_new_playlist_default) + (size > 1 ? HashCombiner.concat(size, " ") : ""));
                // The whole name is preselected so that typing replaces it.
                editText.selectAll();
                editText.setSingleLine();
                // Create passes the text field, activity and video to the click listener; Cancel
                // has no listener, so the dialog just closes.
                new AlertDialog.Builder(playerActivity).setTitle(R.string.player_new_playlist_title).setView(editText).setPositiveButton(R.string.player_create, new CreatePlaylistClickListener(editText, playerActivity, videoRef)).setNegativeButton(R.string.player_cancel, null).show();
                return;
            case 1:
                PoTokenWebView2.b((PoTokenWebView2) obj3, (String) obj2, (String) obj);
                return;
            default:
                TransportManager.d((TransportManager) obj3, (NetworkRequestMetric) obj2, (ApplicationProcessState) obj);
                return;
        }
    }
}
