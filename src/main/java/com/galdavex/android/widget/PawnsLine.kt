/*
 * Draws a full-width horizontal divider one dp tall in the theme's line colour. The caller's
 * modifier is applied before the fixed height, width and background.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalPawnsColors

@Composable
fun PawnsLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(LocalPawnsColors.current.line),
    )
}
