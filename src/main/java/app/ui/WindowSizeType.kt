package app.ui

/** How wide or tall the window is, for [WindowSize]. */
enum class WindowSizeType {
    Regular,
    Expanded
}
