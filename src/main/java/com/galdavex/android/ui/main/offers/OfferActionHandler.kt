/*
 * Dispatches a chosen offer by the runtime type of handler: inside the details drawer it records a
 * click and closes the drawer, and from a Context it starts installation.
 */
package com.galdavex.android.ui.main.offers

import android.content.Context
import com.galdavex.android.dto.offers.Offer
import offerdetails.OfferDetailsDrawerDialog

/**
 * Из диалога деталей — нажатие на оффер и закрытие диалога, иначе — установка оффера.
 */
internal class OfferActionHandler(
    private val viewModel: OffersViewModel,
    private val handler: Any,
) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // A handler of any other type matches no branch, so the offer is ignored.
        when (handler) {
            is OfferDetailsDrawerDialog -> {
                viewModel.onOfferClick(offer)
                handler.dismissAllowingStateLoss()
            }
            is Context -> {
                viewModel.onOfferInstall(offer, handler)
            }
        }
    }
}
