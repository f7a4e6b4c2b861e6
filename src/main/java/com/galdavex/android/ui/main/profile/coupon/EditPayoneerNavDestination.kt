package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.theme.LocalAnalyticsManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry as l

/**
 * Binds CouponScreen to a Hilt-provided CouponViewModel; collecting publicState recomposes the
 * screen after every setState.
 */
val EditPayoneerNavDestination: @Composable AnimatedContentScope.(l) -> Unit = { entry ->
    // The screen view is reported on every resume (the tracker NavDestinationContent puts around
    // this route).
    val analytics = LocalAnalyticsManager.current
    val activity = LocalContext.current as BaseActivity
    val onResumeTrack = remember(entry, analytics, activity) { TrackScreenViewAction(entry, analytics, activity) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = onResumeTrack)
    val viewModel = hiltViewModel<CouponViewModel>()
    val state by viewModel.publicState.collectAsState()
    CouponScreen(
        state,
        viewModel::onCloseClick,
        viewModel::onCouponTyped,
        viewModel::onApplyClick,
    )
}
