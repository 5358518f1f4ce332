package app.core

/** The home screen as the delayed start work sees it: it hands out its view model. */
interface MainScreen {
    fun mainViewModel(): MainViewModel
}
