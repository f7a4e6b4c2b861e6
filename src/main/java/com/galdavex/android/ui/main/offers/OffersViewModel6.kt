/*
 * Applies an OffersStateCopier built from the offer list to the view model's state.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offers.Offer

class OffersViewModel6(private val viewModel: OffersViewModel) {
    suspend operator fun invoke(list: List<Offer>) =
        viewModel.updateState(OffersStateCopier(list, 1))
}
