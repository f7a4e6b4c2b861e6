/*
 * Lays out one titled, horizontally scrolling row of survey cards for a grid item, plus a matching
 * placeholder row. SurveyGridItem maps each survey to a SurveyCard, sharing the item's gradient
 * and highlight state and forwarding the impression and click callbacks unchanged. A card counts
 * as loading when its survey's loadingIdentifier equals loadingSurvey.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.surveys.Survey
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

/**
 * The grid's enabled flag becomes each card's visible flag, so impressions are only reported while
 * it is true; a card's own enabled flag holds only when its loadingIdentifier equals
 * loadingSurvey, e.g. with loadingSurvey "a" only the card with identifier "a" shimmers and stops
 * taking clicks.
 */
@Composable
internal fun SurveyGridItem(
    modifier: Modifier,
    item: GridItem,
    surveys: List<Survey>?,
    highlighted: Boolean,
    loadingSurvey: String?,
    enabled: Boolean,
    onImpression: (Survey) -> Unit,
    onSurveyClick: (Survey) -> Unit,
) {
    // A null or empty list renders no cards.
    if (!surveys.isNullOrEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(1f)
        ) {

            // The title is shown only when it is non-blank, so null, "" and "  " all skip it;
            // orEmpty only turns the nullable type into a String.
            if (item.title.isNullOrBlank().not()) {
                PawnsText(
                    modifier = Modifier.padding(bottom = LocalAppDimens.current.twoX),
                    text = item.title.orEmpty(),
                )
            }

            // Cards keep their fixed width and scroll sideways instead of wrapping, with threeX
            // spacing between them.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.threeX)
            ) {
                surveys.forEach { survey ->
                    SurveyCard(
                        survey = survey,
                        gradient = item.colorGradient,
                        highlighted = highlighted,
                        enabled = survey.loadingIdentifier == loadingSurvey,
                        visible = enabled,
                        onImpression = onImpression,
                        onClick = onSurveyClick
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for SurveyGridItem with the same column, spacing and title padding, where a
 * half-width shimmer bar stands in for the title; enabled only toggles the card shimmer.
 */
@Composable
fun SurveyGridSkeleton(modifier: Modifier, enabled: Boolean) {
    Column(
        modifier = modifier.fillMaxWidth(1f)
    ) {

        ShimmerBox(
            modifier = Modifier.padding(bottom = LocalAppDimens.current.twoX).fillMaxWidth(0.5f).height(20.dp)
        )

        // Scrolling is switched off, so the placeholder row cannot be dragged.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState(), enabled = false),
            horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.threeX)
        ) {
            // The range 0..3 is inclusive, so four skeleton cards are drawn.
            for (i in 0..3) {
                SurveyCardSkeleton(
                    enabled = enabled
                )
            }
        }
    }
}
