/*
 * Settings lookup by key, with a string fallback, plus key resolution against a VideoInfo.
 */
package app.core;

public interface SettingsStore {
  Object get(String key);

  Object getOrDefault(String key, String defaultValue);

  String resolve(String key, VideoInfo videoInfo);
}
