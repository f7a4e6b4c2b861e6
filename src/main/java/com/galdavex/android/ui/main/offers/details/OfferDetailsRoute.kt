package com.galdavex.android.ui.main.offers.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.analytics.OfferPreviewViewed
import com.galdavex.android.widget.TrackAnalyticsEvent
import effects.BackHandlerEffect
import kotlinx.coroutines.Dispatchers
import app.offerdetails.OfferDetailsViewModel
import offerdetails.OfferGoalsScreen

object OfferDetailsRoute {
    @Composable
    fun Content(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        val viewModel: OfferDetailsViewModel = hiltViewModel()
        // Collection runs in Dispatchers.Main.immediate, so an emission made on the main thread
        // reaches the screen without being re-dispatched.
        val state = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

        BackHandlerEffect(Lifecycle.Event.ON_PAUSE, null) { viewModel.onPause() }
        BackHandlerEffect(Lifecycle.Event.ON_RESUME, null) { viewModel.onResume() }

        // The event is built from the current state, and offer fields are read without null
        // checks, so state must hold an offer from the first composition.
        TrackAnalyticsEvent(
            OfferPreviewViewed(
                name = state.value.offer.name,
                campaignId = state.value.offer.campaignId,
                offerId = state.value.offer.id,
            )
        )

        // The primary and get-offer buttons both call onOfferClick with the same context, so they
        // act the same.
        OfferGoalsScreen(
            screenState = state.value,
            onBackClicked = viewModel::onBackClick,
            onPrimaryButtonClicked = {
                viewModel.onOfferClick(context)
            },
            onGetOfferClicked = {
                viewModel.onOfferClick(context)
            },
            onRedownloadClicked = {
                viewModel.onRedownloadClick(context)
            },
            managePlayer = viewModel::managePlayer,
            isPlayerLoading = viewModel::isPlayerLoading,
        )
    }
}
