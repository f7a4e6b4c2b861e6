/*
 * Holds one legend row's arguments and, when invoked as a composable lambda, forwards them
 * unchanged to LegendItem.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable

private class LegendItemContent(
    private val title: Int,
    private val hasTopPadding: Boolean,
    private val icon: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LegendItem(
            title = title,
            hasTopPadding = hasTopPadding,
            icon = icon,
        )
    }
}
