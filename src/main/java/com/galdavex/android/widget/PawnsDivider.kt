/*
 * Draws a full-width horizontal divider at Dp.Hairline thickness, coloured from whatever
 * LocalPawnsColors the surrounding theme provides.
 */
package com.galdavex.android.widget

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galdavex.android.theme.LocalPawnsColors

/** A hairline divider in the theme's divider colour. */
@Composable
fun PawnsDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = Dp.Hairline, color = LocalPawnsColors.current.divider)
}
