/*
 * Passes the survey at index to SurveyItem inside a lazy list item, with a true fifth argument
 * only when its hash equals loadingSurveyId.
 */
package com.galdavex.android.ui.main.surveys.layouts

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.surveys.Survey

@Composable
internal fun LazyItemScope.SurveysLayoutItemContent4(
    items: List<Survey>,
    index: Int,
    isRefreshing: Boolean,
    loadingSurveyId: String?,
    onSurveyClick: (Survey, Activity) -> Unit,
) {
    val newItem = items[index]
    // The fourth argument is true whenever any survey is loading, even another one.
    SurveyItem(
        Modifier,
        newItem,
        isRefreshing,
        loadingSurveyId != null,
        newItem.hash == loadingSurveyId,
        false,
        onSurveyClick,
    )
}
