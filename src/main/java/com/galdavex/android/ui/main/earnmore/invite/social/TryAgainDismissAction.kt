/*
 * Function object that, when invoked, passes null to b on the view model's dialogState.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

class TryAgainDismissAction(private val viewModel: ReferSocialViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dialogState.b(null)
    }
}
