/*
 * Callbacks for setting up from an event and binding or unbinding its ad.
 */
package app.core;

public interface ContentListener {
    void onBind(AppEvent src, AdInfo ad);

    void onSetup(AppEvent src);

    void onUnbind(AppEvent src, AdInfo ad);
}
