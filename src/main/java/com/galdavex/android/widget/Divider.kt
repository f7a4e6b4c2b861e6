/*
 * Draws a horizontal divider whose thickness is fixed; only its colour and modifier vary.
 */
package com.galdavex.android.widget

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galdavex.android.theme.LocalPawnsColors

/** A hairline divider like [PawnsDivider], in the given colour. */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = LocalPawnsColors.current.divider) {
    // Dp.Hairline draws one physical pixel whatever the screen density.
    HorizontalDivider(modifier = modifier, thickness = Dp.Hairline, color = color)
}
