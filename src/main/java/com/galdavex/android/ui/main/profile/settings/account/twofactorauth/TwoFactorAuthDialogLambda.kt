/*
 * Picks one of four dialog bodies from the arity value and renders it inside a
 * BaseDialogFragment2. Value 0 shows the two-factor info panel, 1 shows the delete-account success
 * content, 2 shows the enabled-success dialog, and any other value shows the disabled-success
 * dialog. Each branch builds its dismiss callback once per dialog instance.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.AuthenticationPanel
import app.webview.BaseDialogFragment2
import app.webview.showDeleteAccountSuccess
import androidx.compose.ui.res.stringResource

class TwoFactorAuthDialogLambda(
    val arity: Int,
) {

    @Composable
    operator fun invoke(dialog: BaseDialogFragment2) {
        when (arity) {
            0 -> {
                // Remembering the callback keyed on the dialog keeps the same lambda across
                // recompositions, so the panel is not recomposed just because a new callback
                // object was created. A new callback is built only when the dialog instance
                // changes.
                val onMsg = remember(dialog) {
                    dialog::dismissAllowingStateLoss
                }
                AuthenticationPanel(
                        onDismiss = onMsg,
                        title = stringResource(R.string.two_factor_auth_info_title),
                        subtitle = stringResource(R.string.two_factor_auth_info_description),
                        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
                )
            }
            1 -> {
                val onMsg = remember(dialog) {
                    dialog::dismissAllowingStateLoss
                }
                showDeleteAccountSuccess(onDismiss = onMsg)
            }
            2 -> {
                val onMsg = remember(dialog) {
                    // This branch and the else branch dismiss through TwoFactorDialogDismiss
                    // rather than calling dismissAllowingStateLoss directly, passing 1 here and 0
                    // below.
                    TwoFactorDialogDismiss(dialog, 1)
                }
                TwoFactorAuthComposables.EnabledSuccessDialog(onMsg)
            }
            else -> {
                val onMsg = remember(dialog) {
                    TwoFactorDialogDismiss(dialog, 0)
                }
                TwoFactorAuthComposables.DisabledSuccessDialog(onMsg)
            }
        }
    }
}
