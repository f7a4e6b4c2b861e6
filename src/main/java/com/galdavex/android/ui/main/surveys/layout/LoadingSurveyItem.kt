/*
 * Draws a survey card placeholder at least 88 dp tall inside a 2 dp themed border. While
 * isShimmering is true it shimmers at half opacity; otherwise it gets the focus-loss modifier
 * instead. The width and click handler go on to ScreenContent rather than the Surface, so the
 * Surface itself has no onClick.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.galdavex.android.extensions.clearMergeAndInvalidateOnWindowFocusLost
import com.galdavex.android.extensions.clickFeedback
import com.valentinilk.shimmer.shimmer
import e0.n

@Composable
internal fun LoadingSurveyItem(
    modifier: Modifier,
    width: Double?,
    isShimmering: Boolean,
    onClick: () -> Unit
) {
    val itemModifier = modifier
        .clickFeedback()
        .fillMaxWidth(1f)
        .heightIn(min = 88.dp)
        .n()
        .run { if (isShimmering) then(Modifier.alpha(0.5f).shimmer()) else this }
        .run { if (!isShimmering) then(Modifier.clearMergeAndInvalidateOnWindowFocusLost()) else this }

    Surface(
        modifier = itemModifier,
        shape = PawnsShapes.card,
        color = PawnsTheme.colors.surfaceDefault,
        border = BorderStroke(2.dp, PawnsTheme.colors.borderDefault)
    ) {
        ScreenContent(isShimmering, onClick, width)
    }
}
