/*
 * Renders the body of the location prompt for one LocationScreen value, meant as the content of an
 * AnimatedContent so that changing the value animates between bodies. Each of the three handled
 * screens stacks a centred title, a message and a primary button. Section padding sits above the
 * title and the button, and the smaller text padding sits above the message. The screens differ in
 * their strings and in the button action: the disabled screen calls the caller's settings
 * callback. The two permission screens build click handlers from the coroutine scope plus either
 * the permission state or the current Context.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsTextAuto
import kotlinx.coroutines.CoroutineScope

/**
 * The AnimatedContentScope receiver means it can only be called from inside an AnimatedContent
 * content block, and coroutineScope and permission are read only by the two permission branches.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun AnimatedContentScope.LocationDisabledAnimatedContent(
    screen: LocationScreen,
    onLocationSettingsClick: () -> Unit,
    coroutineScope: CoroutineScope,
    permission: PermissionState
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Any LocationScreen value not matched below falls to the empty else branch and leaves the
        // Column with no children.
        when (screen) {
            LocationScreen.LOCATION_DISABLED -> {
                PawnsTextAuto(
                    text = stringResource(R.string.survey_dialog_location_disabled_title),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.title
                )

                PawnsTextAuto(
                    text = stringResource(R.string.survey_dialog_location_disabled_message),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.textPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.message
                )

                // The caller's lambda is passed through unchanged, so what opening settings does
                // is decided outside this composable.
                PawnsButtonPrimary(
                    text = stringResource(R.string.permission_dialog_location_rationale_positive_button),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    onClick = onLocationSettingsClick
                )
            }

            // Reached when location is on and the permission status check in LocationDisabledBox
            // returns true.
            LocationScreen.MISSING_PERMISSION -> {
                PawnsTextAuto(
                    text = stringResource(R.string.survey_dialog_location_enable),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.title
                )

                PawnsTextAuto(
                    text = stringResource(R.string.survey_dialog_location_description),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.textPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.message
                )

                // A new LocationDisabledContinueClick is created on each recomposition of this
                // branch, wrapping the same scope and permission state.
                PawnsButtonPrimary(
                    text = stringResource(R.string.common_continue),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    onClick = LocationDisabledContinueClick(coroutineScope, permission)
                )
            }

            // Reached when location is on and that same status check returns false.
            LocationScreen.REJECTED_PERMISSION -> {
                PawnsTextAuto(
                    text = stringResource(R.string.permission_dialog_location_rationale_title),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.title
                )

                PawnsTextAuto(
                    text = stringResource(R.string.permission_dialog_location_rationale_message),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.textPadding),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.message
                )

                // Read here during composition because LocalContext.current cannot be read from
                // the click handler, which runs outside composition.
                val context = LocalContext.current
                PawnsButtonPrimary(
                    text = stringResource(R.string.permission_dialog_location_rationale_positive_button),
                    modifier =
                        Modifier
                            .padding(top = LocalDimensions.current.sectionPadding),
                    onClick = LocationRationaleClick(coroutineScope, context)
                )
            }

            else -> {}
        }
    }
}
