/*
 * Calls the list state's j with the selected country index and zero.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollToSelectedCountry(
    selectedCountryIndex: Int
) {
    j(selectedCountryIndex, 0)
}
