package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.PawnsWidgets
import app.webview.BaseDialogFragment2
import dialog.showDeleteAccountSuccess
import strings.StringResources

/**
 * Renders one of four dialogs chosen by arity. Any value other than 0, 1 or 2 falls through to the
 * disabled-success dialog.
 */
class TwoFactorAuthDialogLambda(
    val arity: Int,
) {

    @Composable
    operator fun invoke(dialog: BaseDialogFragment2) {
        when (arity) {
            0 -> {
                // remember keyed on dialog keeps one dismiss callback across recompositions. The
                // bound reference would otherwise be a new object on every pass.
                val onMsg = remember(dialog) {
                    dialog::dismissAllowingStateLoss
                }
                PawnsWidgets.AuthenticationPanel(
                        onMsg = onMsg,
                        defaultText = StringResources.text(R.string.two_factor_auth_info_title),
                        description = StringResources.text(R.string.two_factor_auth_info_description),
                        buttons = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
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
