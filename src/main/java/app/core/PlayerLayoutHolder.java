/*
 * Holds direct references to the views of the player screen so code can reach each one through a
 * field instead of looking it up again. The constructor takes all 62 views and stores each in the
 * field of the same name. The holder keeps no other state and runs no logic of its own.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import tss.t.youtube.tv.ui.player.FocusTrapLinearLayout;

public final class PlayerLayoutHolder {
    /**
     * Every field is final and set once in the constructor, so a holder cannot be re-pointed at
     * other views; a changed layout needs a new holder.
     */
    public final FrameLayout root;
    public final LinearLayout topBar;
    public final LinearLayout header;
    public final ImageButton backButton;
    public final ImageView logo;
    public final TextView title;
    public final TextView subtitle;
    public final TextView channelName;
    public final TextView badge;
    public final LinearLayout descriptionRow;
    public final TextView descriptionTitle;
    public final TextView descriptionText;
    public final LinearLayout controls;
    public final LinearLayout bottomBar;
    public final LinearLayout bottomRow;
    public final LinearLayout channelRow;
    public final LinearLayout seekRow;
    /**
     * timeCurrent, seekBar and timeTotal are the playback-position widgets; the holder never
     * updates them, so keeping their values in step is up to whoever uses these fields.
     */
    public final TextView timeCurrent;
    public final SeekBar seekBar;
    public final TextView timeTotal;
    /**
     * qualityText and speedText are plain TextViews; nothing here ties their text to the player's
     * actual quality or speed.
     */
    public final TextView qualityText;
    public final TextView speedText;
    public final LinearLayout progressRow;
    public final ImageButton playPause;
    public final ImageButton rewind;
    public final TextView elapsed;
    public final TextView duration;
    public final LinearLayout upNextRow;
    public final ImageButton previous;
    public final ImageButton next;
    public final LinearLayout optionsRow;
    public final TextView optionsTitle;
    public final LinearLayout settingsRow;
    public final ImageButton settingsButton;
    public final LinearLayout shortsRow;
    public final TextView shortsTitle;
    public final LinearLayout shortsOverlay;
    public final ImageView shortsThumb;
    public final TextView shortsCount;
    /**
     * progressBar, loadingText, errorText and errorRow are the loading and error widgets; which of
     * them is visible is not decided here.
     */
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final TextView errorText;
    public final LinearLayout errorRow;
    public final FrameLayout overlayContainer;
    public final FrameLayout searchContainer;
    public final LinearLayout searchRow;
    public final TextView searchTitle;
    public final TextView searchHint;
    /**
     * focusTrapSettings, focusTrapSearch and focusTrapMain use FocusTrapLinearLayout from the
     * player package, so a plain LinearLayout cannot be passed in their place.
     */
    public final FocusTrapLinearLayout focusTrapSettings;
    public final FocusTrapLinearLayout focusTrapSearch;
    public final FrameLayout playerContainer;
    /**
     * playerView is the media3 PlayerView, stored as given; it is not attached to any player here.
     */
    public final PlayerView playerView;
    public final FocusTrapLinearLayout focusTrapMain;
    /**
     * upNextCard, upNextContainer, upNextThumb and upNextTitle are the up-next widgets; the holder
     * stores them as given and sets no content on them.
     */
    public final CardView upNextCard;
    public final LinearLayout upNextContainer;
    public final ImageView upNextThumb;
    public final TextView upNextTitle;
    public final TextView settingsTitle;
    public final TextView settingsSubtitle;
    /**
     * relatedList is a DpadRecyclerView, the list type from the dpadrecyclerview library; its
     * adapter is not set here.
     */
    public final DpadRecyclerView relatedList;
    public final ScrollView descriptionScroll;
    public final TextView descriptionBody;

    /**
     * The parameter order differs from the field order, for example root, controls, title versus
     * root, topBar, header, and many parameters share a type, so swapping two TextView or
     * LinearLayout arguments still compiles but wires the wrong view. Match arguments by name
     * whenever either list is edited.
     */
    public PlayerLayoutHolder(FrameLayout root, LinearLayout controls, TextView title,
            LinearLayout header, ImageButton backButton, LinearLayout topBar,
            LinearLayout bottomBar, ImageView logo, TextView channelName,
            LinearLayout channelRow, TextView subtitle, LinearLayout progressRow,
            LinearLayout seekRow, LinearLayout upNextRow, TextView badge,
            ImageButton playPause, ImageButton next, TextView elapsed,
            TextView duration, ImageButton previous, ImageButton rewind,
            LinearLayout optionsRow, TextView optionsTitle, LinearLayout settingsRow,
            ImageButton settingsButton, LinearLayout shortsRow, TextView shortsTitle,
            LinearLayout shortsOverlay, TextView shortsCount, ImageView shortsThumb,
            LinearLayout descriptionRow, TextView descriptionText, TextView descriptionTitle,
            FocusTrapLinearLayout focusTrapMain, ScrollView descriptionScroll,
            TextView descriptionBody, TextView errorText, LinearLayout errorRow,
            FrameLayout playerContainer, TextView loadingText, LinearLayout searchRow,
            FocusTrapLinearLayout focusTrapSearch, TextView searchHint,
            FrameLayout searchContainer, TextView searchTitle,
            FocusTrapLinearLayout focusTrapSettings, TextView settingsTitle,
            TextView settingsSubtitle, ProgressBar progressBar,
            FrameLayout overlayContainer, PlayerView playerView, CardView upNextCard,
            LinearLayout upNextContainer, ImageView upNextThumb, TextView upNextTitle,
            DpadRecyclerView relatedList, SeekBar seekBar, LinearLayout bottomRow,
            TextView timeCurrent, TextView timeTotal, TextView speedText,
            TextView qualityText) {
        // Each line copies one reference with no null check, so a null argument is stored as null
        // and surfaces only where that field is used.
        this.root = root;
        this.topBar = topBar;
        this.header = header;
        this.backButton = backButton;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.channelName = channelName;
        this.badge = badge;
        this.descriptionRow = descriptionRow;
        this.descriptionTitle = descriptionTitle;
        this.descriptionText = descriptionText;
        this.controls = controls;
        this.bottomBar = bottomBar;
        this.bottomRow = bottomRow;
        this.channelRow = channelRow;
        this.seekRow = seekRow;
        this.timeCurrent = timeCurrent;
        this.seekBar = seekBar;
        this.timeTotal = timeTotal;
        this.qualityText = qualityText;
        this.speedText = speedText;
        this.progressRow = progressRow;
        this.playPause = playPause;
        this.rewind = rewind;
        this.elapsed = elapsed;
        this.duration = duration;
        this.upNextRow = upNextRow;
        this.previous = previous;
        this.next = next;
        this.optionsRow = optionsRow;
        this.optionsTitle = optionsTitle;
        this.settingsRow = settingsRow;
        this.settingsButton = settingsButton;
        this.shortsRow = shortsRow;
        this.shortsTitle = shortsTitle;
        this.shortsOverlay = shortsOverlay;
        this.shortsThumb = shortsThumb;
        this.shortsCount = shortsCount;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.errorText = errorText;
        this.errorRow = errorRow;
        this.overlayContainer = overlayContainer;
        this.searchContainer = searchContainer;
        this.searchRow = searchRow;
        this.searchTitle = searchTitle;
        this.searchHint = searchHint;
        this.focusTrapSettings = focusTrapSettings;
        this.focusTrapSearch = focusTrapSearch;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.focusTrapMain = focusTrapMain;
        this.upNextCard = upNextCard;
        this.upNextContainer = upNextContainer;
        this.upNextThumb = upNextThumb;
        this.upNextTitle = upNextTitle;
        this.settingsTitle = settingsTitle;
        this.settingsSubtitle = settingsSubtitle;
        this.relatedList = relatedList;
        this.descriptionScroll = descriptionScroll;
        this.descriptionBody = descriptionBody;
    }
}
