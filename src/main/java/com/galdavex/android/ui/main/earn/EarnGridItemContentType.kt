package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.grid.GridEntry

/**
 * Reads items[index] only for its bounds check, so an out-of-range index still throws before null
 * is returned.
 */
private class EarnGridItemContentType(
    private val items: List<GridEntry>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // All grid items share the same (unspecified) content type
        items[index]
        return null
    }
}
