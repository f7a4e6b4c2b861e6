/*
 * Lays out bottom-sheet content in a full-width, horizontally centred column inside
 * ProvidePawnsComponentPadding, with Gap calls sized from LocalDimens above and below it and
 * optional full height.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.ProvidePawnsComponentPadding

@Composable
fun PawnsBottomSheetScreen(
    fillMaxHeight: Boolean = false,
    screenContent: @Composable ColumnScope.() -> Unit,
) = ProvidePawnsComponentPadding {
    // navigationBarsPadding comes after the size modifiers, so the inset is taken inside the
    // filled bounds and content stays above the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .let { mod ->
                if (fillMaxHeight) mod.then(Modifier.fillMaxHeight())
                else mod
            }
            .let { it.navigationBarsPadding() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Gap(LocalDimens.current.sheetTopSpacing)
        // Content runs in ColumnScope, so it stacks between the two gaps.
        screenContent()
        Gap(LocalDimens.current.sheetBottomSpacing)
    }
}
