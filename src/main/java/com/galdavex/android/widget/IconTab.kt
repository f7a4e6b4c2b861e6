/*
 * Draws one icon-only tab. It takes its share of the row's width, marks itself as a selectable tab
 * for accessibility, and throttles taps.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme

/**
 * One of [tabCount] equal tabs in a row showing only an icon; the selected one sits on the surface
 * colour. Java callers name it `PawnsWidgetsKt.IconTab`.
 */
@Composable
fun RowScope.IconTab(modifier: Modifier, tabCount: Int, icon: PawnsImageSource, onClick: () -> Unit, selected: Boolean) {
    // Every tab gets weight 1/tabCount, so with 4 tabs each takes 0.25 and together they fill the
    // row. The background is applied before clickable and padding, so the selected fill and the
    // tap area both cover the padding, which is half of itemSpacing on every side.
    Box(
        modifier = modifier
            .weight(1f / tabCount)
            .background(if (selected) PawnsTheme.colors.surface else Color.Transparent, PawnsShapes.medium)
            .semantics { this.selected = selected; role = Role.Tab }
            .clickableThrottled(onClick = onClick)
            .padding(PawnsTheme.dimens.itemSpacing / 2),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn at its own size, centred in the tab.
        PawnsImage(source = icon)
    }
}
