/*
 * Renders the body of a promo banner inside a column from one Promo: a header row with title,
 * optional description and optional image, then an optional progress section, then a countdown.
 * The promo's time, banner and progress values are read once at the top. Whether time is set
 * decides two things: the progress visuals are drawn at 0.4 alpha when it is null, and
 * PromoTimeProgress is only added when it is present. The progress style picks one of three
 * renderings: a filled bar, a row of bubble segments, or a dotted track. The bubble style measures
 * its own row width and stores it in remembered state, so segment sizes settle on the composition
 * after the first measure. A null progressColor falls back to a theme colour in every style.
 */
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
import androidx.compose.ui.unit.times

import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.promo.PromoProgressStyle
import com.galdavex.android.widget.PawnsImage as AppImage
import com.galdavex.android.widget.LinearProgressBar as AppProgressBar
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.Gap
import com.galdavex.android.widget.GapWeight

import androidx.compose.foundation.layout.ColumnScope

import com.galdavex.android.extensions.imageUrl

import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors

import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.LocalDimensions as LocalDimens

import com.galdavex.android.theme.PawnsTheme

import com.galdavex.android.extensions.toDp

/**
 * Composable content block that lays out a promo banner: title and body with an optional image, an
 * optional progress section, and a countdown when the promo has a time. The column scope is not
 * read.
 */
@Composable
fun ColumnScope.PromoBannerContent(
    promo: Promo,
    highlighted: Boolean,
    label: String?,
    textColor: Color,
    trackColor: Color,
    accentColor: Color,
    highlightColor: Color,
    progressColor: Color?,
) {
        // A null time both dims the progress section and leaves out the countdown at the end.
        val time = promo.time
        val banner = promo.banner
        val progressBar = promo.progress

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text column all the width the image does not take, so long
            // titles wrap instead of pushing the 56dp image off the row.
            Column(modifier = Modifier.weight(1f)) {
                // A null title is passed as empty text rather than skipping the element.
                AppText(
                    text = banner.title ?: "",
                    color = textColor,
                    style = PawnsTheme.typography.heading,
                )

                // The description is the only optional text in the header; when it is null only
                // the title is shown.
                val body = banner.description
                if (body != null) {
                    AppText(
                        text = body,
                        color = textColor,
                        style = PawnsTheme.typography.body,
                    )
                }
            }

            // The image URL comes from the imageUrl extension. When the banner has no image, the
            // text column fills the whole row.
            val image = banner.image
            if (image != null) {
                AppImage(
                    Modifier.padding(start = LocalDimens.current.paddingMedium).size(56.dp),
                    PawnsImageSource.Url(image.imageUrl()),
                )
            }
        }

        // When the promo has no progress, everything down to the bottom label row is skipped,
        // including that row.
        if (progressBar != null) {
            // The top labels appear only for highlighted banners. GapWeight pushes the end label
            // against the right edge, and a null label shows as empty text.
            if (highlighted) {
                Row(
                    modifier = Modifier.padding(top = LocalDimens.current.paddingMedium).fillMaxWidth(),
                ) {
                    AppText(
                        text = progressBar.topStartLabel ?: "",
                        color = textColor,
                        style = PawnsTheme.typography.caption,
                        softWrap = true,
                    )

                    GapWeight()

                    AppText(
                        text = progressBar.topEndLabel ?: "",
                        color = textColor,
                        style = PawnsTheme.typography.caption,
                        softWrap = true,
                    )
                }
            }

            // A null style is drawn the same way as BAR.
            when (progressBar.style) {
                null, PromoProgressStyle.BAR -> {
                    // The highlighted case already has the label row above it, so the medium gap
                    // is used; otherwise the larger gap separates the bar from the header.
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
                            .height(PawnsTheme.dimens.progressBarHeight)
                            .border(1.dp, PawnsTheme.colors.contentPrimary, AppShapes.rounded)
                            .clip(AppShapes.rounded),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The percentage is clamped before drawing, so 1.3 draws a full bar and
                        // -0.2 an empty one.
                        AppProgressBar(
                            progress = progressBar.percentage.coerceIn(0.0, 1.0).toFloat(),
                            modifier = Modifier.fillMaxSize(),
                            color = progressColor ?: PawnsTheme.colors.progressFill,
                            trackColor = PawnsTheme.colors.progressTrack,
                        )

                        // The count text, such as "3 / 10", is centred over the bar by the Box
                        // alignment. It is drawn only when both strings are non-blank.
                        if (progressBar.current.isNotBlank() && progressBar.required.isNotBlank()) {
                            Text(
                                text = "${progressBar.current} / ${progressBar.required}",
                                color = PawnsTheme.colors.contentPrimary,
                                textAlign = TextAlign.Center,
                                style = PawnsTheme.typography.caption,
                            )
                        }
                    }
                }

                PromoProgressStyle.BUBBLE -> {
                    // Counts arrive as strings. Any parse failure, such as "3.5" or an empty
                    // string, is treated as 0, which here means no filled segments.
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

                    // A total of zero or less, including an unparseable required value, draws no
                    // segments at all. The bottom label row can still appear.
                    if (total > 0) {
                        // The width starts at 0 on the first pass. Writing the measured width in
                        // onSizeChanged triggers a recomposition that uses the real value.
                        val measuredWidth = remember { mutableIntStateOf(0) }
                        val availableWidth = measuredWidth.intValue.toDp()
                        val spacing = LocalDimens.current.segmentSpacing
                        // Segments share the measured row width, capped at the bar height
                        val fittedSize = (availableWidth - spacing * (total - 1)) / total
                        // For example, a 300dp row with 4dp spacing and 5 segments gives (300 −
                        // 4·4) / 5 = 56.8dp. That size is then capped at the bar height, so
                        // segments never grow taller than the bar.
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

                        // With ten or more segments they spread edge to edge; fewer segments are
                        // grouped in the middle.
                        Row(
                            modifier = (if (time == null) paddedModifier.then(Modifier.alpha(0.4f)) else paddedModifier)
                                .fillMaxWidth()
                                .onSizeChanged { measuredWidth.intValue = it.width },
                            horizontalArrangement = if (total >= 10) Arrangement.SpaceBetween else Arrangement.Center,
                        ) {
                            // Segments below current are filled. With current 3 and total 5,
                            // indices 0–2 are filled; a current above total fills every segment.
                            for (index in 0 until total) {
                                val filled = index < current

                                // Gaps go only between segments, giving total − 1 gaps. This
                                // matches the spacing subtracted when the size was fitted.
                                if (index != 0) {
                                    Gap(spacing)
                                }

                                val segmentColor = if (filled) {
                                    progressColor ?: LocalAppColors.current.progressFill
                                } else {
                                    LocalAppColors.current.progressTrack
                                }

                                // Each segment is a circle of the fitted size with a one-dp
                                // outline in contentPrimary. The outline is drawn whether or not
                                // the segment is filled.
                                Box(
                                    modifier = Modifier
                                        .size(segmentSize)
                                        .background(segmentColor, CircleShape)
                                        .border(1.dp, LocalAppColors.current.contentPrimary, CircleShape),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // Filled segments carry a check icon at 60% of the segment
                                    // size, tinted to the outline colour.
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

                PromoProgressStyle.TROLLEY -> {
                    // The counts are parsed exactly as in the bubble style, with 0 on failure.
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

                        // The Box stacks the track bar and the dot row in the same space, both
                        // centred.
                        Box(
                            modifier = (if (time == null) paddedModifier.then(Modifier.alpha(0.4f)) else paddedModifier)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The bar runs from the first dot to the last one
                            val fraction = ((current - 1).toFloat() / (total - 1).coerceAtLeast(1)).coerceIn(0f, 1f)

                            // With current 3 and total 5 the fraction is (3 − 1) / 4 = 0.5, which
                            // reaches the middle dot. Current 0 gives −0.25, clamped to 0. A total
                            // of 1 has its divisor raised to 1 so nothing divides by zero.
                            AppProgressBar(
                                progress = fraction,
                                color = progressColor ?: LocalAppColors.current.accent,
                                trackColor = LocalAppColors.current.progressTrack,
                            )

                            // SpaceBetween puts the first dot at the start edge and the last at
                            // the end edge. This is what makes the first-to-last fraction line up
                            // with the dots.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                for (index in 0 until total) {
                                    // Dots use the accent colour even when progressColor is given;
                                    // only the bar honours that override.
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

            // The row appears if either the bottom-start label or the passed-in label has content.
            // A missing side is shown as empty text so the other side keeps its edge.
            if (!progressBar.bottomStartLabel.isNullOrBlank() || !label.isNullOrBlank()) {
                Row(
                    modifier = Modifier.padding(top = LocalDimens.current.paddingMedium).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The bottom-start label uses the bold caption style, while the label on the
                    // right uses the plain caption.
                    AppText(
                        text = progressBar.bottomStartLabel ?: "",
                        color = textColor,
                        style = LocalAppTypography.current.captionBold,
                        softWrap = true,
                    )

                    GapWeight()

                    AppText(
                        text = label ?: "",
                        color = textColor,
                        style = LocalAppTypography.current.caption,
                        softWrap = true,
                    )
                }
            }
        }

        // The countdown comes after the progress section and receives all four remaining colours.
        if (time != null) {
            PromoTimeProgress(time, textColor, trackColor, accentColor, highlightColor)
        }
}
