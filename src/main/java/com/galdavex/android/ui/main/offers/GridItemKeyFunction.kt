/*
 * Joins the index, an underscore and the GridItem's type into one string, so index 3 yields "3_"
 * followed by the type.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.grid.GridItem

class GridItemKeyFunction : (Int, Any) -> String {
    override fun invoke(index: Int, item: Any): String {
        val gridItem = item as GridItem
        return index.toString() + "_" + gridItem.type
    }
}
