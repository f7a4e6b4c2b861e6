package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme

/**
 * Survey tag chips, as SurveyTags.java draws them: an icon
 * followed by a label, on the tag's background in the tag shape. Each chip remembers a flag that
 * starts true (QualificationTag: [showLabel]) and draws its label while it holds; the label's
 * one-line layout clears it when the label does not fit, so a chip too narrow keeps its icon only.
 */
object SurveyTags {
    /** Popular chip: ic_hot on popularTagBackground, icon and label in onSecondaryTag. */
    @Composable
    fun PopularTag() = Tag(
        remember { mutableStateOf(true) }, SolidColor(PawnsTheme.colors.popularTagBackground()), R.drawable.ic_hot,
        PawnsTheme.colors.onSecondaryTag(), R.string.survey_tag_is_popular,
    )

    /** Qualification chip: ic_qualification on qualificationTagBackground; [showLabel] seeds the flag. */
    @Composable
    fun QualificationTag(showLabel: Boolean = true) = Tag(
        remember { mutableStateOf(showLabel) }, SolidColor(PawnsTheme.colors.qualificationTagBackground()),
        R.drawable.ic_qualification, PawnsTheme.colors.onSecondaryTag(), R.string.survey_tag_is_qualification,
    )

    /** Spooky chip: ic_spooky untinted on primaryTagBackground, the label in onPrimaryTag. */
    @Composable
    fun SpookyTag() = Tag(
        remember { mutableStateOf(true) }, SolidColor(PawnsTheme.colors.primaryTagBackground()), R.drawable.ic_spooky,
        null, R.string.survey_tag_is_spooky, labelColor = PawnsTheme.colors.onPrimaryTag(),
    )

    /** Payout chip: ic_payout on the primaryTagBackground to primaryTagBackgroundEnd gradient. */
    @Composable
    fun PayoutTag() = Tag(
        remember { mutableStateOf(true) },
        Brush.horizontalGradient(listOf(PawnsTheme.colors.primaryTagBackground(), PawnsTheme.colors.primaryTagBackgroundEnd())),
        R.drawable.ic_payout, PawnsTheme.colors.onPrimaryTag(), R.string.survey_tag_is_payout,
    )

    /** Perfect-match chip: ic_perfect_match on the matchTagBackgroundStart to matchTagBackgroundEnd gradient. */
    @Composable
    fun PerfectMatchTag() = Tag(
        remember { mutableStateOf(true) },
        Brush.horizontalGradient(listOf(PawnsTheme.colors.matchTagBackgroundStart(), PawnsTheme.colors.matchTagBackgroundEnd())),
        R.drawable.ic_perfect_match, PawnsTheme.colors.onPrimaryTag(), R.string.survey_tag_is_perfect_fit,
    )

    /** Promo chip (its flag is isExclusive): ic_promo on primaryTagBackground, label survey_tag_is_exclusive. */
    @Composable
    fun PromoTag() = Tag(
        remember { mutableStateOf(true) }, SolidColor(PawnsTheme.colors.primaryTagBackground()), R.drawable.ic_promo,
        PawnsTheme.colors.onPrimaryTag(), R.string.survey_tag_is_exclusive,
    )

    @Composable
    private fun Tag(
        showsLabel: MutableState<Boolean>,
        background: Brush,
        icon: Int,
        tint: Color?,
        label: Int,
        labelColor: Color = tint ?: Color.Unspecified,
    ) {
        val spacing = PawnsTheme.dimens.spacing
        Row(
            modifier = Modifier
                .background(background, PawnsShapes.tagShape)
                .padding(horizontal = PawnsTheme.dimens.horizontalPadding, vertical = spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PawnsImage(
                modifier = Modifier.size(PawnsTheme.dimens.iconSize),
                source = PawnsImageSource.Drawable(icon),
                colorFilter = tint?.let { ColorFilter.tint(it) },
            )
            if (showsLabel.value) {
                Text(
                    text = stringResource(label),
                    modifier = Modifier.padding(start = spacing),
                    color = labelColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    onTextLayout = { if (it.hasVisualOverflow) showsLabel.value = false },
                    style = PawnsTheme.typography.tagLabel,
                )
            }
        }
    }
}
