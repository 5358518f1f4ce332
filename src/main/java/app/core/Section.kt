package app.core

/** The home section type under the name PlayerTaskCoroutine uses. */
typealias Section = BrowseSection
