package com.galdavex.android.ui.main.offers

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.activity.MainActivity
import app.offers.PendingOffer
import app.offerwall.PendingOfferwall
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.OfferClickedEvent
import com.galdavex.android.analytics.OfferFailedEvent
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.dto.offers.OfferImpressionType
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.OfferwallImpression
import com.galdavex.android.dto.offerwalls.OfferwallImpressionType
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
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
import com.galdavex.android.dialog.ModalDialog
import com.sdk.growthbook.model.GBString
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

internal class OffersViewModel(
    val gridUseCase: GridUseCase,
    val dataStore: PreferenceStore,
    val sessionManager: SessionManager,
    devManager: GrowthBookSync,
    val appNavigator: AppNavigator,
    val offerwallImpressionUseCase: OfferwallsUseCase,
    val offersUseCase: OffersUseCase,
    val dialogManager: DialogManager,
    val analyticsManager: AnalyticsManager,
    private val growthBookManager: GrowthBookManager,
    val errorDialogFactory: ErrorDialogFactory,
    val privonorManager: OfferwallState,
    val appsPrizeManager: AppsPrizeManager,
    val tapjoyManager: TapjoyPlacementManager,
    val digitalTurbineOfferwallManager: DigitalTurbineOfferwallManager,
    val myChipsManager: MyChipsManager,
    val playerManager: ExoPlayerManager,
) : BaseViewModel<OffersState>(
    OffersState(
        maintenanceNotice = sessionManager.config.maintenance.notice,
        isOfferSuggestionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.OFFER_SUGGESTION),
        offerSuggestionDelay = sessionManager.config.defaults.offerSuggestionDelay
    )
) {

    var loadJob: Job? = null

    /** Decodes a deeplink command's value (handleDeeplinkCommand). */
    val json: Json = Json

    suspend fun saveLocation(value: String?) {
        // Forces a reload only when a non-empty location arrives while offers are blocked by
        // LOCATION_MISMATCH. A null value still clears the stored location and the country
        // attribute.
        if (value?.isNotEmpty() == true && publicState.value.unavailableReason == UnavailableReason.LOCATION_MISMATCH) {
            updateState { copy(shouldReload = true) }
        }

        dataStore.edit { it.copy(latestCountryCode = value) }

        growthBookManager.setAttribute(GrowthBookAttribute.COUNTRY_CODE, value?.let { GBString(it) })
    }

    /**
     * Runs only when a refresh is asked for or a reload is pending, and never while a load,
     * refresh or pause is in progress. Calls made while blocked are dropped, but a pending
     * shouldReload is picked up by the next minute tick.
     */
    fun loadGrid(isRefresh: Boolean) {
        val state = publicState
        if ((isRefresh || state.value.shouldReload) && !state.value.isLoadingGrid && !state.value.isRefreshingOffers && !state.value.isPaused) {
            viewModelScope.launch {
                // shouldReload is cleared before loading, so any reload request that arrives
                // during the load survives it.
                updateState { copy(isLoadingGrid = true, shouldReload = false) }
                gridUseCase.fetchOffersGrid(isRefresh)
                updateState { copy(isLoadingGrid = false) }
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
        val newItems = value.pendingRefresh.toMutableList().apply {
            addAll(filteredItems)
        }
        setState(
            value.copy(
                isLoadingGrid = isLoading,
                pendingRefresh = newItems.distinct()
            )
        )
    }

    fun onOfferClick(offer: Offer) {
        viewModelScope.launch {
            offersUseCase.sendImpressions(listOf(OfferImpression(offer.id, OfferImpressionType.PREVIEW)))
        }
        val bundle = bundleOf(
            "campaign_name" to offer.title,
            "offer_id" to offer.id
        )
        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents("offer_tapped", bundle))
        analyticsManager.trackEvent(
            AnalyticsEvent(
                "offer_clicked",
                bundleOf(
                    "provider" to offer.title,
                    "type" to offer.type.name.lowercase()
                )
            )
        )
        appNavigator.navigateWithPopOptions(
            Screen.OfferDetails(offer, ConfluenceScreenKeys.ScreenOfferDetails, anim = ScreenAnim.UP),
            null
        )
    }

    fun onOfferInstallClick(offer: Offer, context: Context) {
        // A locked offer opens a dialog for the first unlocked offer instead, which may be null.
        // Choosing it re-enters this method with that offer. The early return means nothing is
        // logged or opened for the locked offer.
        if (offer.isLocked) {
            val offerUi = publicState.value.offersAll.firstOrNull { !it.isLocked }

            dialogManager.showDialog(
                ModalDialog.create(ConfluenceScreenKeys.ModalOfferLocked) {
                    TaskLockedDialog(offerUi) { onOfferInstallClick(it, context) }
                },
            )
            return
        }
        val bundle = bundleOf(
            "campaign_name" to offer.title,
            "offer_id" to offer.id
        )
        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents("offer_install_tapped", bundle))
        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents(offer.title, offer.type))
        // The callback marks a reload so the grid reflects the install once it is acted on.
        IntentUtils.openUrl(context, offer.url) { updateState { copy(shouldReload = true) } }
    }

    /**
     * An offer's card came into view: reported as a gated offer's impression (OfferClickedEvent,
     * gated_offer_impression) or an offer's (OfferFailedEvent, offer_impression), and its SHOW
     * impression cached until the tab is left (sendCachedOfferImpressions).
     */
    fun onOfferImpression(offer: Offer, isGated: Boolean) {
        analyticsManager.trackEvent(
            if (isGated) OfferClickedEvent(offer.title, null, offer.id) else OfferFailedEvent(offer.title, null, offer.id)
        )
        offersUseCase.offers.update { it + OfferImpression(offer.id, OfferImpressionType.SHOW) }
    }

    fun onOfferwallImpression(provider: String, type: OfferwallImpressionType) {
        // Only clicks are logged as analytics, but every impression type is appended to the shared
        // list.
        if (type == OfferwallImpressionType.CLICK) {
            AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents("offerwall_tapped", bundleOf("offerwall_provider" to provider)))
        }

        val impression = OfferwallImpression(provider, type)
        offerwallImpressionUseCase.impressions.update { it + impression }
    }

    fun removePendingItemType(type: GridItemType) {
        val current = publicState.value
        val newItems = current.pendingRefresh.toMutableList().apply {
            // Removes every occurrence of the type, not just the first.
            removeAll { it == type }
        }
        setState(current.copy(pendingRefresh = newItems))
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
                isRefreshingOffers = false,
                isRefreshingOfferwalls = false,
                isPaused = false,
                isUpdating = false,
                unavailableReason = reason,
            )
        )
    }

    /**
     * The tab left the screen (OffersSideEffectAction kind 1): a running load stops, offer videos
     * stop playing, and the cached offer and offerwall impressions are sent on the app-wide scope.
     */
    fun onPause() {
        loadJob?.cancel()
        playerManager.pauseAll()
        AppCoroutineScope.launch { sendCachedOfferImpressions() }
        AppCoroutineScope.launch { sendCachedOfferwallImpressions() }
    }

    /** Loads the offers and the offerwalls of the stored country (OffersViewModelFetchOffersOfferwalls1). */
    fun refresh() {
        viewModelScope.launch { OffersViewModelFetchOffersOfferwalls1(this@OffersViewModel)() }
    }

    /**
     * The grid's refresh-offers-and-offerwalls button (OffersScreen takes this call in its
     * onRefreshOffersOfferwallsClick place): both lists load again.
     */
    suspend fun onShareClick(context: Context) = OffersViewModelFetchOffersOfferwalls1(this)()

    /**
     * The tab is back on screen (LocationCheckAction kind 0, the Offers part): the app asks for an
     * update, the offer videos play on, and the grid reloads when due; while isSkipNextRefresh is
     * set it only dispatches AuthStateReducer(false, 1) (the offer suggestion off), as written.
     */
    fun onResume(activity: MainActivity) {
        activity.checkForUpdates()
        playerManager.resumeAll()
        if (publicState.value.isSkipNextRefresh) {
            updateState { copy(isOfferSuggestionEnabled = false) }
        } else {
            loadGrid(false)
        }
    }

    /**
     * The pull-to-refresh's offers part (OfferStateUpdater, after the balance, boost and streak):
     * a pull while refresh is allowed reloads the grid with its loader, else the indicator only
     * flashes (onImitatePullToRefresh).
     */
    fun onRewardResult(result: Boolean) {
        if (result) loadGrid(true) else onImitatePullToRefresh()
    }

    /** The refresh indicator shown briefly, on the view model's scope (runOnImitatePullToRefresh). */
    fun onImitatePullToRefresh() {
        viewModelScope.launch { runOnImitatePullToRefresh() }
    }

    suspend fun getOffers() = OffersViewModelGetOffers1(this)()

    suspend fun getOfferwalls() = loadOfferwalls(viewModelScope)

    /** An offerwall cell's tap (the tab's context is the activity): runOnOfferwallClick. */
    fun onOfferwallClick(context: Context, offerwall: Offerwall) {
        viewModelScope.launch { runOnOfferwallClick(offerwall, null, context as Activity, isPlaytime = false) }
    }

    /** An offer card's video: its player taken while the card is shown, let go when it leaves. */
    fun managePlayer(videoUrl: String?, isVisible: Boolean, visibleFraction: Float): ExoPlayer? =
        playerManager.acquireOrRelease(videoUrl, isVisible)

    /** Whether an offer card's video is still loading (true until its player is ready). */
    fun isPlayerLoading(videoUrl: String?): StateFlow<Boolean> = playerManager.observeAttached(videoUrl)

    /** The Playtime offerwall cell's tap: runOnOfferwallClick as a Playtime click. */
    fun onPlaytimeClick(context: Context, offerwall: Offerwall) {
        viewModelScope.launch { runOnOfferwallClick(offerwall, null, context as Activity, isPlaytime = true) }
    }

    /** The OS-deprecation notice's button: runOnOsDeprecationNoticeClick. */
    fun onOsDeprecationNoticeClick() {
        viewModelScope.launch { runOnOsDeprecationNoticeClick() }
    }

    /** The offerwall section's settings button: the offers preferences. */
    fun onPreferencesClick() = appNavigator.navigateWithPopOptions(Screen.OffersPreferences(), null)

    /** The offerwall section is back on screen: the opened offerwall is no longer pending. */
    fun onClearOfferwallOpenedState() = updateState { copy(wasOfferwallOpened = false) }

    /**
     * The grid reloads (OfferStateUpdater's pull while refresh is allowed): with the loader through
     * loadGrid, else fetched without touching the loading flag.
     */
    fun addGridItems(showLoader: Boolean) {
        if (showLoader) loadGrid(true) else viewModelScope.launch { gridUseCase.fetchOffersGrid(true) }
    }

    /**
     * The Offers route's ids (a link's offer_id / provider) are kept as the pending offer and
     * offerwall (PendingOfferUpdater / PendingOfferwallUpdater), to be opened once the lists load.
     */
    fun setPendingIds(offerId: String?, offerwallId: String?) {
        offerId?.let { id -> updateState { PendingOfferUpdater(id, this@OffersViewModel, null)(this) } }
        offerwallId?.let { provider -> updateState { PendingOfferwallUpdater(provider, this@OffersViewModel, null)(this) } }
    }

    /**
     * Opens the pending offer's details once the offers have loaded (OffersPendingOfferCollector
     * pairs the offers with the pending offer): it waits (until the tab leaves composition or the
     * pending id changes) for an offer with that id. The pending offer is cleared first, so it opens
     * once. As the Earn and Surveys tabs do, it waits while location is refused or off or a VPN
     * blocks offers. [permissionsViewModel] is passed as the tab passes it;
     * the tab's own offer tap asks for nothing, so neither does this.
     */
    suspend fun checkPendingOffer(
        pendingOffer: PendingOffer?,
        isGranted: Boolean,
        isLocationEnabled: Boolean,
        permissionsViewModel: PermissionsViewModel,
    ) {
        val id = pendingOffer?.id ?: return
        if (!isGranted || !isLocationEnabled) return
        val offer = pendingOffer.offer ?: publicState
            .map { loaded -> (loaded.offersAll + loaded.offersLocked.orEmpty() + loaded.offersGated.orEmpty()).firstOrNull { it.id == id } }
            .filterNotNull().first()
        if (publicState.value.unavailableReason == UnavailableReason.VPN) return
        updateState { copy(pendingOffer = null) }
        onOfferClick(offer)
    }

    /**
     * Opens the pending offerwall (by provider) once the offerwalls have loaded
     * (PendingOfferwallCollector pairs them), as checkPendingOffer does for an offer.
     */
    suspend fun checkPendingOfferwall(
        activity: MainActivity,
        pendingOfferwall: PendingOfferwall?,
        isGranted: Boolean,
        isLocationEnabled: Boolean,
        permissionsViewModel: PermissionsViewModel,
    ) {
        val provider = pendingOfferwall?.provider ?: return
        if (!isGranted || !isLocationEnabled) return
        val offerwall = pendingOfferwall.offerwall ?: publicState
            .map { loaded -> loaded.enabledOfferwalls?.firstOrNull { it.provider == provider } }
            .filterNotNull().first()
        if (publicState.value.unavailableReason == UnavailableReason.VPN) return
        updateState { copy(pendingOfferwall = null) }
        onOfferwallClick(activity, offerwall)
    }

    override fun onCleared() {
        playerManager.pauseAll()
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
        sessionManager.sessionFlow.onEach {
            saveLocation(it?.user?.countryCode)
        }.launchIn(viewModelScope)

        dataStore.dataStore.data.map { it.latestCountryCode }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        dataStore.dataStore.data.map { it.appLanguage }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        // The gated offers the grid's fetch stored (SettingsListCollector reads them off the settings).
        flow { dataStore.dataStore.data.collect(SettingsListCollector(this)) }.distinctUntilChanged().onEach { gated ->
            @Suppress("UNCHECKED_CAST")
            updateState { copy(offersGated = gated as List<Offer>?) }
        }.launchIn(viewModelScope)

        // The OS-deprecation notice's flag (SettingsFlagCollector reads it off the settings).
        flow { dataStore.dataStore.data.collect(SettingsFlagCollector(this)) }.distinctUntilChanged().onEach { isVisible ->
            updateState { copy(isOsDeprecationNoticeVisible = isVisible as Boolean) }
        }.launchIn(viewModelScope)

        gridUseCase.offersFlow.asStateFlow().map { it.value }.onEach { items ->
            updateState { copy(gridItems = items) }
        }.launchIn(viewModelScope)

        updateState { copy(showIncentivizedAds = sessionManager.config.isFeatureEnabled(AppFeature.INCENTIVIZED_ADS)) }

        // This has no distinctUntilChanged, so any write to the store, including location, marks a
        // reload.
        dataStore.dataStore.data.map { it.renderableAdTypes }.onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        dataStore.dataStore.data.map { it.hiddenOfferwalls }.distinctUntilChanged().onEach {
            updateState { copy(shouldReload = true) }
        }.launchIn(viewModelScope)

        // Forces the first load regardless of shouldReload.
        loadGrid(true)
        handleOfferwallsSdk()
        resolveOfferwallsSdk()
        handlePendingOfferwall()
        handlePendingOffer()
        handleOfferSuggestion()
    }

    /**
     * Once the first available offers arrive, the suggestion countdown (startOfferSuggestion)
     * starts for the first one not locked.
     */
    private fun handleOfferSuggestion() {
        viewModelScope.launch {
            val offer = publicState.map { it.offersAvailable?.firstOrNull { offer -> !offer.isLocked } }.filterNotNull().first()
            startOfferSuggestion(this, offer)
        }
    }

    /**
     * Marks a reload whenever loading finishes or any of the five offerwall SDKs changes readiness
     * while idle. A readiness change during a load shows up as the pair changing once isLoading
     * turns false. The end of each load also changes the pair, so it marks a reload too.
     */
    private fun handleOfferwallsSdk() {
        publicState.map { it.isLoadingGrid }.distinctUntilChanged()
            .combine(
                combine(
                    listOf(
                        privonorManager.status.value.map { it == SdkIntegrationStatus.INITIALIZED },
                        appsPrizeManager.status.value.map { it == SdkIntegrationStatus.INITIALIZED },
                        tapjoyManager.status.value.map { it == SdkIntegrationStatus.INITIALIZED },
                        digitalTurbineOfferwallManager.offerwallStatus.value.map { it == SdkIntegrationStatus.INITIALIZED },
                        myChipsManager.status.value.map { it == SdkIntegrationStatus.INITIALIZED },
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

    /**
     * Each SDK offerwall takes its SDK's status (Offerwall.resolve): shown once the SDK started,
     * still loading (disabled) before it answers, hidden after an error (OffersState.enabledOfferwalls).
     */
    private fun resolveOfferwallsSdk() {
        val statuses = listOf<Pair<(Offerwall) -> Boolean, kotlinx.coroutines.flow.Flow<Any?>>>(
            Offerwall::isPrivonor to privonorManager.status.value,
            Offerwall::isAppsPrize to appsPrizeManager.status.value,
            Offerwall::isTapjoy to tapjoyManager.status.value,
            Offerwall::isDigitalTurbine to digitalTurbineOfferwallManager.offerwallStatus.value,
            Offerwall::isMyChips to myChipsManager.status.value,
        )
        combine(statuses.map { (isOf, status) -> status.map { isOf to it as SdkIntegrationStatus? } }) { it.toList() }
            .combine(publicState.map { it.offerwalls }.distinctUntilChanged()) { sdkStates, offerwalls ->
                offerwalls?.map { offerwall ->
                    val status = sdkStates.firstOrNull { (isOf, _) -> offerwall.useSdk && isOf(offerwall) }?.second
                    if (!offerwall.useSdk) offerwall
                    else offerwall.resolve(
                        isSdkInitialized = status == SdkIntegrationStatus.INITIALIZED,
                        isSdkLoading = status == null || status == SdkIntegrationStatus.NOT_INITIALIZED ||
                            status == SdkIntegrationStatus.INITIALIZING,
                    )
                }
            }
            .onEach { offerwalls ->
                if (offerwalls != publicState.value.offerwalls) updateState { copy(offerwalls = offerwalls) }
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
        publicState.map { it.offersAll }.distinctUntilChanged()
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
        // The timed offerwalls' notes count down once a second (StartTimeBasedActions.kt).
        viewModelScope.launch { startTimeBasedActions(this) }
    }

}
