package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The shorts overlay of the player: the short's progress (0..1000), like and dislike buttons, the
 * position in the shorts list and the next short's thumbnail and title. Thumbnails load with the
 * shared Glide options.
 */
public final class GlideOptionsHolder {
    public static final RequestOptions requestOptions = new RequestOptions().centerCrop();

    /** The overlay's own views. */
    public static final class Views {
        public final ProgressBar progress;
        /** Like. */
        public final View primaryButton;
        /** Dislike. */
        public final View secondaryButton;

        Views(ProgressBar progress, View primaryButton, View secondaryButton) {
            this.progress = progress;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }
    }

    public final PlayerActivity activity;
    public final LinearLayout overlay;
    public final Views binding;

    public GlideOptionsHolder(PlayerActivity activity, LinearLayout overlay) {
        this.activity = activity;
        this.overlay = overlay;
        Context context = overlay.getContext();
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(1000);
        ShortActionBinding like = action(context, android.R.drawable.btn_star_big_on, "Like");
        ShortActionBinding dislike = action(context, android.R.drawable.btn_star_big_off, "Dislike");
        overlay.addView(progress, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 12));
        overlay.addView(like.container);
        overlay.addView(dislike.container);
        this.binding = new Views(progress, like.container, dislike.container);
    }

    private static ShortActionBinding action(Context context, int icon, String text) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setFocusable(true);
        root.setBackgroundResource(R.drawable.player_button_bg);
        root.setPadding(8, 8, 8, 8);
        ImageView image = new ImageView(context);
        image.setId(R.id.short_action_icon);
        image.setImageResource(icon);
        TextView label = new TextView(context);
        label.setId(R.id.short_action_label);
        label.setText(text);
        label.setTextColor(context.getColor(R.color.player_text));
        root.addView(image, new LinearLayout.LayoutParams(40, 40));
        root.addView(label);
        return ShortActionBinding.bind(root);
    }

    /** Shows the position in the shorts list and what comes next. */
    public final void setNeighbours(MediaItem previous, MediaItem next) {
        PlayerLayoutHolder b = activity.binding;
        PlayerViewModel vm = activity.getPlayerViewModel();
        b.shortsCount.setText(activity.getString(R.string.player_shorts_count, vm.getPlaylist().getValue() + 1, vm.shorts.size()));
        binding.primaryButton.setActivated(false);
        binding.secondaryButton.setActivated(false);
        if (next == null) {
            b.shortsRow.setVisibility(View.GONE);
            b.shortsThumb.setVisibility(View.GONE);
            return;
        }
        b.shortsRow.setVisibility(View.VISIBLE);
        b.shortsTitle.setText(next.getTitle());
        String image = next.getCardImageUrl();
        b.shortsThumb.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(image)) {
            Glide.with(b.shortsThumb).clear(b.shortsThumb);
        } else {
            Glide.with(b.shortsThumb).load(image).apply(requestOptions).into(b.shortsThumb);
        }
    }
}
