package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

// Once the sheet is hidden, closes the search and scrolls back to the selected country
internal suspend fun SheetState.hideCountriesSheet(
    searchManager: MutableState<Boolean>,
    listState: LazyListState,
    selectedCountryIndex: Int
) {
    // Any other sheet value leaves both the search flag and the list untouched.
    if (c() == SheetValue.Hidden) {
        searchManager.value = false
        // Same call that scrollToSelectedCountry makes.
        listState.j(selectedCountryIndex, 0)
    }
}
