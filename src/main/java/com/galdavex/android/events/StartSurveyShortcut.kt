package com.galdavex.android.events

/**
 * The app shortcut that starts a survey.
 */
object StartSurveyShortcut : AirbridgeEvent() {
    override fun toString() = "Shortcut - start survey"
}
