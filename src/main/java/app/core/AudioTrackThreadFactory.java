/*
 * Creates threads with one fixed name, so audio-track release work can be recognised in thread
 * listings.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
  }
}
