/*
 * Forwards each clicked survey to the view model's onSurveyClick with the permission view model's
 * notification prompt, which is awaited before an unlocked survey starts.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.permissions.PermissionsViewModel

internal class SurveyClickHandler(
    private val viewModel: SurveysViewModel,
    private val permissionHandler: PermissionsViewModel
) : (Survey) -> Unit {
    override fun invoke(survey: Survey) {
        viewModel.onSurveyClick(
            survey = survey,
            askForNotifications = permissionHandler::askForNotifications
        )
    }
}
