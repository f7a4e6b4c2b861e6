/*
 * Renders one of two authentication panels inside a dialog fragment, chosen by an integer variant
 * fixed at construction. Both panels share the same illustration, verify label and back action.
 * Both read the view model's isLoadingLogout flag to disable the primary button and show loading
 * on the secondary one. Variant 0 offers a destructive logout button as the second choice, and
 * every other value offers a close button instead. Dismiss and click callbacks are small action
 * objects bound to the fragment, the view model, or both.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import app.webview.BaseDialogFragment2

class VerifySmsDialogContent(
    private val variant: Int,
    private val viewModel: VerifySmsViewModel
) {
    /**
     * Must be called from composable code. The fragment passed in is the one that the back,
     * dismiss and primary-button actions are built around.
     */
    @Composable
    operator fun invoke(
        dialogFragment: BaseDialogFragment2
    ) {
        // Back, the close button and the primary action dismiss without throwing even after state is
        // saved.
        val back = DismissDialogAction(dialogFragment)
        val image = PawnsImageSource.Drawable(R.drawable.il_sms_verification)
        val actionText = DialogText.Resource(R.string.common_verify)

        // Only 0 selects the logout panel, so 1, -1 or any other number falls through to the
        // optional panel.
        when (variant) {
            0 -> {
                // While isLoadingLogout is true, the verify button is disabled and the logout
                // button shows loading, so verify can't be pressed mid-logout.
                AuthenticationPanel(
                    onDismiss = OnBackClickDialog1Dismiss1(dialogFragment),
                    onBackPressed = back,
                    image = image,
                    title = stringResource(R.string.verify_sms_code_logout_title),
                    subtitle = stringResource(R.string.verify_sms_code_logout_message),
                    primaryButton = PawnsButtonSource.Primary(
                        text = actionText,
                        enabled = !viewModel.publicState.value.isLoadingLogout,
                        onClick = OnBackClickDialog1Dismiss2(dialogFragment)
                    ),
                    secondaryButton = PawnsButtonSource.Destructive(
                        text = DialogText.Resource(R.string.settings_logout),
                        isLoading = viewModel.publicState.value.isLoadingLogout,
                        iconStart = R.drawable.ic_log_out,
                        onClick = verifySmsLogoutClickAction(viewModel)
                    )
                )
            }
            else -> {
                // Same layout as the logout panel, but its close action takes both the view model
                // and the fragment, and it still follows isLoadingLogout.
                AuthenticationPanel(
                    onDismiss = OnBackClickDialog2Dismiss1(dialogFragment),
                    onBackPressed = back,
                    image = image,
                    title = stringResource(R.string.verify_sms_code_optional_title),
                    subtitle = stringResource(R.string.verify_sms_code_optional_message),
                    primaryButton = PawnsButtonSource.Primary(
                        text = actionText,
                        enabled = !viewModel.publicState.value.isLoadingLogout,
                        onClick = OnBackClickDialog2Dismiss2(dialogFragment)
                    ),
                    secondaryButton = PawnsButtonSource.Secondary(
                        text = DialogText.Resource(R.string.common_close),
                        isLoading = viewModel.publicState.value.isLoadingLogout,
                        onClick = verifySmsOptionalCloseClickAction(
                            viewModel = viewModel,
                            dialogFragment = dialogFragment
                        )
                    )
                )
            }
        }
    }
}
