/*
 * Passes the survey at index to SurveyItem inside a lazy list item, with false and true as its
 * fifth and sixth arguments.
 */
package com.galdavex.android.ui.main.surveys.layouts

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.surveys.Survey

@Composable
internal fun LazyItemScope.SurveysLayoutItemContent8(
    items: List<Survey>,
    index: Int,
    isRefreshing: Boolean,
    loadingSurveyId: String?,
    onSurveyClick: (Survey, Activity) -> Unit,
) {
    // index must lie within items, or the lookup throws.
    val newItem = items[index]
    // The fourth argument is true whenever any survey id is loading, not only this one's.
    SurveyItem(
        Modifier,
        newItem,
        isRefreshing,
        loadingSurveyId != null,
        false,
        true,
        onSurveyClick,
    )
}
