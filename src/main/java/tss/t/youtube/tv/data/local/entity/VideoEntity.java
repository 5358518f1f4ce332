package tss.t.youtube.tv.data.local.entity;

/** A cached video card of a home/category list (table row; category names the list). */
public final class VideoEntity {
    private final String videoId;
    private final String title;
    private final String channelId;
    private final String channelName;
    private final String thumbnailUrl;
    private final String duration;
    private final String viewCount;
    private final String publishedTime;
    private final String channelAvatarUrl;
    private final String description;
    private final String category;
    private final boolean isShort;
    private final long cachedAt;

    public VideoEntity(String videoId, String title, String channelId, String channelName, String thumbnailUrl,
            String duration, String viewCount, String publishedTime, String channelAvatarUrl, String description,
            String category, boolean isShort, long cachedAt) {
        this.videoId = videoId;
        this.title = title;
        this.channelId = channelId;
        this.channelName = channelName;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.viewCount = viewCount;
        this.publishedTime = publishedTime;
        this.channelAvatarUrl = channelAvatarUrl;
        this.description = description;
        this.category = category;
        this.isShort = isShort;
        this.cachedAt = cachedAt;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public String getChannelAvatarUrl() {
        return channelAvatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public boolean isShort() {
        return isShort;
    }

    public long getCachedAt() {
        return cachedAt;
    }
}
