/*
 * Wraps an onClick lambda as a function object that simply calls it.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

class TryAgainRetryAction(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
