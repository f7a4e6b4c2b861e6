/*
 * Draws a rounded, outlined card that fills the space it is given, with an optional header row
 * above the caller's content. The Surface supplies the shape, border and elevation, and an inner
 * Column applies the inset and stacks the header over the content. Everything inside the card is
 * wrapped in ProvidePawnsComponentPadding with zero padding.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.ProvidePawnsComponentPadding

@Composable
fun PawnsBox(
    modifier: Modifier = Modifier,
    title: String? = null,
    endContent: (@Composable RowScope.() -> Unit)? = null,
    // The outline and the inset around the content; a caller may animate both (the balance's
    // payout box), and null keeps the box's own inset.
    border: BorderStroke = BorderStroke(1.dp, LocalColors.current.line),
    contentPadding: PaddingValues? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val dimens = LocalDimens.current
    // The horizontal padding comes before the background, so the margin stays outside the card.
    // The fill uses the same rounded shape as the Surface. The elevation reuses the paddingTiny
    // dimension.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimens.paddingHorizontal)
            .background(LocalColors.current.background, PawnsShapes.roundedCornerShape),
        shape = PawnsShapes.roundedCornerShape,
        border = border,
        elevation = dimens.paddingTiny,
    ) {
        // When contentPadding is null, the inset is paddingSmall on the sides and paddingNormal at
        // the top and bottom.
        Column(
            modifier = Modifier.padding(
                contentPadding ?: PaddingValues(horizontal = dimens.paddingSmall, vertical = dimens.paddingNormal)
            ),
            verticalArrangement = Arrangement.Top
        ) {
            ProvidePawnsComponentPadding(
                PaddingValues(0.dp)
            ) {
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The title is uppercased, and its paddingExtraSmall bottom spacing separates
                    // the header from the content.
                    title?.let {
                        Text(
                            text = it.uppercase(),
                            style = LocalTypography.current.title,
                            modifier = Modifier.padding(
                                bottom = dimens.paddingExtraSmall
                            )
                        )
                    }
                    // GapWeight is placed only when endContent exists, and it sits between the
                    // title and endContent.
                    endContent?.let {
                        GapWeight()
                        it()
                    }
                }
                // Without a title the header row has no bottom padding of its own
                if (title == null && endContent != null) {
                    // With both title and endContent null, nothing is drawn in the header row and
                    // no gap is added.
                    Gap(dimens.paddingExtraSmall)
                }
                // The content runs in the Column's scope below the header.
                content()
            }
        }
    }
}
