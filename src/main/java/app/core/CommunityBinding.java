package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

/** View binding of layout activity_community (the community and donate page). */
public final class CommunityBinding {
    public final LinearLayout root;
    /** The community links, each with its QR code. */
    public final RecyclerView list;
    /** Shown when the config gives neither links nor a donate block. */
    public final TextView empty;
    public final ProgressBar progress;
    public final LinearLayout donateBlock;
    public final TextView donateTitle;
    public final TextView donateMessage;
    public final ImageView donateQr;
    public final TextView donateUrl;
    public final TextView donateNote;

    private CommunityBinding(View root) {
        this.root = (LinearLayout) root;
        this.list = root.findViewById(R.id.community_list);
        this.empty = root.findViewById(R.id.community_empty);
        this.progress = root.findViewById(R.id.community_progress);
        this.donateBlock = root.findViewById(R.id.donate_block);
        this.donateTitle = root.findViewById(R.id.donate_title);
        this.donateMessage = root.findViewById(R.id.donate_message);
        this.donateQr = root.findViewById(R.id.donate_qr);
        this.donateUrl = root.findViewById(R.id.donate_url);
        this.donateNote = root.findViewById(R.id.donate_note);
    }

    public static CommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommunityBinding bind(View root) {
        return new CommunityBinding(root);
    }
}
