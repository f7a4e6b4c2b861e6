/*
 * Declares composition locals for the offerwall's view models, permission state, localization,
 * event store and image loader, plus a composable that fills them all before running its content.
 * Reading a view model, permission or image loader local with no provideLocals above it throws;
 * the localization and event store locals default to null.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf

import app.campaign.AppLocalization
import app.notifications.model.EventStore

object OfferwallProviders {

	internal val viewModelLocal = compositionLocalOf<OffersViewModel2> {
		error("OffersViewModel not provided")
	}
	internal val trackingViewModelLocal = compositionLocalOf<OffersViewModel> {
		error("TrackingViewModel not provided")
	}
	internal val permissionViewModelLocal = compositionLocalOf<PermissionState> {
		error("PermissionViewModel not provided")
	}

	/**
	 * Static locals: a changed value recomposes the whole provided subtree, not only the
	 * composables that read it.
	 */
	internal val viewStateLocal = staticCompositionLocalOf<AppLocalization?> { null }
	internal val balanceLocal = staticCompositionLocalOf<EventStore?> { null }

	internal val imageLoaderLocal = staticCompositionLocalOf<coil.g_2> {
		error("ImageLoader not provided")
	}

	@Composable
	internal fun provideLocals(
		viewModel: OffersViewModel2,
		trackingViewModel: OffersViewModel,
		permissionViewModel: PermissionState,
		content: @Composable () -> Unit
	) {
		val imageLoadr = coil3.network.g_2.b()
		// collectAsState makes this composable recompose on new confirm or offer values, which are
		// then passed into the static locals below.
		val viewState by viewModel.confirmState.collectAsState()
		val balance by viewModel.offerFlow.collectAsState()

		CompositionLocalProvider(
			viewStateLocal provides viewState,
			balanceLocal provides balance,
			viewModelLocal provides viewModel,
			trackingViewModelLocal provides trackingViewModel,
			permissionViewModelLocal provides permissionViewModel,
			imageLoaderLocal provides imageLoadr,
		) {
			content()
		}
	}
}
