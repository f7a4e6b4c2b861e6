package com.galdavex.android.widget.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.promo.PromoProgressStyle
import com.galdavex.android.widget.AppImage
import com.galdavex.android.widget.AppProgressBar
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.FillSpacer
import com.galdavex.android.widget.HorizontalSpacer

import e0.b0_2

import imageutil.resolveImageUrl

import palette.LocalAppColors

import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.LocalDimensions as LocalDimens

import themeutil.colors
import themeutil.dimens
import themeutil.typography

import unitutil.pxToDp

/**
 * Composable content block that lays out a promo banner: title and body with an optional image, an
 * optional progress section, and a countdown when the promo has a time. The b0_2 scope argument is
 * not read.
 */
class PromoBannerContent(
    val promo: Promo,
    val highlighted: Boolean,
    val label: String?,
    val textColor: Color,
    val trackColor: Color,
    val accentColor: Color,
    val highlightColor: Color,
    val progressColor: Color?,
) : @Composable (b0_2) -> Unit {
    @Composable
    override fun invoke(scope: b0_2) {
        val time = promo.time
        val banner = promo.banner
        val progressBar = promo.progressBar

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                AppText(
                    text = banner.title ?: "",
                    color = textColor,
                    style = typography().heading,
                )

                val body = banner.body
                if (body != null) {
                    AppText(
                        text = body,
                        color = textColor,
                        style = typography().body,
                    )
                }
            }

            val image = banner.image
            // The image is shown only when the banner has one, padded away from the text column
            // and sized at 56dp.
            if (image != null) {
                AppImage(
                    Modifier.padding(start = LocalDimens.current.paddingMedium).size(56.dp),
                    PawnsImageSource.Url(resolveImageUrl(image)),
                )
            }
        }

        if (progressBar != null) {
            // Top labels are shown only when highlighted. The progress section then uses the
            // smaller medium top padding instead of the large one.
            if (highlighted) {
                Row(
                    modifier = Modifier.padding(top = LocalDimens.current.paddingMedium).fillMaxWidth(),
                ) {
                    AppText(
                        text = progressBar.topStartLabel ?: "",
                        color = textColor,
                        style = typography().caption,
                        softWrap = true,
                    )

                    // Pushes the end label to the far edge of the row.
                    FillSpacer(0.dp)

                    AppText(
                        text = progressBar.topEndLabel ?: "",
                        color = textColor,
                        style = typography().caption,
                        softWrap = true,
                    )
                }
            }

            when (progressBar.style) {
                // A progress bar with no style set is drawn as a plain bar.
                null, PromoProgressStyle.BAR -> {
                    val topPadding = if (highlighted) {
                        LocalDimens.current.paddingMedium
                    } else {
                        LocalDimens.current.paddingLarge
                    }
                    val paddedModifier = Modifier.padding(top = topPadding)

                    // Progress is dimmed when the promo has no time set
                    Box(
                        modifier = (if (time == null) paddedModifier.then(Modifier.alpha(0.4f)) else paddedModifier)
                            .fillMaxWidth()
                            .height(dimens().progressBarHeight)
                            .border(1.dp, colors().contentPrimary, AppShapes.rounded)
                            .clip(AppShapes.rounded),
                        contentAlignment = Alignment.Center,
                    ) {
                        AppProgressBar(
                            progress = progressBar.ratio.coerceIn(0.0, 1.0).toFloat(),
                            modifier = Modifier.fillMaxSize(),
                            color = progressColor ?: colors().progressFill,
                            trackColor = colors().progressTrack,
                        )

                        // The "current / required" text appears only when both values are
                        // non-blank.
                        if (progressBar.current.isNotBlank() && progressBar.required.isNotBlank()) {
                            Text(
                                text = "${progressBar.current} / ${progressBar.required}",
                                color = colors().contentPrimary,
                                textAlign = TextAlign.Center,
                                style = typography().caption,
                            )
                        }
                    }
                }

                PromoProgressStyle.STEPS -> {
                    // A current or required value that is not an integer counts as 0. A total of 0
                    // or below hides the segments entirely.
                    val current = try {
                        progressBar.current.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val total = try {
                        progressBar.required.toInt()
                    } catch (e: Exception) {
                        0
                    }

                    if (total > 0) {
                        // The width starts at 0 and is remembered without keys, so it carries over
                        // when the segment count changes. On the first composition segments are
                        // sized from a width of 0. The width that onSizeChanged writes triggers
                        // another composition with the real size.
                        val measuredWidth = remember { mutableIntStateOf(0) }
                        val availableWidth = pxToDp(measuredWidth.intValue)
                        val spacing = LocalDimens.current.segmentSpacing
                        // Segments share the measured row width, capped at the bar height
                        val fittedSize = (availableWidth - spacing * (total - 1)) / total
                        val segmentSize = if (fittedSize < LocalDimens.current.progressBarHeight) {
                            fittedSize
                        } else {
                            LocalDimens.current.progressBarHeight
                        }

                        val topPadding = if (highlighted) {
                            LocalDimens.current.paddingMedium
                        } else {
                            LocalDimens.current.paddingLarge
                        }
                        val paddedModifier = Modifier.padding(top = topPadding)

                        Row(
                            modifier = (if (time == null) paddedModifier.then(Modifier.alpha(0.4f)) else paddedModifier)
                                .fillMaxWidth()
                                .onSizeChanged { measuredWidth.intValue = it.width },
                            horizontalArrangement = if (total >= 10) Arrangement.SpaceBetween else Arrangement.Center,
                        ) {
                            for (index in 0 until total) {
                                // The first `current` segments are filled. A current above total
                                // fills every segment.
                                val filled = index < current

                                if (index != 0) {
                                    HorizontalSpacer(spacing)
                                }

                                val segmentColor = if (filled) {
                                    progressColor ?: LocalAppColors.current.progressFill
                                } else {
                                    LocalAppColors.current.progressTrack
                                }

                                Box(
                                    modifier = Modifier
                                        .size(segmentSize)
                                        .background(segmentColor, CircleShape)
                                        .border(1.dp, LocalAppColors.current.contentPrimary, CircleShape),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    if (filled) {
                                        AppImage(
                                            Modifier.size(0.6f * segmentSize),
                                            PawnsImageSource.Drawable(R.drawable.ic_check),
                                            ColorFilter.tint(LocalAppColors.current.contentPrimary),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                PromoProgressStyle.DOTS -> {
                    // A value that is not an integer counts as 0, and a total of 0 or below draws
                    // nothing.
                    val current = try {
                        progressBar.current.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val total = try {
                        progressBar.required.toInt()
                    } catch (e: Exception) {
                        0
                    }

                    if (total > 0) {
                        val topPadding = if (highlighted) {
                            LocalDimens.current.paddingMedium
                        } else {
                            LocalDimens.current.paddingLarge
                        }
                        val paddedModifier = Modifier.padding(top = topPadding)

                        Box(
                            modifier = (if (time == null) paddedModifier.then(Modifier.alpha(0.4f)) else paddedModifier)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The bar runs from the first dot to the last one
                            val fraction = current.toFloat() / (total - 1).coerceAtLeast(1)

                            AppProgressBar(
                                progress = fraction,
                                color = progressColor ?: LocalAppColors.current.accent,
                                trackColor = LocalAppColors.current.progressTrack,
                            )

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                for (index in 0 until total) {
                                    // Dots with an index below current take the accent color, so
                                    // current 2 colors the first two dots.
                                    val dotColor = if (index < current) {
                                        LocalAppColors.current.accent
                                    } else {
                                        LocalAppColors.current.progressTrack
                                    }
                                    Box(Modifier.size(8.dp).background(dotColor, CircleShape))
                                }
                            }
                        }
                    }
                }
            }

            // This row sits inside the progress block, so the label parameter is shown only when
            // the promo has a progress bar. It needs either the bottom label or the label to be
            // non-blank.
            if (!progressBar.bottomLabel.isNullOrBlank() || !label.isNullOrBlank()) {
                Row(
                    modifier = Modifier.padding(top = LocalDimens.current.paddingMedium).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppText(
                        text = progressBar.bottomLabel ?: "",
                        color = textColor,
                        style = LocalAppTypography.current.captionBold,
                        softWrap = true,
                    )

                    // Keeps the bottom label at the start and the label at the end.
                    FillSpacer(0.dp)

                    AppText(
                        text = label ?: "",
                        color = textColor,
                        style = LocalAppTypography.current.caption,
                        softWrap = true,
                    )
                }
            }
        }

        // The counter appears only when the promo has a time. Without one, the progress above is
        // dimmed instead.
        if (time != null) {
            Counter(time, textColor, trackColor, accentColor, highlightColor)
        }
    }
}
