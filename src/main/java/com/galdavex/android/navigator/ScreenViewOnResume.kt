package com.galdavex.android.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.theme.LocalAnalyticsManager

/**
 * Reports the destination's screen view on every resume through its own tracker class (the tracker
 * NavDestinationContent puts around each route).
 */
@Composable
fun ScreenViewOnResume(entry: NavBackStackEntry, tracker: (NavBackStackEntry, AnalyticsManager?, BaseActivity) -> () -> Unit) {
    val analytics = LocalAnalyticsManager.current
    val activity = LocalContext.current as BaseActivity
    val onResume = remember(entry, analytics, activity) { tracker(entry, analytics, activity) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = onResume)
}
