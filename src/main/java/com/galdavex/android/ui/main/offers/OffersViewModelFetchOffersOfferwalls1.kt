/*
 * Starts loading offers and offerwalls only when a latest country code is stored; otherwise it
 * marks offers unavailable with a location mismatch.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.UnavailableReason
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OffersViewModelFetchOffersOfferwalls1(private val viewModel: OffersViewModel) {
    suspend operator fun invoke() {
        val country = viewModel.dataStore.getData().latestCountryCode

        if (country == null) {
            viewModel.setUnavailableReason(UnavailableReason.LOCATION_MISMATCH)
            return
        }

        // Each load runs in its own view model coroutine, so this returns without waiting, and
        // either load may finish first.
        viewModel.viewModelScope.launch {
            viewModel.getOfferwalls()
        }

        viewModel.viewModelScope.launch {
            viewModel.getOffers()
        }
    }
}
