/*
 * Works through the grid types queued in the surveys state for refresh. Promo, shortcut and
 * embedded-message types each start a fetch on their own view model, scoped to the surveys tab
 * where a type argument exists. Survey grid types start a location-based survey fetch. After
 * starting a fetch, it removes that type's grid items from the surveys view model. Survey types
 * are only refreshed while location permission is granted.
 */
package com.galdavex.android.ui.main.surveys

import android.content.Context
import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
internal fun surveysGridLoader(
    stateSurveys: State<SurveysScreenState>,
    promoViewModel: PromoViewModel,
    surveysViewModel: SurveysViewModel,
    shortcutsViewModel: ShortcutsViewModel,
    embeddedMessagesViewModel: EmbeddedMessagesViewModel,
    locationPermission: PermissionState,
    scope: CoroutineScope,
    context: Context,
) {
    stateSurveys.value.pendingRefresh.forEach { itemToRefresh ->
        when (itemToRefresh) {
            GridItemType.PROMO -> {
                promoViewModel.fetchPromo(PromoType.SURVEYS)
                surveysViewModel.removeGridItemsByType(itemToRefresh)
            }

            GridItemType.SHORTCUTS -> {
                shortcutsViewModel.fetchShortcuts(ShortcutType.SURVEYS)
                surveysViewModel.removeGridItemsByType(itemToRefresh)
            }

            GridItemType.EMBEDDED_MESSAGE -> {
                embeddedMessagesViewModel.fetchEmbeddedMessages()
                surveysViewModel.removeGridItemsByType(itemToRefresh)
            }

            else -> {
                // Types outside surveysGridTypes fall through, with no fetch and no removal.
                if (itemToRefresh in SurveysViewModel.surveysGridTypes) {
                    // Without permission, a survey type is neither fetched nor removed, so its
                    // items stay on the grid. With permission the fetch is launched, and removal
                    // runs without waiting for it.
                    if (locationPermission.status.isGranted) {
                        scope.launch {
                            fetchSurveys(
                                context,
                                surveysViewModel,
                            )
                        }
                        surveysViewModel.removeGridItemsByType(itemToRefresh)
                    }
                }
            }
        }
    }
}
