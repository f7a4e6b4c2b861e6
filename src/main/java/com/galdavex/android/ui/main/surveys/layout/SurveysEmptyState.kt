package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.TextActionButton

/**
 * The surveys grid's empty cell (SurveysEmptyState.java's EmptyState, in Kotlin for its Kotlin
 * caller): the empty illustration, title and description, with no button.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    TextActionButton(
        modifier = modifier,
        image = PawnsImageSource.Drawable(R.drawable.il_surveys_empty),
        title = stringResource(R.string.surveys_no_available),
        subtitle = stringResource(R.string.surveys_no_available_description),
    )
}
