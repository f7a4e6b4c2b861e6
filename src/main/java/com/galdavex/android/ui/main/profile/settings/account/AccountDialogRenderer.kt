/*
 * Draws one of four account dialogs inside a host dialog fragment, choosing it by the kind number
 * fixed at construction. Each branch builds its callbacks in remember blocks and passes them to a
 * dialog composable from the settings composables, or to AuthenticationPanel directly. Dismissal
 * goes to the fragment, while confirm actions go to the view model.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

// kind: 0 = delete account, 1 = logout, 2 = email verification sent, otherwise delete error
internal class AccountDialogRenderer(
    val viewModel: AccountSettingsViewModel,
    val kind: Int
) {

    @Composable
    operator fun invoke(dialog: BaseDialogFragment) {
        when (kind) {
            0 -> {
                // The bound reference is rebuilt only when the fragment instance changes, so
                // recompositions keep passing the same callback object.
                val onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss }
                // AccountActionLambda gets its own action code, which is not always the kind
                // number: here both are 0, but the last branch passes 2.
                val onDeleteClick = remember(viewModel) { AccountActionLambda(viewModel, 0) }
                DeleteAccountDialog(
                    onDismiss = onDismiss,
                    onDeleteClick = onDeleteClick
                )
            }
            1 -> {
                val onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss }
                val onLogoutClick = remember(viewModel) { AccountActionLambda(viewModel, 1) }
                LogoutDialog(
                    onDismiss = onDismiss,
                    onLogoutClick = onLogoutClick
                )
            }
            2 -> {
                val onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss }
                AuthenticationPanel(
                    onDismiss = onDismiss,
                    image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
                    title = stringResource(R.string.email_verification_dialog_title),
                    subtitle = viewModel.publicState.value.email?.takeIf {
                        !it.isBlank()
                    }?.let { email ->
                        stringResource(R.string.email_verification_dialog_description, email)
                    } ?: stringResource(R.string.email_verification_dialog_description_without_email),
                    primaryButton = PawnsButtonSource.Primary(
                        text = DialogText.Resource(R.string.common_resend),
                        onClick = remember(viewModel) { viewModel::onVerifyEmailClick }
                    ),
                    secondaryButton = PawnsButtonSource.Text(
                        text = DialogText.Resource(R.string.common_close)
                    )
                )
            }
            else -> {
                val onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss }
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands here.
                val onDeleteErrorRetry = remember(viewModel) { AccountActionLambda(viewModel, 2) }
                DeleteErrorDialog(
                    onDismiss = onDismiss,
                    onRetryClick = onDeleteErrorRetry
                )
            }
        }
    }
}
