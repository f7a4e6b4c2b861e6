/*
 * Renders one survey as a fixed-width tappable card, plus a loading placeholder of the same width
 * and shape. SurveyCard stacks up to three layers in a Box: the Surface holding SurveyCardContent,
 * an optional centred lock disc, and an optional TopNoteBadge anchored top-end. The Surface writes
 * its measured size into remembered state, and the badge reads that state back to match the card's
 * width, so the badge width trails the card by one layout pass. One derived flag decides whether
 * the card shimmers, whether it loses its shadow and whether it stops accepting taps.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.extensions.gradientBorder
import com.galdavex.android.extensions.toDp
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SurveyTags
import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

/**
 * Reports an impression at most once through onFirstVisible, and only for unlocked cards while
 * visible is true; a tap passes the same survey back through onClick.
 */
@Composable
internal fun SurveyCard(
    modifier: Modifier = Modifier,
    survey: Survey,
    gradient: ApiColorGradient?,
    highlighted: Boolean,
    enabled: Boolean,
    visible: Boolean,
    onImpression: (Survey) -> Unit,
    onClick: (Survey) -> Unit,
) {
    val locked = survey.isLocked

    // True when the card is highlighted, or when enabled is set on an unlocked card; e.g.
    // highlighted=false, enabled=true, locked=false gives true, so the card shimmers, has no
    // shadow and ignores taps, while enabled=true on a locked card gives false.
    val isClickDisabled = highlighted || (enabled && locked.not())

    // Measured card size, used to size the top note
    val cardSize = remember { mutableStateOf(IntSize(0, 0)) }

    // TopEnd alignment pins the Surface and the top note badge to the top-right corner; the lock
    // disc overrides this with its own Center alignment.
    Box(contentAlignment = Alignment.TopEnd) {
        //Impression
        val impressionModifier = if (locked.not() && visible) {
            // Attached only for unlocked cards while visible is true; locked or not-visible cards
            // fall to the bare Modifier below and never report an impression.
            Modifier.onFirstVisible { onImpression(survey) }
        } else {
            Modifier
        }

        // The test tag embeds the survey id, e.g. "SurveyCard:42" for id 42, so each card in a row
        // can be found by its survey; onSizeChanged is last in the chain and reports the laid-out
        // 148dp-wide card, and with enabled false the Surface ignores clicks.
        Surface(
            modifier = impressionModifier.width(148.dp).testTag("SurveyCard:${survey.id}").let {
                if (isClickDisabled) {
                    it.then(Modifier.shimmer())
                } else {
                    it
                }
            }.let {
                if (isClickDisabled.not()) {
                    it.then(Modifier.shadow(2.dp, AppShapes.card))
                } else {
                    it
                }
            }.onSizeChanged { cardSize.value = it },
            enabled = isClickDisabled.not(),
            border = gradientBorder(gradient = gradient, locked = survey.isLocked),
            shape = AppShapes.card,
            color = LocalAppColors.current.cardBg,
            onClick = { onClick(survey) },
        ) {
            SurveyCardContent(
                survey = survey,
                highlighted = highlighted,
                gradient = gradient
            )
        }
        // Locked cards get a circular disc with a tinted lock icon, drawn over the card content
        // because it follows the Surface in the Box; it shimmers under the same flag as the card.
        if (locked) {
            Box(
                modifier = Modifier
                        .align(Alignment.Center)
                        .let {
                            if (isClickDisabled) {
                                it.then(Modifier.shimmer())
                            } else {
                                it
                            }
                        }
                    .size(LocalAppDimens.current.lockSize)
                    .shadow(2.dp, CircleShape)
                    .background(LocalAppColors.current.cardBg, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                PawnsImage(
                    modifier = Modifier.size(28.dp),
                    source = PawnsImageSource.Drawable(R.drawable.ic_lock),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.accentPrimary),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Only surveys with a non-null topNote get the badge; its width is the measured pixel
        // width passed through toDp, which is zero until the first onSizeChanged callback has run.
        survey.topNote?.let {
            TopNoteBadge(
                text = it,
                width = cardSize.value.width.toDp(),
                shimmering = isClickDisabled,
            )
        }
    }
}

/**
 * Same width, shape and shadow as SurveyCard but with a fixed accent border and no content;
 * enabled only switches the shimmer on the empty inner Box, which keeps the 20dp/24dp padding of
 * the real card content.
 */
@Composable
fun SurveyCardSkeleton(modifier: Modifier = Modifier, enabled: Boolean) {

    Surface(
        modifier = Modifier.width(148.dp).shadow(2.dp, AppShapes.card),
        shape = AppShapes.card,
        border = BorderStroke(width = 1.dp, color = LocalAppColors.current.borderAccent),
        color = LocalAppColors.current.cardBg
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .then(
                    if (enabled) Modifier.shimmer()
                    else Modifier
                )
                .padding(vertical = 20.dp, horizontal = 24.dp)
        ) { }
    }
}

/**
 * The card's face: the survey's tag chips (the SurveyTags of its is* flags), the reward, the
 * expected time, its rating and its length label. Its pieces, SurveyRating,
 * SurveyLengthLabel and SurveyTags, stand apart; [highlighted] and [gradient] are taken as SurveyCard passes them.
 */
@Composable
private fun SurveyCardContent(survey: Survey, highlighted: Boolean, gradient: ApiColorGradient?) {
    Column(modifier = Modifier.padding(vertical = 20.dp, horizontal = 24.dp)) {
        // Each flag adds its chip independently in this fixed order, so a survey with several
        // flags shows several chips stacked; isExclusive maps to the promo tag.
        if (survey.isPopular) SurveyTags.PopularTag()
        if (survey.isQualification) SurveyTags.QualificationTag()
        if (survey.isSpooky) SurveyTags.SpookyTag()
        if (survey.isPayout) SurveyTags.PayoutTag()
        if (survey.isPerfectMatch) SurveyTags.PerfectMatchTag()
        if (survey.isExclusive) SurveyTags.PromoTag()
        // The reward is the currency string followed directly by the total, with no space between
        // them.
        PawnsText(text = "${survey.rewardDetails.currency}${survey.rewardDetails.total}", padding = null)
        // The time line is omitted when expectedTime is null and otherwise reads, for example, "15
        // min".
        survey.expectedTime?.let { PawnsText(text = "$it min", padding = null) }
        SurveyRating(rating = survey.rating)
        SurveyLengthLabel(length = survey.length)
    }
}

/** The survey's top note (its boost) over the card's top edge, as wide as the card. */
@Composable
private fun TopNoteBadge(text: String, width: androidx.compose.ui.unit.Dp, shimmering: Boolean) {
    // The width comes from the caller rather than from the text, so the badge follows the card's
    // measured width; the shimmer sits before the background in the chain.
    Box(
        modifier = Modifier
            .width(width)
            .let { if (shimmering) it.shimmer() else it }
            .background(LocalAppColors.current.accentPrimary, AppShapes.card),
        contentAlignment = Alignment.Center,
    ) {
        PawnsText(text = text, padding = null, wrap = true)
    }
}
