package app.core;

/**
 * The settings screen's injected service (SettingsActivity.service). The screen itself reads and
 * writes its settings through the preferences, so it holds nothing.
 */
public final class SettingsService {
}
