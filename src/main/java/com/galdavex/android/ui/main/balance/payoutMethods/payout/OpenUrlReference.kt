/*
 * Adapts LoggedInViewModel.openUrl to a one-argument callback, passing null as its second
 * parameter.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.ui.main.LoggedInViewModel

internal class OpenUrlReference(private val viewModel: LoggedInViewModel) : Function1<String, Unit> {
    override fun invoke(url: String) { viewModel.openUrl(url, null) }
}
