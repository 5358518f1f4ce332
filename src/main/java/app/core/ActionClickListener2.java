/*
 * Turns a button click into one of four screen actions, chosen by the integer given at
 * construction, with the target object cast to the type that action expects. The account screen
 * closes, the category screen runs its handler, the comments panel refocuses its content after an
 * error, and the player screen opens a quality menu. The menu lists an Auto entry followed by the
 * qualities the player reports, with the saved preference marked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.account.AccountActivity;
import tss.t.youtube.tv.ui.category.CategoryActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * A single listener class serves several screens, so the action code and the target's runtime type
 * must match or the cast throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // Codes 0 to 2 are the explicit cases; any other value, negative ones included, takes the
        // player quality branch.
        switch (i) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) obj;
                accountActivity.finish();
                return;
            case 1:
                CategoryActivity categoryActivity = (CategoryActivity) obj;
                categoryActivity.j();
                return;
            case 2:
                CommentsPanel commentsPanel = (CommentsPanel) obj;
                // A click while no error is shown does nothing.
                if (commentsPanel.errorShown) {
                    commentsPanel.host.focusContent();
                    return;
                }
                return;
            default:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                ExoPlayer exoPlayer = playerActivity.player;
                // With no player yet created, there are no qualities to list, so the click is
                // ignored.
                if (exoPlayer == null) {
                    return;
                }
                // Copied into a mutable list because sortWith sorts in place.
                ArrayList qualities = (ArrayList) CollectionsKt.toMutableList(PlayerHelper.availableQualities(exoPlayer));
                // getClass() only makes this fail fast if qualityConfig is null; its result is
                // unused.
                playerActivity.getPlayerViewModel().qualityConfig.getClass();
                CollectionsKt.sortWith(qualities, new TieBreakComparator(new TrackOrderState()));
                VideoQuality qualityPreference = playerActivity.loadQualityPreference();
                String string = playerActivity.getString(R.string.player_quality_auto);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Auto comes first and is marked selected only when no quality preference is
                // stored (null).
                ArrayList options = (ArrayList) CollectionsKt.mutableListOf(new MenuOption[]{new MenuOption(string, qualityPreference == null, new AutoQualityCallback(playerActivity, exoPlayer))});
                for (VideoQuality quality : (ArrayList<VideoQuality>) qualities) {
                    // A quality is marked when it equals the stored preference, so with a
                    // preference set Auto is unmarked and at most the equal entries are marked.
                    options.add(new MenuOption(quality.label(), Intrinsics.areEqual(qualityPreference, quality), new PlayerQualityAction(quality, playerActivity, exoPlayer)));
                }
                String string2 = playerActivity.getString(R.string.player_quality);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The titled option list is handed to the activity, which shows the panel.
                playerActivity.showOptionsPanel(string2, options);
                return;
        }
    }
}
