/*
 * Recycler view holder for a link row. It looks up its QR image, name text and URL text once, at
 * construction, so binding code can use the fields directly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView qrImage;
    public final TextView nameText;
    public final TextView urlText;

    public LinkViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.link_qr);
        // Each lookup is checked for null. A layout that lacks one of these ids therefore fails at
        // construction with a NullPointerException, not later on the first bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.qrImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.link_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.link_url);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.urlText = (TextView) findViewById3;
    }
}
