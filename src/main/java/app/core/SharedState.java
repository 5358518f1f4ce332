/*
 * Process-wide volatile holders: an item list that starts empty and a service registry that starts
 * null.
 */
package app.core;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SharedState {
  public static volatile List items = EmptyList.INSTANCE;
  public static volatile ServiceRegistry sharedInstance;
}
