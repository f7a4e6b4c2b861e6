/*
 * Jumps the list straight to the selected country index, placing it at the start of the viewport
 * with zero offset.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToSelectedCountry(
    listState: LazyListState,
    selectedCountryIndex: Int
) {
    listState.scrollToItem(
        selectedCountryIndex, 0
    )
}
