/*
 * Compose navigation destination for the coupon screen that registers screen-view tracking on
 * resume, obtains the Hilt CouponViewModel, and feeds its state and callbacks to CouponScreen.
 */
package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galdavex.android.navigator.ScreenViewOnResume
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

val EditPayoneerNavDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    ScreenViewOnResume(entry, ::TrackScreenViewAction)
    val viewModel = hiltViewModel<CouponViewModel>()
    val state by viewModel.publicState.collectAsState()
    CouponScreen(
        state,
        viewModel::onCloseClick,
        viewModel::onCouponTyped,
        viewModel::onApplyClick,
    )
}
