/*
 * Helpers for a Compose bottom sheet that lists countries. They build index-based key,
 * content-type and item lambdas for a lazy list. Choosing a country reports it and then dismisses
 * the sheet. Once the sheet state reads Hidden, the search flag is cleared and the list scrolls to
 * the selected index.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galdavex.android.dto.user.Country

@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideSheetAndScrollToSelectedCountry(
    sheetState: ModalBottomSheetState,
    searchManager: MutableState<Boolean>,
    listState: LazyListState,
    selectedCountryIndex: Int
) {
    // When the sheet is in any state other than Hidden, the search flag and scroll position are
    // left untouched.
    if (sheetState.c() == ModalBottomSheetValue.Hidden) {
        searchManager.value = false

        scrollToSelectedCountry(listState, selectedCountryIndex)
    }
}

private suspend fun scrollToSelectedCountry(listState: LazyListState, selectedCountryIndex: Int) {
    listState.k(selectedCountryIndex)
}

/**
 * The returned lambda looks up the item at the index and passes both to key. An index outside
 * items throws.
 */
private fun countryKeys(
    key: (index: Int, item: Country) -> Any,
    items: List<Country>
): (Int) -> Any = { index -> key(index, items[index]) }

/**
 * Every item gets a null content type, and the items[it] read only fails for an out-of-range
 * index.
 */
private fun countryContentTypes(items: List<Country>): (Int) -> Any? = {
    items[it]
    null
}

private fun countryItemContent(
    items: List<Country>,
    countrySelected: Country?,
    onCountrySelected: (Country) -> Unit,
    dismissDialog: () -> Unit,
    countriesFiltered: List<Country>,
): @Composable LazyItemScope.(Int) -> Unit = {
    items[it].run {
        CountryItem(
            isSelected = countrySelected?.id == id,
            country = this,
            onClick = remember(onCountrySelected, this, dismissDialog) {
                {
                    // The selection is reported before the sheet is dismissed.
                    onCountrySelected(this)
                    dismissDialog()
                }
            },
            shouldShowDivider = it != countriesFiltered.lastIndex
        )
    }
}
