// Stand-in for androidx.tvprovider.media.tv.PreviewProgram (androidx tvprovider, served only by
// Google's Maven repository, not Maven Central): one program of a preview channel, held as
// ContentValues under the platform's android.media.tv.TvContract column names.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewProgram {
    private final ContentValues values;

    PreviewProgram(ContentValues values) {
        this.values = values;
    }

    /** The values to write. */
    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public Builder setType(int type) {
            values.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return this;
        }

        public Builder setTitle(String title) {
            values.put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
            return this;
        }

        public Builder setDescription(String description) {
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return this;
        }

        public Builder setAuthor(String author) {
            values.put(TvContract.PreviewPrograms.COLUMN_AUTHOR, author);
            return this;
        }

        public Builder setPosterArtUri(Uri uri) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri == null ? null : uri.toString());
            return this;
        }

        public Builder setPosterArtAspectRatio(int ratio) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
            return this;
        }

        public Builder setIntentUri(Uri uri) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }

        public Builder setInternalProviderId(String id) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id);
            return this;
        }

        public Builder setWeight(int weight) {
            values.put(TvContract.PreviewPrograms.COLUMN_WEIGHT, weight);
            return this;
        }

        /** As the library's: a program belongs to a channel. */
        public PreviewProgram build() {
            if (values.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == null) {
                throw new IllegalStateException("Need channel id");
            }
            return new PreviewProgram(new ContentValues(values));
        }
    }
}
