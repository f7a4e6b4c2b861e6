/*
 * Forwards a carousel entry and its selected flag to EarnViewModel.logOnCarouselShown, and does
 * nothing else.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.grid.GridEntry

class LogCarouselShown(private val _this_: EarnViewModel) :
    Function2<GridEntry?, Boolean, Unit> {
    override fun invoke(
        entry: GridEntry?,
        selected: Boolean
    ) {
        _this_.logOnCarouselShown(entry, selected)
    }
}
