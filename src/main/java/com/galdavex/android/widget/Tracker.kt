package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galdavex.android.analytics.AnalyticsEvent2
import com.galdavex.android.theme.LocalAnalyticsManager

/** Logs [event] once when this enters the composition (again only if [event] changes). */
@Composable
fun Tracker(event: AnalyticsEvent2) {
    val analyticsManager = LocalAnalyticsManager.current
    LaunchedEffect(event) {
        analyticsManager.trackEvent(event)
    }
}
