/*
 * Keys a grid item by its index and its type, joined with an underscore, so moving an item to
 * another index changes its key.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.grid.GridItem

internal class GridItemKeyFactory : (Int, GridItem) -> Any {
    override fun invoke(index: Int, item: GridItem): String {
        return "${index}_${item.type}"
    }
}
