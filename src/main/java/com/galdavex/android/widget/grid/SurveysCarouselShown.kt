package com.galdavex.android.widget.grid

import androidx.compose.runtime.State
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.ui.main.surveys.SurveysScreenState

/** Reports the surveys carousel as shown once surveys are loaded and the item has a title. */
internal suspend fun notifySurveysCarouselShown(
    state: SurveysScreenState,
    item: GridItem,
    onSurveysCarouselShown: (GridItem) -> Unit,
    surveys: State<List<*>?>,
) {
    // A refresh, a null or empty list, or a blank title each suppresses the callback, which fires
    // on every qualifying run.
    if (!state.isRefreshingSurveys && !surveys.value.isNullOrEmpty() && !item.title.isNullOrBlank()) {
        onSurveysCarouselShown(item)
    }
}
