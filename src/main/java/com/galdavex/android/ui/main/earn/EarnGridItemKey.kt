/*
 * Returns the lazy-list key for an index by passing that index and its entry to the supplied key
 * function.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.grid.GridEntry

private class EarnGridItemKey(
    private val key: (index: Int, item: GridEntry) -> Any,
    private val items: List<GridEntry>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
