/*
 * Callbacks for a collection of AdInfo items: it was cleared, an item was added, or an item was
 * removed.
 */
package app.core;

public interface Callbacks {
  void clear();

  void onItemAdded(AdInfo adInfo);

  void onItemRemoved(AdInfo adInfo);
}
