// Stand-in for org.schabi.newpipe.extractor.stream.VideoStream (NewPipe Extractor, not served by Maven Central): one video stream (id, URL or
// manifest content, format, delivery method, resolution), made through its Builder.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public final class VideoStream {
    private final String id;
    private final String content;
    private final boolean isUrl;
    private final boolean isVideoOnly;
    private final String resolution;
    private final MediaFormat mediaFormat;
    private final DeliveryMethod deliveryMethod;

    private VideoStream(Builder b) {
        this.id = b.id;
        this.content = b.content;
        this.isUrl = b.isUrl;
        this.isVideoOnly = b.isVideoOnly;
        this.resolution = b.resolution;
        this.mediaFormat = b.mediaFormat;
        this.deliveryMethod = b.deliveryMethod;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isUrl() {
        return isUrl;
    }

    public boolean isVideoOnly() {
        return isVideoOnly;
    }

    public String getResolution() {
        return resolution;
    }

    public MediaFormat getFormat() {
        return mediaFormat;
    }

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    public static final class Builder {
        private String id;
        private String content;
        private boolean isUrl;
        private Boolean isVideoOnly;
        private String resolution;
        private MediaFormat mediaFormat;
        private DeliveryMethod deliveryMethod;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setContent(String content, boolean isUrl) {
            this.content = content;
            this.isUrl = isUrl;
            return this;
        }

        public Builder setIsVideoOnly(boolean isVideoOnly) {
            this.isVideoOnly = isVideoOnly;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setMediaFormat(MediaFormat mediaFormat) {
            this.mediaFormat = mediaFormat;
            return this;
        }

        public Builder setDeliveryMethod(DeliveryMethod deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
            return this;
        }

        public VideoStream build() {
            if (id == null) {
                throw new IllegalStateException("The identifier of the video stream has been not set or is null");
            }
            if (content == null) {
                throw new IllegalStateException("The content of the video stream has been not set or is null");
            }
            if (isVideoOnly == null) {
                throw new IllegalStateException("The video stream has been not set as a video-only stream or as a video stream with embedded audio");
            }
            if (resolution == null) {
                throw new IllegalStateException("The resolution of the video stream has been not set or is null");
            }
            if (deliveryMethod == null) {
                throw new IllegalStateException("The delivery method of the video stream has been set as null");
            }
            return new VideoStream(this);
        }
    }
}
