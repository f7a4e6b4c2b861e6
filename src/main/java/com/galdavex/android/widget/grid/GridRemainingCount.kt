/*
 * Computes how many entries later matching grid items add beyond this item's own slice. It sums
 * their sliceAfter values, subtracts the item's own, and floors the result at zero.
 */
package com.galdavex.android.widget.grid

import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.surveys.SurveysScreenState

internal fun SurveysScreenState.getRemainingCountForItem(itemIndex: Int, item: GridItem): Int {
    // Example: later matches with sliceAfter 4 and null, and an item sliceAfter of 6, give 4 + 0 -
    // 6 = -2, which is returned as 0.
    return (gridItems.drop(itemIndex + 1)
        .filter {
            it.type == GridItemType.SURVEYS &&
                    it.requestParameters?.tags == item.requestParameters?.tags
        }
        .sumOf { it.sliceAfter ?: 0 } - (item.sliceAfter ?: 0)).coerceAtLeast(0)
}

internal fun OffersState.getRemainingCountForItem(itemIndex: Int, item: GridItem): Int {
    return (gridItems.drop(itemIndex + 1)
        .filter { it.type == GridItemType.OFFERS_AVAILABLE }
        .sumOf { it.sliceAfter ?: 0 } - (item.sliceAfter ?: 0)).coerceAtLeast(0)
}
