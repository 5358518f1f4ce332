/*
 * Wraps the application dependency graph so it can be handed out under Hilt's generated,
 * entry-point and service component interfaces.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHolder implements GeneratedComponent, app.core.ComponentEntryPoint, dagger.hilt.android.components.ServiceComponent {
  public final ApplicationComponent graph;

  public ComponentHolder(ApplicationComponent graph) {
    this.graph = graph;
  }
}
