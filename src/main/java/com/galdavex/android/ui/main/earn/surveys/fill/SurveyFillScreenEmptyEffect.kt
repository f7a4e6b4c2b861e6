/*
 * Keyed on Unit, this effect launches once on entering composition and never relaunches.
 */
package com.galdavex.android.ui.main.earn.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun surveyFillScreenEmptyEffect() {
    // Effect without any work
    LaunchedEffect(Unit) {
    }
}
