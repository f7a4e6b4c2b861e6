/*
 * Builds the body of the onboarding quit confirmation dialog from the profiling view model. The
 * content lambda receives a dialog fragment and renders an authentication panel. Its destructive
 * confirm button records that onboarding was skipped, then navigates back through the view model's
 * navigator. Dismissing the panel closes the fragment.
 */
package com.galdavex.android.ui.onboarding.profiling

import androidx.compose.runtime.Composable
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.widget.AuthenticationPanel
import androidx.compose.ui.res.stringResource

class ExitDialogContent(
    private val viewModel: OnboardingProfilingViewModel
) {
    /**
     * Dismissing with state loss allowed lets the close go through even if the host has already
     * saved its state.
     */
    val content: @Composable (BaseDialogFragment2) -> Unit = { dialogFragment ->
        AuthenticationPanel(
            title = stringResource(R.string.common_are_you_sure_you_want_to_exit),
            onDismiss = {
                dialogFragment.dismissAllowingStateLoss()
            },
            primaryButton = PawnsButtonSource.Destructive(
                text = DialogText.Resource(R.string.common_confirm),
                onClick = {
                    AnalyticsManager.dispatchEvent(viewModel.analyticsManager, PredefinedEvents.onboardingSkipped)
                    AppNavigator.navigateBack(viewModel.appNavigator)
                }
            ),
            secondaryButton = PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_cancel)
            ),
        )
    }
}
