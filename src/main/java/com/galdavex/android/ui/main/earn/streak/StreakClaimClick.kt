/*
 * Invoking this handler or calling clickClaim both reach the view model's onClaimClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakClaimClick(private val viewModel: StreakViewModel) : () -> Unit {

    fun clickClaim() {
        viewModel.onClaimClick()
    }

    override fun invoke() {
        clickClaim()
    }
}
