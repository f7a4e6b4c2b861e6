/*
 * Passes the Boolean it receives straight to refreshSurveysOffers for the earn fragment.
 */
package com.galdavex.android.ui.main.earn

private class RefreshSurveysOffers(private val receiver: EarnFragment) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        refreshSurveysOffers(receiver, p0)
    }
}
