package app.core;

import android.graphics.Bitmap;

/** One community link of the community page: its name, its URL and the QR code of the URL. */
public final class CommunityLink {
    public final Bitmap qrCode;
    public final String name;
    public final String url;

    public CommunityLink(Bitmap qrCode, String name, String url) {
        this.qrCode = qrCode;
        this.name = name;
        this.url = url;
    }
}
