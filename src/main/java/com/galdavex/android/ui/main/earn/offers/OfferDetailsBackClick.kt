/*
 * Adapts an OfferDetailsViewModel into a () -> Unit callback, and each call invokes navigateBack
 * on the model's navigator.
 */
package com.galdavex.android.ui.main.earn.offers

import com.galdavex.android.navigator.navigateBack
import offerdetails.OfferDetailsViewModel

internal class OfferDetailsBackClick(
    private val receiver: OfferDetailsViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.navigator.navigateBack()
    }
}
