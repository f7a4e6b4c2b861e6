/*
 * Composes the offer details screen from a Hilt view model. The view model's public state is
 * collected as Compose state and passed whole to RewardsSheet. Every user action in the sheet
 * calls back into the view model. Pause and resume lifecycle events are also forwarded to the view
 * model. An analytics event is sent once, when the screen enters composition.
 */
package com.galdavex.android.ui.main.offers.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.analytics.OfferPreviewViewed
import com.galdavex.android.theme.LocalAnalyticsManager
import kotlinx.coroutines.Dispatchers
import app.offerdetails.OfferDetailsViewModel
import app.offerdetails.RewardsSheet

object OfferDetailsRoute {
    @Composable
    fun Content(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        // hiltViewModel() takes the instance from the current ViewModelStoreOwner, so the same
        // view model survives recomposition.
        val viewModel: OfferDetailsViewModel = hiltViewModel()
        // Collection runs on Dispatchers.Main.immediate. Reading state.value below makes the
        // composable recompose on every new state.
        val state = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

        // These effects fire on each matching lifecycle event, so pause and resume can each reach
        // the view model many times.
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

        val analytics = LocalAnalyticsManager.current
        // The Unit key makes this run only once per entry into composition. It reads state.value
        // at that moment, so the event records whatever offer title and id the state holds then.
        // campaignId is always sent as null.
        LaunchedEffect(Unit) {
            analytics.trackEvent(
                OfferPreviewViewed(
                    campaignName = state.value.offer.title,
                    campaignId = null,
                    offerId = state.value.offer.id,
                )
            )
        }

        // onOpen and onRedownload hand the composition's LocalContext to the view model, while
        // dismissing the sheet is routed to onBackClick.
        RewardsSheet(
            offerDetailsState = state.value,
            onDismiss = viewModel::onBackClick,
            onOpen = {
                viewModel.onOfferClick(context)
            },
            onRedownload = {
                viewModel.onRedownloadClick(context)
            },
            onMediaAction = viewModel::managePlayer,
            onMediaChange = viewModel::isPlayerLoading,
        )
    }
}
