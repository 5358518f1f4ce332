package app.core;

/**
 * What MainActivity resolves an intent to: a video, a search, a home section, home itself or voice
 * search. Sealed, so MainActivity's {@code when} over it needs no else branch.
 */
public sealed interface SearchSource permits VideoLink, SearchLink, SectionLink, VoiceSearchSource, DeepLink {
}
