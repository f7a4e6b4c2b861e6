/*
 * Builds the offers and surveys grids, each cached in a MutableStateFlow as a TimedValue that
 * holds the items and the time they were fetched. A fetch reuses the cached items for an hour and
 * otherwise asks the API. Failures other than cancellation are swallowed, so callers get the last
 * stored grid or the placeholder list. For offers, gated offers are checked first and their result
 * is saved in the PreferenceStore. When any gated offers exist, the grid becomes a single gated
 * entry and the regular offers grid is not requested.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import cache.TimedValue
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.grid.GridType
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class GridUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Placeholder grid of item types, returned until a fetch succeeds. Its timestamp of 0 makes
     * the first call always stale, since 0 + 3600000 is far below any current time in
     * milliseconds.
     */
    private val surveysFlow = MutableStateFlow<TimedValue<List<GridItem>>>(
        TimedValue(
            timestamp = 0L,
            value = listOf(
                GridItem(type = GridItemType.MAINTENANCE),
                GridItem(type = GridItemType.APP_UPDATE),
                GridItem(type = GridItemType.REFERRAL_CODE_CLAIM),
                GridItem(type = GridItemType.SHORTCUTS),
                GridItem(type = GridItemType.PROMO),
                GridItem(type = GridItemType.EMBEDDED_MESSAGE),
                GridItem(type = GridItemType.SURVEYS),
            )
        )
    )

    /**
     * Same placeholder scheme as surveysFlow, with the offer-related types. Being internal, it can
     * also be read or set from elsewhere in the module.
     */
    internal val offersFlow = MutableStateFlow<TimedValue<List<GridItem>>>(
        TimedValue(
            timestamp = 0L,
            value = listOf(
                GridItem(type = GridItemType.MAINTENANCE),
                GridItem(type = GridItemType.APP_UPDATE),
                GridItem(type = GridItemType.REFERRAL_CODE_CLAIM),
                GridItem(type = GridItemType.SHORTCUTS),
                GridItem(type = GridItemType.PROMO),
                GridItem(type = GridItemType.EMBEDDED_MESSAGE),
                GridItem(type = GridItemType.OFFERWALLS),
                GridItem(type = GridItemType.OFFERS_IN_PROGRESS),
                GridItem(type = GridItemType.OFFERS_AVAILABLE),
                GridItem(type = GridItemType.OFFERWALL_PLAYTIME),
            )
        )
    )

    /**
     * Example: a grid stored at T = 1,000,000 ms is reused until T + 3,600,000 = 4,600,000 ms, and
     * the first call from then on refetches. Passing ignoreCache = true skips that check.
     */
    internal suspend fun fetchOffersGrid(ignoreCache: Boolean): List<GridItem> {
        // The cached grid is reused for an hour unless a refresh is forced
        if (ignoreCache || offersFlow.value.timestamp + 3600000 <= System.currentTimeMillis()) {
            val items: List<Offer>

            // Gated offers are fetched unless the stored list is known to be empty
            val initialGatedItems = dataStore.getData().offersGated
            val gatedItems = if (initialGatedItems != null) dataStore.getData().offersGated else null
            // The gated request runs when nothing was ever stored (null) or when the stored list
            // is non-empty. An empty stored list skips the request and leaves items empty.
            if (initialGatedItems == null || gatedItems != null && gatedItems.isNotEmpty()) {
                items = try {
                    pawnsApi.getGatedOffers(sessionManager.deviceId).data
                } catch (ex: TimeoutCancellationException) {
                    emptyList()
                } catch (ex: CancellationException) {
                    // Any other cancellation is rethrown so that the calling coroutine actually
                    // stops.
                    throw ex
                } catch (ex: Throwable) {
                    emptyList()
                }
            } else {
                items = emptyList()
            }

            // The result is stored even when it is empty because the request failed. From then on,
            // the check above skips the gated request.
            dataStore.edit { it.copy(offersGated = items) }


            if (items.isNotEmpty()) {
                // A timestamp of 0 keeps this single-item grid stale, so the next call goes
                // through the gated check again.
                offersFlow.value = TimedValue(
                    timestamp = 0L,
                    value = listOf(
                        GridItem(type = GridItemType.OFFERS_GATED),
                    )
                )
                return offersFlow.value.value.toList()
            }

            // Reached only when there are no gated offers.
            val sections = try {
                pawnsApi.getGrid(GridType.OFFERS).data
            } catch (ex: TimeoutCancellationException) {
                null
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                null
            }

            if (sections != null) {
                // Only the first section's items are used. A missing section or an empty list
                // keeps the previous grid and its old timestamp, so a stale grid is retried on the
                // next call.
                val gridItems = sections.getOrNull(0)?.items ?: emptyList()
                if (gridItems.isNotEmpty()) {
                    offersFlow.value = TimedValue(
                        timestamp = System.currentTimeMillis(),
                        value = gridItems,
                    )
                }
            }
        }

        return offersFlow.value.value.toList()
    }

    internal suspend fun fetchSurveysGrid(ignoreCache: Boolean): List<GridItem> {
        // The cached grid is reused for an hour unless a refresh is forced
        if (ignoreCache || surveysFlow.value.timestamp + 3600000 <= System.currentTimeMillis()) {
            // No gated step here. The surveys grid gets the same timeout, cancellation and failure
            // handling as the offers grid.
            val sections = try {
                pawnsApi.getGrid(GridType.SURVEYS).data
            } catch (ex: TimeoutCancellationException) {
                null
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                null
            }

            if (sections != null) {
                val gridItems = sections.getOrNull(0)?.items ?: emptyList()
                if (gridItems.isNotEmpty()) {
                    surveysFlow.value = TimedValue(
                        timestamp = System.currentTimeMillis(),
                        value = gridItems,
                    )
                }
            }
        }

        // Unlike fetchOffersGrid, this returns the stored list without calling toList().
        return surveysFlow.value.value
    }
}
