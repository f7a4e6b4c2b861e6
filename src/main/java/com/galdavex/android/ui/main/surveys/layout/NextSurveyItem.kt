/*
 * Shows the next survey as a clickable card, with a row above it announcing extra gems when there
 * are any. The isLoading flag does two jobs: it picks shimmer or the focus-loss modifier for the
 * card, and it disables the Surface so clicks are ignored while loading. Clicks start the
 * suspending onClick in a coroutine scope tied to this composition.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.l
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clearMergeAndInvalidateOnWindowFocusLost
import com.galdavex.android.extensions.clickFeedback
import com.galdavex.android.widget.PawnsImage
import com.valentinilk.shimmer.shimmer
import e0.n
import kotlinx.coroutines.launch
import app.navigation.NextSurvey

@Composable
internal fun NextSurveyItem(
    nextSurvey: NextSurvey,
    isLoading: Boolean,
    onClick: suspend () -> Unit
) {
    val extraGems = nextSurvey.extraGems
    val survey = nextSurvey.survey
    // The remembered scope survives recomposition and is cancelled when this item leaves the
    // composition, which also cancels any onClick still running.
    val scope = rememberCoroutineScope()

    // Zero or negative extraGems hides the whole row. For example, extraGems = 3 shows a label
    // built from 3, then the gem icon, then the arrow image.
    if (extraGems > 0) {
        Row(
            modifier = Modifier.padding(
                bottom = PawnsTheme.dimensions.itemSpacing
            )
        ) {
            Text(
                text = R.string.surveys_extra_points.text(extraGems),
                modifier = Modifier.padding(start = 36.dp),
                style = PawnsTheme.typographies.labelMdRegular
            )

            PawnsImage(
                modifier = Modifier
                    .padding(start = PawnsTheme.dimensions.iconSpacing)
                    .size(PawnsTheme.dimensions.gemIconSize),
                source = PawnsImageSource.Drawable(R.drawable.ic_quest_gems)
            )

            PawnsImage(
                modifier = Modifier.padding(start = 4.dp, top = 10.dp),
                source = PawnsImageSource.Drawable(R.drawable.ic_spinned_arrow)
            )
        }
    }

    val itemModifier = Modifier
        .clickFeedback()
        .l { trackSurveyShown(nextSurvey, survey) }
        .fillMaxWidth(1f)
        .n()
        .run { if (isLoading) then(Modifier.shimmer()) else this }
        .run { if (!isLoading) then(Modifier.clearMergeAndInvalidateOnWindowFocusLost()) else this }

    Surface(
        onClick = {
            scope.launch {
                onClick()
            }
        },
        modifier = itemModifier,
        enabled = !isLoading,
        shape = PawnsShapes.card,
        color = PawnsTheme.colors.surfaceDefault
    ) {
        SurveyCardContent(survey)
    }
}
