/*
 * Draws a round 48 dp up-arrow button in the primary colour, raised by the theme's card elevation.
 * The button only reports taps and leaves all scrolling to whoever supplies onClick.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors

/**
 * The round up-arrow button that takes a long option list back to its top (its
 * caller, ProfilingQuestionPage's SearchableQuestion, scrolls the list in [onClick]).
 */
@Composable
fun ScrollToTopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalPawnsColors.current
    // Padding comes before size in the modifier chain, so the 48 dp circle sits inside a margin of
    // paddingHorizontal instead of being shrunk by it.
    Surface(
        onClick = onClick,
        modifier = modifier
            .padding(LocalDimensions.current.paddingHorizontal)
            .size(48.dp),
        shape = CircleShape,
        color = colors.primary,
        contentColor = colors.onPrimary,
        shadowElevation = LocalDimensions.current.cardElevation,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The icon has no visible text, so this description is what screen readers announce.
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.profiling_scroll_to_top))
        }
    }
}
