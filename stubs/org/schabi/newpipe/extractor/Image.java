// Stand-in for org.schabi.newpipe.extractor.Image (NewPipe Extractor, not served by Maven Central): an image URL with its size and a rough
// resolution level.
package org.schabi.newpipe.extractor;

public final class Image {
    public enum ResolutionLevel { HIGH, MEDIUM, LOW, UNKNOWN }

    private final String url;
    private final int height;
    private final int width;
    private final ResolutionLevel estimatedResolutionLevel;

    public Image(String url, int height, int width, ResolutionLevel estimatedResolutionLevel) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.estimatedResolutionLevel = estimatedResolutionLevel;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ResolutionLevel getEstimatedResolutionLevel() {
        return estimatedResolutionLevel;
    }
}
