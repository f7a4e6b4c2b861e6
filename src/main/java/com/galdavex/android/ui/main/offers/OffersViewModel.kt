package com.galdavex.android.ui.main.offers

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.feature.StringValue
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.OfferwallImpression
import com.galdavex.android.dto.offerwalls.OfferwallImpressionType
import com.galdavex.android.manager.AppsPrizeManager
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineOfferwallManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.ExoPlayerManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.MyChipsManager
import com.galdavex.android.manager.OfferwallState
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TapjoyPlacementManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.OffersUseCase
import com.galdavex.android.usecase.OfferwallsUseCase
import com.galdavex.android.utils.IntentUtils
import dialog.ModalDialog
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OffersViewModel(
    private val gridUseCase: GridUseCase,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    devManager: GrowthBookSync,
    private val appNavigator: AppNavigator,
    private val offerwallImpressionUseCase: OfferwallsUseCase,
    private val offersUseCase: OffersUseCase,
    private val dialogManager: DialogManager,
    private val analyticsManager: AnalyticsManager,
    private val growthBookManager: GrowthBookManager,
    private val offerwallManager: ErrorDialogFactory,
    private val privonorManager: OfferwallState,
    private val appsPrizeManager: AppsPrizeManager,
    private val tapjoyManager: TapjoyPlacementManager,
    private val digitalTurbineOfferwallManager: DigitalTurbineOfferwallManager,
    private val myChipsManager: MyChipsManager,
    private val playerManager: ExoPlayerManager,
) : BaseViewModel<OffersState>(
    OffersState(
        maintenanceNotice = sessionManager.config.maintenance.notice,
        isOfferSuggestionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.OFFER_SUGGESTION),
        offerSuggestionDelay = sessionManager.config.update.offerSuggestionDelay
    )
) {

    private var loadJob: Job? = null

    suspend fun saveLocation(value: String?) {
        // Forces a reload only when a non-empty location arrives while offers are blocked by
        // LOCATION_MISMATCH. A null value still clears the stored location and the country
        // attribute.
        if (value?.isNotEmpty() == true && publicState.value.unavailableReason == UnavailableReason.LOCATION_MISMATCH) {
            updateState { copy(shouldReload = true) }
        }

        dataStore.update { it.copy(location = value) }

        growthBookManager.setAttribute(GrowthBookAttribute.COUNTRY_CODE, value?.let { StringValue(it) })
    }

    /**
     * Runs only when a refresh is asked for or a reload is pending, and never while a load,
     * refresh or pause is in progress. Calls made while blocked are dropped, but a pending
     * shouldReload is picked up by the next minute tick.
     */
    fun loadGrid(isRefresh: Boolean) {
        val state = publicState
        if ((isRefresh || state.value.shouldReload) && !state.value.isLoading && !state.value.isRefreshing && !state.value.isPaused) {
            viewModelScope.launch {
                // shouldReload is cleared before loading, so any reload request that arrives
                // during the load survives it.
                updateState { copy(isLoading = true, shouldReload = false) }
                gridUseCase.loadGrid(isRefresh)
                updateState { copy(isLoading = false) }
            }
        }
    }

    /**
     * Offer-related types collapse to the first one present. For example, [OFFERS_AVAILABLE,
     * OFFERWALLS, X] becomes [OFFERS_AVAILABLE, X]. These are then appended to the pending list,
     * and duplicates are removed with first-occurrence order kept.
     */
    fun queueGridItemTypes(isLoading: Boolean) {
        val currentGridItems = publicState.value.gridItems.map { it.type }

        // the offer-related grid types count as one entry
        val filteredItems = currentGridItems.distinctBy {
            if (it in talroRexTypes) "offersGridItemTypes" else it
        }

        val value = publicState.value
        val newItems = value.pendingItemTypes.toMutableList().apply {
            addAll(filteredItems)
        }
        setState(
            value.copy(
                isGridLoading = isLoading,
                pendingItemTypes = newItems.distinct()
            )
        )
    }

    fun onOfferClick(offer: Offer) {
        viewModelScope.launch {
            offersUseCase.markOfferClicked(offer)
        }
        val bundle = bundleOf(
            "campaign_id" to offer.campaignId,
            "campaign_name" to offer.name,
            "offer_id" to offer.id
        )
        analyticsManager.logEvent("offer_tapped", bundle)
        analyticsManager.track(
            AnalyticsEvent(
                "offer_clicked",
                bundleOf(
                    "provider" to offer.provider,
                    "type" to offer.type.name.lowercase()
                )
            )
        )
        appNavigator.pushScreen(
            Screen.OfferDetails(offer, ConfluenceScreenKeys.ScreenOfferDetails, anim = ScreenAnim.UP),
            null
        )
    }

    fun onOfferInstallClick(offer: Offer, context: Context) {
        // A locked offer opens a dialog for the first unlocked offer instead, which may be null.
        // Choosing it re-enters this method with that offer. The early return means nothing is
        // logged or opened for the locked offer.
        if (offer.isLocked) {
            val offerUi = publicState.value.offers?.firstOrNull { !it.isLocked }

            dialogManager.showDialog(
                ModalDialog.create(ConfluenceScreenKeys.ModalOfferLocked) {
                    TaskLockedDialog(offerUi) { onOfferInstallClick(it, context) }
                },
            )
            return
        }
        val bundle = bundleOf(
            "campaign_id" to offer.campaignId,
            "campaign_name" to offer.name,
            "offer_id" to offer.id
        )
        analyticsManager.logEvent("offer_install_tapped", bundle)
        analyticsManager.track(AnalyticsEvent(offer.provider, offer.type))
        // The callback marks a reload so the grid reflects the install once it is acted on.
        IntentUtils.openUrl(context, offer.url) { updateState { copy(shouldReload = true) } }
    }

    fun onOfferwallImpression(provider: String, type: OfferwallImpressionType) {
        // Only clicks are logged as analytics, but every impression type is appended to the shared
        // list.
        if (type == OfferwallImpressionType.CLICK) {
            analyticsManager.logEvent("offerwall_tapped", bundleOf("offerwall_provider" to provider))
        }

        val impression = OfferwallImpression(provider, type)
        offerwallImpressionUseCase.impressions.update { it + impression }
    }

    fun removePendingItemType(type: GridItemType) {
        val current = publicState.value
        val newItems = current.pendingItemTypes.toMutableList().apply {
            // Removes every occurrence of the type, not just the first.
            removeAll { it == type }
        }
        setState(current.copy(pendingItemTypes = newItems))
    }

    /**
     * Clears the offer lists and the refresh, pause and update flags, but leaves isLoading as it
     * is.
     */
    fun setUnavailableReason(reason: UnavailableReason) {
        setState(
            publicState.value.copy(
                offersAvailable = emptyList(),
                offersInProgress = emptyList(),
                offerwalls = emptyList(),
                isRefreshing = false,
                isPaused = false,
                isUpdating = false,
                unavailableReason = reason,
            )
        )
    }

    override fun onCleared() {
        playerManager.clearCache()
    }

    companion object {
        val talroRexTypes = listOf(
            GridItemType.OFFERS_AVAILABLE,
            GridItemType.OFFERS_IN_PROGRESS,
            GridItemType.OFFERWALLS,
            GridItemType.OFFERWALL_PLAYTIME
        )
    }

    init {
        startTimeBasedActions()

        // Every session emission rewrites the location. The location observer below deduplicates
        // it, so an unchanged value does not trigger a reload.
        sessionManager.session.flow.asStateFlow().onEach {
            saveLocation(it?.user?.countryCode)
        }.launchIn(viewModelScope)

        dataStore.store.data.map { it.location }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        dataStore.store.data.map { it.language }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        gridUseCase.gridState.asStateFlow().map { it.items }.onEach {
            updateState { copy(gridItems = it) }
        }.launchIn(viewModelScope)

        updateState { copy(showIncentivizedAds = sessionManager.config.isFeatureEnabled(AppFeature.INCENTIVIZED_ADS)) }

        // This has no distinctUntilChanged, so any write to the store, including location, marks a
        // reload.
        dataStore.store.data.map { it.renderableAdTypes }.onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        dataStore.store.data.map { it.hiddenOfferwalls }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        // Forces the first load regardless of shouldReload.
        loadGrid(true)
        handleOfferwallsSdk()
        handlePendingOfferwall()
        handlePendingOffer()
    }

    /**
     * Marks a reload whenever loading finishes or any of the five offerwall SDKs changes readiness
     * while idle. A readiness change during a load shows up as the pair changing once isLoading
     * turns false. The end of each load also changes the pair, so it marks a reload too.
     */
    private fun handleOfferwallsSdk() {
        publicState.map { it.isLoading }.distinctUntilChanged()
            .combine(
                combine(
                    listOf(
                        privonorManager.sdkState.flow.asStateFlow().map { it.isReady },
                        appsPrizeManager.sdkState.flow.asStateFlow().map { it.isReady },
                        tapjoyManager.sdkState.flow.asStateFlow().map { it.isReady },
                        digitalTurbineOfferwallManager.sdkState.flow.asStateFlow().map { it.isReady },
                        myChipsManager.sdkState.flow.asStateFlow().map { it.isReady },
                    )
                ) { it.toList() }
            ) { isLoading, sdkStates -> isLoading to sdkStates }
            .distinctUntilChanged()
            .onEach { (isLoading, _) ->
                if (!isLoading) {
                    updateState { copy(shouldReload = true) }
                }
            }.launchIn(viewModelScope)
    }

    private fun handlePendingOfferwall() {
        publicState.map { it.gridItems }.distinctUntilChanged()
            .onEach {
                queueGridItemTypes(false)
            }.launchIn(viewModelScope)
    }

    /**
     * Re-reads the incentivized-ads flag each time the offers change, so a config change is
     * applied without recreating the view model.
     */
    private fun handlePendingOffer() {
        publicState.map { it.offers.orEmpty() }.distinctUntilChanged()
            .onEach {
                updateState {
                    copy(showIncentivizedAds = sessionManager.config.isFeatureEnabled(AppFeature.INCENTIVIZED_ADS))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Polls every minute with isRefresh false, so it only loads when something has set
     * shouldReload. The loop ends when viewModelScope is cancelled.
     */
    private fun startTimeBasedActions() {
        viewModelScope.launch {
            while (true) {
                loadGrid(false)
                delay(1.minutes.inWholeMilliseconds)
            }
        }
    }

}
