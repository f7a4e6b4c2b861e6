package com.galdavex.android.widget.grid

// The location/VPN/empty-state cells of the offers and surveys grids, moved out of GridItemKt so that
// file builds.

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.surveys.SurveysScreenState as SurveysState
import com.galdavex.android.ui.main.surveys.layout.EmptyState
import app.ui.offers.EmptyOffers
import com.galdavex.android.theme.LocalAnalyticsManager as LocalAnalytics
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

@Composable
internal fun offersLocationUnavailableItem(
    index: Int,
    state: OffersState,
    hasLocationPermission: Boolean,
    isLocationEnabled: Boolean,
    fineLocationEnabled: Boolean,
    onFineLocationChanged: Function1<Boolean, Unit>,
    onAppSettingsClick: Function0<Unit>,
    onLocationSettingsClick: Function0<Unit>,
    onAskLocationPermissionClick: Function0<Unit>,
    onRefreshClick: Function0<Unit>
) {
    val unavailableReason = state.unavailableReason
    // Whether this is the first grid item of its type
    val isFirstOfType by remember(index, state.gridItems) {
        derivedStateOf {
            // An index past the end gives a null type. It then matches only if an item with a null
            // type sits at this index.
            val type = state.gridItems.getOrNull(index)?.type
            state.gridItems.indexOfFirst { it.type == type } == index
        }
    }

    // Only the first item of this type shows the message. It also waits until both offers and
    // offerwalls have finished loading.
    if (isFirstOfType && !state.isRefreshingOfferwalls && !state.isRefreshingOffers) {
        when {
            // Location problems take priority over VPN, and both come before the empty state. If
            // none match, nothing is drawn.
            !hasLocationPermission ||
                    !isLocationEnabled ||
                    unavailableReason == UnavailableReason.LOCATION_MISMATCH -> {
                GridUnavailableLocation(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    coarseGranted = !hasLocationPermission,
                    fineRequested = fineLocationEnabled,
                    fineGranted = unavailableReason == UnavailableReason.LOCATION_MISMATCH,
                    locationEnabled = isLocationEnabled,
                    onFineLocationChanged = onFineLocationChanged,
                    onAppSettingsClick = onAppSettingsClick,
                    onLocationSettingsClick = onLocationSettingsClick,
                    onAskLocationPermissionClick = onAskLocationPermissionClick,
                    onRefreshClick = onRefreshClick
                )
            }

            unavailableReason == UnavailableReason.VPN -> {
                showUnavailableVpn(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    onContinue = onRefreshClick,
                )
            }

            state.isEmpty -> {
                EmptyOffers(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing))
                )
            }
        }
    }
}

@Composable
internal fun surveysLocationUnavailableItem(
    index: Int,
    state: SurveysState,
    hasLocationPermission: Boolean,
    isLocationEnabled: Boolean,
    fineLocationEnabled: Boolean,
    onFineLocationChanged: Function1<Boolean, Unit>,
    onAppSettingsClick: Function0<Unit>,
    onLocationSettingsClick: Function0<Unit>,
    onAskLocationPermissionClick: Function0<Unit>,
    onRefreshClick: Function0<Unit>
) {
    val unavailableReason = state.unavailableReason
    val analyticsManager = LocalAnalytics.current
    // Whether this is the first grid item of its type
    val isFirstOfType by remember(index, state.gridItems) {
        derivedStateOf {
            val type = state.gridItems.getOrNull(index)?.type
            state.gridItems.indexOfFirst { it.type == type } == index
        }
    }

    // Only the first item of this type shows the message, so it appears once however many survey
    // items the grid holds.
    if (isFirstOfType && !state.isLoadingGrid) {
        when {
            // Location problems are checked before VPN, and both come before the empty state.
            !hasLocationPermission ||
                    !isLocationEnabled ||
                    unavailableReason == UnavailableReason.LOCATION_MISMATCH -> {
                GridUnavailableLocation(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    coarseGranted = !hasLocationPermission,
                    fineRequested = fineLocationEnabled,
                    fineGranted = unavailableReason == UnavailableReason.LOCATION_MISMATCH,
                    locationEnabled = isLocationEnabled,
                    onFineLocationChanged = onFineLocationChanged,
                    onAppSettingsClick = onAppSettingsClick,
                    onLocationSettingsClick = onLocationSettingsClick,
                    onAskLocationPermissionClick = onAskLocationPermissionClick,
                    onRefreshClick = onRefreshClick
                )
            }

            unavailableReason == UnavailableReason.VPN -> {
                showUnavailableVpn(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    onContinue = onRefreshClick
                )
            }

            // The empty state needs a loaded, empty list. A null survey list shows nothing here,
            // and so does a pending profiling survey.
            state.surveys != null && state.surveys.isEmpty() && state.profilingInfo == null -> {
                // Logs once each time this branch enters composition. Leaving and re-entering it
                // logs again.
                LaunchedEffect(Unit) {
                    trackSurveysUnavailable(analyticsManager)
                }

                EmptyState(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing))
                )
            }
        }
    }
}

/**
 * What a grid's location cell needs from its tab (the Java cells' location flags and actions):
 * coarse permission granted, location on, fine location refused before, and the cell's button
 * actions.
 */
internal data class GridLocationActions(
    val hasLocationPermission: Boolean,
    val isLocationEnabled: Boolean,
    val fineLocationEnabled: Boolean,
    val onFineLocationChanged: (Boolean) -> Unit,
    val onAppSettingsClick: () -> Unit,
    val onLocationSettingsClick: () -> Unit,
    val onAskLocationPermissionClick: () -> Unit,
    val onRefreshClick: () -> Unit,
)
