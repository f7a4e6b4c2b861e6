/*
 * Captures style and both dialog callbacks into a composable lambda that renders
 * CancelDialogContent.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import style.StyleConfig
import widgets.CancelDialogContent

fun cancelDialog(
    style: StyleConfig,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
): @Composable () -> Unit = {
    CancelDialogContent(style, onConfirm, onCancel)
}
