/*
 * Contract for a source that exposes a playback object and a display name.
 */
package app.core;

public interface AdSource {
    HasVideoId getPlayback();

    String getName();
}
