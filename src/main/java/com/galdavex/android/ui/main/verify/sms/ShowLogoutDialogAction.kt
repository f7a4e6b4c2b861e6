/*
 * Decides what a logout tap does during SMS verification. If verification is unfinished and past
 * the phone step, it only applies reducer 2 to the state. Otherwise it shows the logout modal,
 * using content variant 0 when isForced is true and variant 1 when it is not.
 */
package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.analytics.ConfluenceScreenKeys

import app.webview.BaseDialogFragment2

internal class ShowLogoutDialogAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        val state = viewModel.publicState.value
        // For example, a finished status or PhoneStep falls through to the dialog. Any other
        // unfinished status, such as a sent code, takes the reducer path.
        if (!state.screenState.isFinished() && state.screenState != PhoneStep) {
            // The reducer's result is cast back to VerifySmsState, and returning here skips the
            // dialog.
            viewModel.updateState { VerifySmsStateReducers(2)(it) as VerifySmsState }
            return
        }

        // The dialog is skipped only when both loads are in progress. If just one is loading, the
        // dialog still opens.
        if (state.isLoadingResend && state.isLoadingLogout) {
            return
        }

        viewModel.dialogManager.showDialog(
            when (state.isForced) {
                true -> BaseDialogFragment2.create(
                    screen = ConfluenceScreenKeys.ModalVerifySmsLogout,
                    content = { VerifySmsDialogContent(variant = 0, viewModel = viewModel)(this) },
                )

                else -> BaseDialogFragment2.create(
                    screen = ConfluenceScreenKeys.ModalVerifySmsLogout,
                    content = { VerifySmsDialogContent(variant = 1, viewModel = viewModel)(this) },
                )
            }
        )
    }
}
