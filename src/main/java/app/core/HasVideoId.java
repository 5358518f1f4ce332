/*
 * Contract for objects that expose a video id string.
 */
package app.core;

public interface HasVideoId {
    String getVideoId();
}
