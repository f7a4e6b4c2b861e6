/*
 * Draws the promotion banner as a lazy-list item and the timed progress strip with its animated
 * border. promoItem reads the promo's time, progress and banner data and resolves each banner
 * colour against the theme. It then works out whether the top labels are present and builds a step
 * label, and hands all of it to PromoBannerContent inside a StyledCardButton. PromoTimeProgress
 * wraps PromoTimeRow in a full-width surface whose border brush animates between two given
 * colours.
 */
package com.galdavex.android.widget.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.promo.PromoTime
import com.galdavex.android.extensions.animatedBorderBrush
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.dto.resolveColorValue
import com.galdavex.android.theme.LocalPawnsColors
import androidx.compose.ui.graphics.Color
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalDimensions as LocalDimens

@Composable
fun LazyItemScope.promoItem(
    promo: Promo?,
    highlighted: Boolean,
    onClick: (Promo) -> Unit
) {
    // A null promo never draws a banner. With grid titles shown it draws its title, otherwise an
    // empty placeholder, and the early return skips the rest.
    if (promo == null) {
        if (LocalShowGridTitles.current) {
            GridTitle("Promo")
        } else {
            spacerItem()
        }
        return
    }
    val time = promo.time
    val progressBar = promo.progress
    val banner = promo.banner
    // Each banner colour falls back to its theme entry when the banner leaves it null.
    val borderColor =
        banner.borderColor?.let { resolveColorValue(it) } ?: LocalPawnsColors.current.progressBarBorder
    val borderAccentColor =
        banner.borderAccentColor?.let { resolveColorValue(it) } ?: LocalPawnsColors.current.progressBarColor
    val containerColor =
        banner.backgroundColor?.let { resolveColorValue(it) } ?: LocalPawnsColors.current.progressBarContainer
    val textColor =
        banner.textColor?.let { resolveColorValue(it) } ?: LocalPawnsColors.current.progressBarText
    val completedColor =
        progressBar?.completedColor?.let { resolveColorValue(it) }
    // hasCurrent needs both time and progress data plus at least one non-blank top label.
    // PromoBannerContent receives it as highlighted, while the card's own movement follows the
    // caller's highlighted flag.
    val hasCurrent =
        time != null && progressBar != null &&
            (!progressBar.topStartLabel.isNullOrBlank() ||
                !progressBar.topEndLabel.isNullOrBlank())
    // The step label exists only when time, progress and a non-blank bottom start label are all
    // present. It formats current and required into the string resource, so current 2 and required
    // 5 fill its two arguments with 2 and 5.
    val stepIndicatorLabel =
        if (time != null && progressBar != null &&
            !progressBar.bottomStartLabel.isNullOrBlank()
        ) {
            stringResource(
                R.string.promotion_banner_step_indicator_label,
                progressBar.current,
                progressBar.required
            )
        } else {
            null
        }

    // A promo that is not clickable passes a null onClick to the card. Otherwise the lambda is
    // remembered against onClick and promo, so it is rebuilt only when either of them changes.
    val onItemClick = if (promo.clickable) remember(onClick, promo) {
        { onClick(promo) }
    } else null

    StyledCardButton(
        modifier = Modifier.padding(top = LocalDimens.current.m),
        containerColor = containerColor,
        border = BorderStroke(1.dp, borderColor),
        move = highlighted,
        shadow = false,
        onClick = onItemClick
    ) {
        // The border accent colour becomes the track, the border colour the accent and the
        // container colour the highlight. progressColor stays null when the progress bar or its
        // completed colour is absent.
        PromoBannerContent(
            promo = promo,
            highlighted = hasCurrent,
            label = stepIndicatorLabel,
            textColor = textColor,
            trackColor = borderAccentColor,
            accentColor = borderColor,
            highlightColor = containerColor,
            progressColor = completedColor
        )
    }
}

@Composable
fun PromoTimeProgress(
    time: PromoTime,
    offerLabel: Color,
    offerEndsLabel: Color,
    animationPeriod: Color,
    delayTime: Color
) {
    val expectedProgress = if (time.timeTotal == 0) 0f else time.timeLeft / time.timeTotal.toFloat()
    val progress = remember { Animatable(expectedProgress) }
    LaunchedEffect(expectedProgress) {
        progress.animateTo(expectedProgress)
    }
    // The first colour parameter becomes the row's background and the second its content colour,
    // while the last two feed the animated two-colour border brush.
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = LocalDimens.current.l),
        shape = AppShapes.m,
        border = BorderStroke(
            width = 2.dp,
            brush = Brush.animatedBorderBrush(
                color1 = animationPeriod,
                color2 = delayTime
            )
        )
    ) {
        PromoTimeRow(
            backgroundColor = offerLabel,
            time = time,
            contentColor = offerEndsLabel
        )
    }
}
