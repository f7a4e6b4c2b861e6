/*
 * Returns a composable lambda that emits nothing when invoked.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable

fun BlankComposable(): @Composable () -> Unit = {

}
