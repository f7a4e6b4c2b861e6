/*
 * Copies the received user's email into the payout state, leaving every other field unchanged.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.dto.user.User

internal class PayoutUserCollector(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke(user: User) {
        viewModel.setState(viewModel.state.value.copy(email = user.email))
    }
}
