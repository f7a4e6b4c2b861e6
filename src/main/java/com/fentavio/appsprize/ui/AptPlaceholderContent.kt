/*
 * Composable that shows only the shared placeholder screen, with no back handler installed.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import components.PlaceholderScreen

@Composable
internal fun AptPlaceholderContent() {
    PlaceholderScreen()
}
