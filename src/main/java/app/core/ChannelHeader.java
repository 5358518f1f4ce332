/*
 * Holds the eight text fields of one channel's header as an immutable value. equals, hashCode and
 * toString all read the same eight fields. equals compares them with null-tolerant equality,
 * hashCode folds them together with a multiplier of 31, and toString prints them in a fixed
 * "Header(...)" layout. Two headers with equal field values therefore act as the same key in
 * hash-based collections.
 */
package app.core;

public final class ChannelHeader {
    public final String avatarUrl;
    public final String bannerUrl;
    public final String channelId;
    public final String description;
    public final String handle;
    public final String subscribers;
    public final String title;
    public final String videoCount;

    public ChannelHeader(String channelId, String title, String handle, String avatarUrl, String bannerUrl, String subscribers, String videoCount, String description) {
        this.channelId = channelId;
        this.title = title;
        this.handle = handle;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = bannerUrl;
        this.subscribers = subscribers;
        this.videoCount = videoCount;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelHeader)) {
            return false;
        }
        ChannelHeader header = (ChannelHeader) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, header.channelId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, header.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.handle, header.handle) && kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, header.avatarUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.bannerUrl, header.bannerUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.subscribers, header.subscribers) && kotlin.jvm.internal.Intrinsics.areEqual(this.videoCount, header.videoCount) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, header.description);
    }

    public final int hashCode() {
        // channelId and title seed the hash through HashUtils.combine. Each later field adds 0
        // when null, and the running total is multiplied by 31 before the next field is added;
        // description is added last with no final multiply. For example, with seed H and a null
        // handle, hash1 is H*31.
        int hash = HashUtils.combine(this.channelId.hashCode() * 31, 31, this.title);
        String handle = this.handle;
        int hash1 = (hash + (handle == null ? 0 : handle.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        int hash2 = (hash1 + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String bannerUrl = this.bannerUrl;
        int hash3 = (hash2 + (bannerUrl == null ? 0 : bannerUrl.hashCode())) * 31;
        String subscribers = this.subscribers;
        int hash4 = (hash3 + (subscribers == null ? 0 : subscribers.hashCode())) * 31;
        String videoCount = this.videoCount;
        int hash5 = (hash4 + (videoCount == null ? 0 : videoCount.hashCode())) * 31;
        String description = this.description;
        return hash5 + (description != null ? description.hashCode() : 0);
    }

    public final String toString() {
        // Labels and values are passed in field order across three helper calls, each ending with
        // the next label to print, and the last call supplies the closing ")".
        StringBuilder builder = StringConcat.start("Header(channelId=", this.channelId, ", title=", this.title, ", handle=");
        TextUtils2.appendPair(builder, this.handle, ", avatarUrl=", this.avatarUrl, ", bannerUrl=");
        TextUtils2.appendPair(builder, this.bannerUrl, ", subscribers=", this.subscribers, ", videoCount=");
        return CloseHelper.finish(builder, this.videoCount, ", description=", this.description, ")");
    }
}
