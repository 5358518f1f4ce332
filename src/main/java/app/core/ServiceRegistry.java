package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;

/**
 * What a "see all" page shows: the row it was opened from. key names the row (ads placed on the
 * page are keyed by it), category is the row's category for analytics ("trending", "playlist:ID",
 * ...), title is the page title, and group is the row's media group, whose next pages the page
 * loads (null when the row has no more pages). AppUtils.openCategory hands it over through
 * SharedState.
 */
public final class ServiceRegistry {
    public final String key;
    public final String category;
    public final String title;
    public final MediaGroup group;

    public ServiceRegistry(String key, String category, String title, MediaGroup group) {
        this.key = key;
        this.category = category;
        this.title = title;
        this.group = group;
    }

    @Override
    public String toString() {
        return "ServiceRegistry(key=" + key + ", category=" + category + ", title=" + title + ")";
    }
}
