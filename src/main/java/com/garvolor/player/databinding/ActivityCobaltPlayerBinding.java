package com.garvolor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import tss.t.youtube.tv.R;

/** View binding of {@code activity_cobalt_player} (written by hand in place of the generated one). */
public final class ActivityCobaltPlayerBinding {
    public final FrameLayout root;
    public final PlayerView playerView;
    public final ProgressBar loading;
    public final TextView tvStatus;
    public final LinearLayout overlay;
    public final TextView tvTitle;
    public final TextView tvAuthor;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final ImageButton btnRewind;
    public final ImageButton btnPlayPause;
    public final ImageButton btnForward;

    private ActivityCobaltPlayerBinding(FrameLayout root, PlayerView playerView, ProgressBar loading, TextView tvStatus,
            LinearLayout overlay, TextView tvTitle, TextView tvAuthor, SeekBar seekBar, TextView tvCurrentTime,
            TextView tvTotalTime, ImageButton btnRewind, ImageButton btnPlayPause, ImageButton btnForward) {
        this.root = root;
        this.playerView = playerView;
        this.loading = loading;
        this.tvStatus = tvStatus;
        this.overlay = overlay;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.btnRewind = btnRewind;
        this.btnPlayPause = btnPlayPause;
        this.btnForward = btnForward;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityCobaltPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCobaltPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_cobalt_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCobaltPlayerBinding bind(View view) {
        return new ActivityCobaltPlayerBinding((FrameLayout) view,
                (PlayerView) view.findViewById(R.id.playerView),
                (ProgressBar) view.findViewById(R.id.loading),
                (TextView) view.findViewById(R.id.tvStatus),
                (LinearLayout) view.findViewById(R.id.overlay),
                (TextView) view.findViewById(R.id.tvTitle),
                (TextView) view.findViewById(R.id.tvAuthor),
                (SeekBar) view.findViewById(R.id.seekBar),
                (TextView) view.findViewById(R.id.tvCurrentTime),
                (TextView) view.findViewById(R.id.tvTotalTime),
                (ImageButton) view.findViewById(R.id.btnRewind),
                (ImageButton) view.findViewById(R.id.btnPlayPause),
                (ImageButton) view.findViewById(R.id.btnForward));
    }
}
