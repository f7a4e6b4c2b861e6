package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.analytics.ConfluenceScreenKeys

import app.webview.ComposeDialogFragment

internal class ShowLogoutDialogAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        val state = viewModel.uiState.value
        // Until verification is finished, this returns the flow to the phone step instead of
        // asking to log out.
        if (!state.screenState.isFinished()) {
            viewModel.updateState(
                VerifySmsStateReducers(
                    statusUpdate = PhoneStep::class
                )
            )
            return
        }

        // Skipped only when resend and logout are both loading; either one alone still shows the
        // dialog.
        if (state.isLoadingResend && state.isLoadingLogout) {
            return
        }

        viewModel.dialogManager.showDialog(
            when (state.isForced) {
                true -> ComposeDialogFragment.create(
                    screenKey = ConfluenceScreenKeys.ModalVerifySmsLogout,
                    content = { VerifySmsDialogContent(viewModel = viewModel, isForced = true) },
                )

                else -> ComposeDialogFragment.create(
                    screenKey = ConfluenceScreenKeys.ModalVerifySmsLogout,
                    content = { VerifySmsDialogContent(viewModel = viewModel, isForced = false) },
                )
            }
        )
    }
}
