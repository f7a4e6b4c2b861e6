package com.galdavex.android.ui.onboarding.profiling

import androidx.compose.runtime.Composable
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.PawnsWidgets
import resources.localizedString

/**
 * Confirm records onboardingSkipped and navigates back. Cancel is given no handler.
 */
class ExitDialogContent(
    private val viewModel: OnboardingProfilingViewModel
) {
    /**
     * dismissAllowingStateLoss avoids the exception plain dismiss throws after instance state is
     * saved.
     */
    val content: @Composable (BaseDialogFragment2) -> Unit = { dialogFragment ->
        PawnsWidgets.AuthenticationPanel(
            headline = localizedString(R.string.common_are_you_sure_you_want_to_exit),
            onDismiss = {
                dialogFragment.dismissAllowingStateLoss()
            },
            tag = "OnboardingProfiling:ExitDialog",
            primaryButton = PawnsButtonSource.Destructive(
                buttonText = DialogText.Resource(R.string.common_confirm),
                onClick = {
                    viewModel.analyticsManager.dispatchEvent(PredefinedEvents.onboardingSkipped)
                    viewModel.appNavigator.navigateBack()
                }
            ),
            secondaryButton = PawnsButtonSource.Text(
                buttonText = DialogText.Resource(R.string.common_cancel)
            ),
        )
    }
}
