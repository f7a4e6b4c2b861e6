/*
 * Logs a carousel shown event and keeps a list of the titles of shown carousels in EarnUiState,
 * adding the title when the carousel is selected and removing it when it is not.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.grid.GridEntry

class SurveyCarouselShown(private val _this_: EarnViewModel) :
    Function2<GridEntry?, Boolean, Unit> {
    override fun invoke(
        entry: GridEntry?,
        selected: Boolean
    ) {
        val title: String? = entry?.title
        // A null entry or a null title skips everything here, including the log call.
        if (title != null) {
            _this_.logOnCarouselShown(entry, selected)
            val value = _this_.uiState.value as EarnUiState
            val existing = (_this_.uiState.value as EarnUiState).shownCarousels
            val updated = existing.toMutableList()
            if (selected) {
                updated.add(title)
            } else {
                // remove drops only the first matching title, which is enough because the stored
                // list is kept distinct.
                updated.remove(title)
            }
            // Because the list is made distinct, selecting an already listed title A turns [A]
            // into [A, A] and then back into [A].
            _this_.updateState(
                value.copy(
                    shownCarousels = updated.distinct().toList(),
                )
            )
        }
    }
}
