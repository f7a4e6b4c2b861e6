/*
 * Captures style into a composable lambda that renders ConsentLinks.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import style.StyleConfig
import widgets.ConsentLinks

fun consentLinks(style: StyleConfig): @Composable () -> Unit = {
    ConsentLinks(style)
}
