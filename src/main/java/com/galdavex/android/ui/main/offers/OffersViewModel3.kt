/*
 * Applies an AuthStateReducer built from the boolean flag to the view model's state.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.ui.authentication.AuthStateReducer

class OffersViewModel3(private val viewModel: OffersViewModel) {
    suspend operator fun invoke(value: Boolean) = viewModel.updateState(AuthStateReducer(value, 2))
}
