package app.core;

/** A link that only moves within the app's own screens (tsyoutube://home). */
public sealed interface DeepLink extends SearchSource permits HomeRoute {
}
