package app.core;

/** Entry point shared by the application component and the service component. */
public interface ComponentEntryPoint {
}
