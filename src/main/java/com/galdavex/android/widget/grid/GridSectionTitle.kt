/*
 * Two fallback grid items live here: GridTitle draws the given text inside a styled card, and
 * spacerItem draws a one-unit-tall spacer. Callers choose between them by reading
 * LocalShowGridTitles, whose default of false picks the spacer unless an enclosing provider
 * supplies true.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.galdavex.android.extensions.toDp
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.StyledText
import com.galdavex.android.widget.StyledCardButton as StyledCard
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

// When true, grid items without content show their title instead of an empty item
val LocalShowGridTitles = staticCompositionLocalOf { false }

@Composable
internal fun GridTitle(title: String) {
    // The top padding comes from the current theme dimensions and separates the card from the item
    // above.
    StyledCard(modifier = Modifier.padding(top = LocalAppDimens.current.basicSpacing)) {
        StyledText(text = title, style = LocalTextStyles.current.body)
    }
}

@Composable
fun spacerItem() {
    Spacer(modifier = Modifier.height(1.toDp()))
}
