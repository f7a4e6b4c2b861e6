/*
 * Lazy list item content that shows only the surveys legend.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SurveysLayoutItem: @Composable LazyItemScope.() -> Unit = {
    SurveysLegend()
}
