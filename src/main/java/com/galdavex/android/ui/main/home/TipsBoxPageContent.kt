/*
 * Draws the page at pageIndex; an index out of range draws nothing.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.runtime.Composable

@Composable
internal fun TipsBoxPageContent(pages: List<@Composable () -> Unit>, pageIndex: Int) {
    pages.getOrNull(pageIndex)?.invoke()
}
