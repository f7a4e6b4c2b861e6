package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.extensions.withBottomInsets
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppTextSkeleton
import com.galdavex.android.widget.grid.GridTitle
import com.galdavex.android.widget.grid.titleLocal
import e0.c2_2
import images.urlBuilder
import theme.LocalAppDimens

@Composable
fun SurveyGridItem(
    modifier: Modifier,
    item: GridItem,
    surveys: List<Survey>?,
    highlighted: Boolean,
    loadingSurvey: String?,
    enabled: Boolean,
    onImpression: (Survey) -> Unit,
    onSurveyClick: (Survey) -> Unit,
) {
    val topIcon = item.image

    // A null or empty list renders no cards. A plain "Surveys" title is shown only when titleLocal
    // is set; otherwise nothing is drawn.
    if (!surveys.isNullOrEmpty()) {
        Column(
            modifier = c2_2.d(modifier, 1f)
        ) {

            // The header is skipped for null or blank titles. The icon is added only when the item
            // has an image.
            if (item.title.isNullOrBlank().not()) {
                AppText(
                    modifier = Modifier.padding(bottom = LocalAppDimens.current.twoX),
                    text = item.title,
                    iconUrl = topIcon?.let {
                        PawnsImageSource.Url(
                            item = it.urlBuilder(),
                            fallback = topIcon.fallback
                        )
                    },
                    highlighted = highlighted,
                )
            }

            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .withBottomInsets(),
                horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.threeX)
            ) {
                // enabled is true only for the survey whose loadingIdentifier equals
                // loadingSurvey. With loadingSurvey null, any survey with a null identifier also
                // matches. The grid-level enabled flag becomes each card's visible, so it gates
                // impressions.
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
    } else if (titleLocal.current) {
        GridTitle(title = "Surveys")
    }
}

@Composable
fun SurveyGridSkeleton(modifier: Modifier, enabled: Boolean) {
    Column(
        modifier = c2_2.d(modifier, 1f)
    ) {

        AppTextSkeleton(
            modifier = Modifier.padding(bottom = LocalAppDimens.current.twoX)
        )

        // Scrolling is disabled so the placeholder row stays still while loading.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState(), enabled = false)
                .withBottomInsets(),
            horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.threeX)
        ) {
            // 0..3 is inclusive, giving four placeholder cards.
            for (i in 0..3) {
                SurveyCardSkeleton(
                    enabled = enabled
                )
            }
        }
    }
}
