package app.navigation

import com.galdavex.android.dto.surveys.Survey

/**
 * Callbacks receive the Survey, so one handler can serve several entries.
 */
data class NextSurvey(
    val survey: Survey,
    val onClick: (Survey) -> Unit,
    val onImpression: (Survey) -> Unit,
    val extraGems: Int
) {
    /** Opens the next survey (its click, as the surveys list's card would). */
    fun start() = onClick(survey)
}
