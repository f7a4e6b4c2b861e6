/*
 * Picks the account settings bottom-sheet content from an integer code: 0 shows the delete-account
 * success sheet with the email-sent header, and 1 and 2 show an AuthenticationPanel with an
 * illustration, a title and a single close button. Any other value gets the resend-failed panel.
 * Every branch passes the fragment's dismissAllowingStateLoss as the dismiss action, so closing
 * the sheet closes the host dialog.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.webview.BaseDialogFragment2
import app.webview.showDeleteAccountSuccess
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel

/** Bottom sheet content of the account settings dialogs, chosen by [type]. */
@Composable
fun BaseDialogFragment2.AccountSettingsDialogs(type: Int) {
    // Codes outside 0..2, including negative ones, all reach the failure panel, so a new sheet
    // needs its own branch above else.
    when (type) {
        0 -> {
            showDeleteAccountSuccess(
                header = stringResource(R.string.account_settings_delete_email_sent),
                onDismiss = this::dismissAllowingStateLoss,
            )
        }
        // Code 1 confirms that the email was verified.
        1 -> {
            AuthenticationPanel(
                onDismiss = this::dismissAllowingStateLoss,
                image = PawnsImageSource.Drawable(R.drawable.il_account_email_changed),
                title = stringResource(R.string.account_settings_email_successfully_verified),
                primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
            )
        }
        // Code 2 is the resend success; its failure counterpart is the else branch.
        2 -> {
            AuthenticationPanel(
                onDismiss = this::dismissAllowingStateLoss,
                image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
                title = stringResource(R.string.email_verification_resend_success),
                primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
            )
        }
        else -> {
            AuthenticationPanel(
                onDismiss = this::dismissAllowingStateLoss,
                image = PawnsImageSource.Drawable(R.drawable.il_failure),
                title = stringResource(R.string.email_verification_resend_failed),
                primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
            )
        }
    }
}
