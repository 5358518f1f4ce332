// Stand-in for androidx.tvprovider.media.tv.PreviewChannel (androidx tvprovider, served only by
// Google's Maven repository, not Maven Central): one preview channel of the TV launcher, held as
// ContentValues under the platform's android.media.tv.TvContract column names.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewChannel {
    public static final String[] PROJECTION = {
            TvContract.Channels._ID,
            TvContract.Channels.COLUMN_TYPE,
            TvContract.Channels.COLUMN_DISPLAY_NAME,
            TvContract.Channels.COLUMN_DESCRIPTION,
            TvContract.Channels.COLUMN_APP_LINK_INTENT_URI,
            TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID,
    };

    private final ContentValues values;

    PreviewChannel(ContentValues values) {
        this.values = values;
    }

    /** Reads the row at the cursor's position (the columns of PROJECTION that it holds). */
    public static PreviewChannel fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        for (String column : PROJECTION) {
            int index = cursor.getColumnIndex(column);
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            if (column.equals(TvContract.Channels._ID)) {
                values.put(column, cursor.getLong(index));
            } else {
                values.put(column, cursor.getString(index));
            }
        }
        return new PreviewChannel(values);
    }

    /** The row id, or -1 for a channel not read from the provider. */
    public long getId() {
        Long id = values.getAsLong(TvContract.Channels._ID);
        return id == null ? -1 : id;
    }

    public CharSequence getDisplayName() {
        return values.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME);
    }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID);
    }

    public Uri getAppLinkIntentUri() {
        String uri = values.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI);
        return uri == null ? null : Uri.parse(uri);
    }

    /** The values to write: always a preview channel; the row id is left out. */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContract.Channels._ID);
        copy.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        return copy;
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setDisplayName(CharSequence name) {
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name == null ? null : name.toString());
            return this;
        }

        public Builder setDescription(CharSequence description) {
            values.put(TvContract.Channels.COLUMN_DESCRIPTION, description == null ? null : description.toString());
            return this;
        }

        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }

        public Builder setInternalProviderId(String id) {
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id);
            return this;
        }

        /** As the library's: a preview channel needs a display name and an app link. */
        public PreviewChannel build() {
            if (values.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) == null
                    || values.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI) == null) {
                throw new IllegalStateException("Need channel name and app link intent uri");
            }
            return new PreviewChannel(new ContentValues(values));
        }
    }
}
