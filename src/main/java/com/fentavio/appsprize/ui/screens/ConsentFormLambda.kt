/*
 * Captures style and onResult into a composable lambda that renders ConsentForm.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import style.StyleConfig
import widgets.ConsentForm

fun consentForm(
    style: StyleConfig,
    onResult: (Boolean) -> Unit
): @Composable () -> Unit = {
    ConsentForm(style, onResult)
}
