/*
 * A composable wrapper whose invoke renders the content lambda it was given.
 */
package com.fentavio.appsprize.ui.viewmodels

import androidx.compose.runtime.Composable

internal class ScreenContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
