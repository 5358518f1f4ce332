package app.core

/** The home view model under the name the session check and section loaders use. */
typealias MainViewModel = BrowseViewModel
