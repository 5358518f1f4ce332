/*
 * Idle-time work for the settings screen. While the message queue is idle, it builds settings
 * pages for queued device types one at a time and stores each in the activity's page cache, which
 * spreads the work across idle gaps.
 */
package app.core;

import android.os.MessageQueue;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArrayDeque;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class SettingsIdleHandler implements MessageQueue.IdleHandler {
  public final SettingsActivity activity;
  public final ArrayDeque pendingQueue;

  public SettingsIdleHandler(SettingsActivity settingsActivity, ArrayDeque arrayDeque) {
    this.activity = settingsActivity;
    this.pendingQueue = arrayDeque;
  }

  // Prepares one queued entry per idle pass; stays registered while entries remain.
  @Override
  public final boolean queueIdle() {
    List list = SettingsActivity.languages;
    SettingsActivity settingsActivity = this.activity;
    // Once the activity is finishing or destroyed, it returns false, which removes the handler
    // from the queue.
    if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
      ArrayDeque arrayDeque = this.pendingQueue;
      DeviceType deviceType = (DeviceType) (arrayDeque.isEmpty() ? null : arrayDeque.removeFirst());
      if (deviceType != null) {
        HashMap hashMap = settingsActivity.pageCache;
        // A device type that is already cached is not rebuilt, so a duplicate in the queue costs
        // only a lookup.
        if (!hashMap.containsKey(deviceType)) {
          hashMap.put(deviceType, settingsActivity.buildPage(deviceType));
        }
        return !arrayDeque.isEmpty();
      }
    }
    return false;
  }
}
