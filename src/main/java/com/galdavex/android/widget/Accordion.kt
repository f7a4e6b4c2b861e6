/*
 * Draws a collapsible card: a clickable header row with a title and a plus icon, and a body that
 * holds the caller's content. One remembered flag, isOpened, drives both the icon's rotation and
 * the body's visibility. A tap on the header flips the flag, and recomposition animates both parts
 * toward the new value. The card's look comes from the theme's locals: surface and stroke colours,
 * the medium shape and the dimensions.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.ProvidePawnsComponentPadding

/**
 * The caller's modifier comes first in the Surface chain, ahead of fillMaxWidth, the horizontal
 * padding, the background and the border. The content lambda runs inside a ColumnScope, so it can
 * use column-specific modifiers.
 */
@Composable
fun Accordion(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // This uses plain remember, so the accordion starts collapsed each time it enters the
    // composition.
    var isOpened by remember {
        mutableStateOf(false)
    }

    // Supplies zero padding through ProvidePawnsComponentPadding to everything composed inside the
    // card, including the caller's content.
    ProvidePawnsComponentPadding(
        paddingValues = PaddingValues(0.dp)
    ) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.horizontalPadding)
                .background(
                    color = LocalPawnsColors.current.surface,
                    shape = PawnsShapes.medium
                )
                .border(
                    width = 1.dp,
                    color = LocalPawnsColors.current.stroke,
                    shape = PawnsShapes.medium
                ),
            elevation = LocalDimensions.current.surfaceElevation,
            shape = PawnsShapes.medium
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .clickable {
                            // Toggling here is the only way the flag changes. The padding comes
                            // after clickable in the chain, so the padded area around the title
                            // and icon also takes taps.
                            isOpened = !isOpened
                        }
                        .clip(PawnsShapes.medium)
                        .padding(LocalDimensions.current.innerPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        style = LocalTextStyles.current.h4
                    )

                    Gap(LocalDimensions.current.smallGap)

                    // Turns the plus icon into a cross while the accordion is open
                    val rotationValue by animateFloatAsState(
                        targetValue = if (isOpened) 45f else 0f
                    )

                    // The animated angle eases between 0 and 45 degrees rather than jumping, and
                    // the rotation is applied after the size is set.
                    Icon(
                        modifier = Modifier
                            .size(LocalDimensions.current.iconSize)
                            .rotate(rotationValue),
                        painter = painterResource(id = R.drawable.ic_plus),
                        contentDescription = null,
                        tint = LocalPawnsColors.current.onSurface
                    )
                }

                // While closed, AnimatedVisibility removes the body from the composition once its
                // exit animation finishes.
                AnimatedVisibility(visible = isOpened) {
                    // The body gets only side and bottom padding, because the header row's inner
                    // padding already separates it from the title.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = LocalDimensions.current.innerPadding)
                            .padding(bottom = LocalDimensions.current.innerPadding),
                        content = content
                    )
                }
            }
        }
    }
}
