/*
 * Chooses, for each location-related reason surveys are unavailable, the illustration, title,
 * message and button text of a SurveyUnavailableContent, and wires its button to an action.
 * Disabled location hands the tap to the caller's onLocationSettingsClick; a missing permission
 * builds a RequestLocationPermissionAction and a rejected one builds an
 * OpenLocationSettingsAction, both launching their work in the coroutineScope given at
 * construction. Any other reason renders nothing.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.T5.b

/**
 * Animated content of [SurveysUnavailableLocationLayout]: shows the message and action
 * that belong to the current [SurveysUnavailableLocationReason].
 */
internal class SurveysUnavailableLocationContent(
    private val onLocationSettingsClick: () -> Unit,
    private val coroutineScope: D,
    private val permission: b,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        reason: SurveysUnavailableLocationReason,
    ) {
        // The three cases share one illustration and differ only in texts and action, so a change
        // to the shared image must be made in each branch.
        when (reason) {
            SurveysUnavailableLocationReason.LOCATION_DISABLED ->
                SurveyUnavailableContent(
                    imageSource = PawnsImageSource.Drawable(R.drawable.il_location_permission),
                    title = stringResource(id = R.string.survey_dialog_location_disabled_title),
                    message = stringResource(id = R.string.survey_dialog_location_disabled_message),
                    actionText = stringResource(id = R.string.permission_dialog_location_rationale_positive_button),
                    onActionClick = onLocationSettingsClick,
                )

            // A fresh action object is created on every recomposition of this branch; it captures
            // the same scope and permission each time.
            SurveysUnavailableLocationReason.MISSING_PERMISSION ->
                SurveyUnavailableContent(
                    imageSource = PawnsImageSource.Drawable(R.drawable.il_location_permission),
                    title = stringResource(id = R.string.survey_dialog_location_enable),
                    message = stringResource(id = R.string.survey_dialog_location_description),
                    actionText = stringResource(id = R.string.common_continue),
                    onActionClick = RequestLocationPermissionAction(
                        scope = coroutineScope,
                        permission = permission,
                    ),
                )

            // A block is needed here because a local value is read before building the content.
            SurveysUnavailableLocationReason.REJECTED_PERMISSION -> {
                // The context is read during composition, since the composition local cannot be
                // read inside the click action that later uses it.
                val context = LocalContext.current
                SurveyUnavailableContent(
                    imageSource = PawnsImageSource.Drawable(R.drawable.il_location_permission),
                    title = stringResource(id = R.string.permission_dialog_location_rationale_title),
                    message = stringResource(id = R.string.permission_dialog_location_rationale_message),
                    actionText = stringResource(id = R.string.permission_dialog_location_rationale_positive_button),
                    onActionClick = OpenLocationSettingsAction(
                        scope = coroutineScope,
                        context = context,
                    ),
                )
            }

            else -> Unit
        }
    }
}
