/*
 * Applies an OffersStateUpdater built from the initial flow, which may be null, to the view
 * model's state.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.InitialFlow

class OffersViewModel12(private val viewModel: OffersViewModel) {
    suspend operator fun invoke(flow: InitialFlow?) =
        viewModel.updateState(OffersStateUpdater(flow, 3))
}
