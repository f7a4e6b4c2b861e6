/*
 * Walks the grid entries held in the Earn UI state and, for each one, starts the reload that
 * matches its type's ordinal. The reloads go to several view models: promos, spin-the-wheel,
 * rewards and EarnViewModel itself. Most handled branches then call onGridEntryRefreshed with the
 * same type. The location-dependent branch is the exception: it starts a background refresh on the
 * given scope, and only when location permission is granted.
 */
package com.galdavex.android.ui.main.earn

import android.content.Context
import androidx.compose.runtime.State
import com.galdavex.android.dialog.spinthewheel.SpinTheWheelViewModel
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.ui.main.earn.promo.PromoViewModel
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissionchecks.LocationPermissionChecks
import permissions.LocationPermissionState

internal suspend fun gridEntryEffect(
    state: State<EarnUiState>,
    promoViewModel: PromoViewModel,
    viewModel: EarnViewModel,
    locationPermission: LocationPermissionState,
    spinTheWheelViewModel: SpinTheWheelViewModel,
    rewardsViewModel: RewardsViewModel,
    coroutineScope: CoroutineScope,
    context: Context
) {
    // The list is read from the state once, at the start, and this loop visits that list.
    val entries = state.value.gridEntries
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val pair = iterator.next()
        val type = pair.first
        // Branches are chosen by the GridEntryType ordinal
        when (type.ordinal) {
            2 -> {
                promoViewModel.fetchPromo(PromoType.EARN)
                viewModel.onGridEntryRefreshed(type)
            }

            3, 5, 7, 8, 9 -> {
                val isLocationGranted = LocationPermissionChecks.isGranted(locationPermission.status)
                if (isLocationGranted) {
                    // The Boolean half of each pair is the fine-location flag passed to
                    // refreshSurveysOffersOfferwalls.
                    val isFineLoc = pair.second
                    // The refresh is launched instead of awaited, so the loop goes on and
                    // onGridEntryRefreshed runs before the refresh finishes.
                    coroutineScope.launch {
                        refreshSurveysOffersOfferwalls(
                            context = context,
                            viewModel = viewModel,
                            isFineLocation = isFineLoc
                        )
                    }
                    // Without location permission this call is skipped, so such entries are not
                    // reported as refreshed.
                    viewModel.onGridEntryRefreshed(type)
                }
            }

            11 -> {
                spinTheWheelViewModel.refresh(true)
                // Shop items are cleared and the page is reset to 0 before the shop tab is
                // selected, so the shop list loads again from its first page.
                rewardsViewModel.updateState(rewardsViewModel.uiState.value.copy(shopItems = emptyList(), shopPage = 0))
                rewardsViewModel.selectTab(RewardsTab.SHOP)
                viewModel.onGridEntryRefreshed(type)
            }

            13 -> {
                val isEnabled = viewModel.appConfig.featureFlags.isEnabled(com.galdavex.android.dto.config.AppFeature.LEADERBOARD)
                if (isEnabled) {
                    viewModel.fetchLeaderboard()
                }
                // The entry is reported as refreshed even when the leaderboard flag is off and
                // nothing was fetched.
                viewModel.onGridEntryRefreshed(type)
            }

            16 -> {
                viewModel.fetchShortcuts()
                viewModel.onGridEntryRefreshed(type)
            }

            17 -> {
                viewModel.fetchEmbeddedMessages()
                viewModel.onGridEntryRefreshed(type)
            }

            else -> {}
        }
    }
}
