package com.galdavex.android.widget.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.galdavex.android.widget.LabelContent
import com.galdavex.android.widget.StyledCard
import design.LocalAppDimens

// When true, grid items without content show their title instead of an empty item
val LocalShowGridTitles = staticCompositionLocalOf { false }

/**
 * Placeholder shown in place of missing grid content when LocalShowGridTitles is true.
 */
@Composable
internal fun GridTitle(title: String) {
    StyledCard(modifier = Modifier.padding(top = LocalAppDimens.current.basicSpacing)) {
        LabelContent(text = title)
    }
}
