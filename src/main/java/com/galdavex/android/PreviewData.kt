package com.galdavex.android

// Preview data to be used for non dynamic composable
object PreviewData {
    /**
     * A no-op callback for previews that have no real survey to open.
     */
    internal val nextSurvey: suspend () -> Unit = { }
}
