package com.galdavex.android.ui.main.surveys

import android.os.Bundle
import com.galdavex.android.analytics.PredefinedEvents
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.utils.SurveysHelper
import com.sdk.growthbook.model.GBString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galdavex.android.AppCoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import com.galdavex.android.utils.runSuspendCatching
import timber.log.Timber

/**
 * Main Surveys screen
 */
internal class SurveysViewModel(
    private val gridUseCase: GridUseCase,
    internal val dataStore: PreferenceStore,
    internal val sessionManager: SessionManager,
    devManager: GrowthBookSync,
    private val appNavigator: AppNavigator,
    internal val surveysUseCase: SurveysUseCase,
    private val dialogManager: DialogManager,
    internal val analyticsManager: AnalyticsManager,
    private val growthBookManager: GrowthBookManager,
    private val utils: SurveysHelper
) : BaseViewModel<SurveysScreenState>(
    SurveysScreenState(
        isLoadingGrid = false,
        isInitialGridLoaded = false,
        isLoadingPullDownRefresh = false,
        isPlaceholdersVisible = false,
        isOsDeprecationNoticeVisible = false,
        maintenanceNotice = sessionManager.config.maintenance.notice,
        gridItems = emptyList(),
        pendingRefresh = emptyList(),
        appUpdateInfo = null,
        surveys = emptyList(),
        profilingInfo = null,
        hasSurveyEntries = false,
        loadingItemIdentifier = null,
        isRefreshingSurveys = false,
        isAvailable = true,
        unavailableReason = null,
        surveyIdFromDeeplinkPending = null,
        surveyFromDeeplink = null,
        isFineLocationDenied = false,
        isSurveyImpressionsAvailable = false,
    )
) {

    /**
     * All collectors below run in viewModelScope and stop when the view model is cleared.
     */
    init {
        // Initial state already holds maintenance.notice; this keeps maintenanceNotice in step with
        // later changes.
        sessionManager.configFlow.map { it.maintenance.notice }.onEach { notice ->
            updateState {
                copy(maintenanceNotice = notice)
            }
        }.launchIn(viewModelScope)

        // Only changes to this flag reach the state; other settings edits are dropped by
        // distinctUntilChanged.
        dataStore.dataStore.data.map { it.isOsDeprecationWarningVisible }.distinctUntilChanged().onEach { isVisible ->
            updateState {
                copy(isOsDeprecationNoticeVisible = isVisible)
            }
        }.launchIn(viewModelScope)

        flow<Boolean?> {
            dataStore.dataStore.data.collect(SurveysSettingsCollector(this))
        }.distinctUntilChanged().onEach { isFineLocationDenied ->
            updateState {
                // A null flag counts as not denied.
                copy(isFineLocationDenied = isFineLocationDenied == true)
            }
        }.launchIn(viewModelScope)

        // The first load bypasses the isInitialGridLoaded check in loadGrid.
        loadGrid(true)
    }

    fun loadGrid(firstCall: Boolean) {
        // Non-first calls are ignored until the initial grid has loaded, and every call is ignored
        // while a grid load or surveys refresh is running.
        if ((firstCall || state.value.isInitialGridLoaded) && !state.value.isLoadingGrid && !state.value.isRefreshingSurveys) {
            viewModelScope.launch {
                updateState { copy(isLoadingGrid = true) }
                // The first load skips the hour-long grid cache.
                handleOffersRefresh(gridUseCase.fetchSurveysGrid(firstCall))
            }
        }
    }

    private fun handleOffersRefresh(result: List<GridItem>) {
        updateState { copy(gridItems = result, isInitialGridLoaded = true, isLoadingGrid = false) }
        mergeGridItems(false)
    }

    /**
     * Appends the current grid item types to pendingRefresh. Example: grid types [SURVEYS, SURVEYS]
     * with nothing pending gives [SURVEYS]. A pull to refresh passes true: its indicator shows until
     * surveysRefreshEffect sees every refreshed part loaded.
     */
    fun mergeGridItems(isPullDownRefresh: Boolean) {
        // All survey grid types count as one entry
        val types = state.value.gridItems.map { item -> item.type }.distinctBy { type ->
            if (type in surveysGridTypes) "surveysGridItemTypes" else type
        }

        // distinct() keeps each type at its first position, so types already pending neither
        // move nor repeat.
        setState(
            state.value.copy(
                isLoadingPullDownRefresh = isPullDownRefresh,
                pendingRefresh = (state.value.pendingRefresh + types).distinct()
            )
        )
    }

    fun removeGridItemsByType(type: GridItemType) {
        // Removes every occurrence of the type from pendingRefresh.
        setState(
            state.value.copy(pendingRefresh = state.value.pendingRefresh.filterNot { it == type })
        )
    }

    fun onSurveyClick(
        survey: Survey,
        askForNotifications: suspend () -> Unit,
    ) {
        // Taps are ignored while any survey is loading.
        if (state.value.loadingItemIdentifier != null) return
        val bundle = Bundle().apply {
            putString("survey_provider", survey.provider)
        }

        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents("survey_tapped", bundle))
        // A survey a deep link opened is consumed by its opening.
        updateState { copy(loadingItemIdentifier = survey.loadingIdentifier, surveyFromDeeplink = null) }

        dialogManager.dismissAllDialogs()

        viewModelScope.launch {
            if (survey.isLocked) {
                // A locked survey shows why (LockedSurveyDialogContent), offering the first
                // unlocked survey of the list, when there is one, to take instead.
                val unlocked = state.value.surveys?.firstOrNull { !it.isLocked }
                dialogManager.showDialog(DialogFactory.create(ConfluenceScreenKeys.ModalSurveyLocked) { dialog ->
                    LockedSurveyDialogContent(dialog, this@SurveysViewModel, unlocked, askForNotifications)
                })
            } else {
                // The notification prompt completes before the survey is started.
                askForNotifications()
                // The helper opens the survey, or qualification, profiling or a failure sheet.
                utils.startSurvey(survey, null)
            }
            // Cleared once the start returns, whether or not it succeeded, so taps work again.
            updateState { copy(loadingItemIdentifier = null) }
        }
    }

    /**
     * A survey deep link's id, once the list holds that survey, becomes the survey the tab opens
     * (surveyDeeplinkEffect); until then the id stays pending.
     */
    fun resolveSurveyFromDeeplink() {
        val surveyId = state.value.surveyIdFromDeeplinkPending ?: return
        val survey = state.value.surveys?.firstOrNull { it.id == surveyId } ?: return
        updateState { copy(surveyIdFromDeeplinkPending = null, surveyFromDeeplink = survey) }
    }

    /**
     * The tab left the screen (SurveysLoadAction kind 0): the cards' impressions stop being recorded
     * and the cached ones are sent on the app-wide scope. The tab's resume records them again.
     */
    fun sendCachedSurveyImpressions() {
        updateState { copy(isSurveyImpressionsAvailable = false) }
        AppCoroutineScope.launch {
            try {
                surveysUseCase.sendCachedImpressions()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.i(e)
            }
        }
    }

    /** A pull while a refresh isn't allowed: the indicator shows for 100 ms and nothing reloads. */
    fun onImitatePullToRefresh() {
        viewModelScope.launch {
            updateState { copy(isLoadingPullDownRefresh = true) }
            delay(100)
            updateState { copy(isLoadingPullDownRefresh = false) }
        }
    }

    /** Starts the profiling the state asks for (the locked dialog's profiling button). */
    fun onProfilingClick() {
        state.value.profilingInfo?.let { utils.initiateProfiling(null, it) }
    }

    /**
     * Loads the survey list for the stored country. The list's entries come as raw JSON, each
     * decoded into a survey; a failed load leaves an empty list.
     */
    suspend fun fetchSurveys() {
        updateState { copy(isRefreshingSurveys = true) }
        runSuspendCatching {
            surveysUseCase.getSurveys().let { r -> r to r.data.map { surveyJson.decodeFromJsonElement(Survey.serializer(), it) } }
        }.onSuccess { (response, surveys) ->
            updateState {
                copy(surveys = surveys, hasSurveyEntries = response.hasSurveyEntries, isRefreshingSurveys = false)
            }
            // The reasons a survey of the list can be closed with, which its page's exit asks for.
            runSuspendCatching { surveysUseCase.downloadClosureOptions() }
        }.onFailure {
            Timber.e(it)
            updateState { copy(surveys = emptyList(), isRefreshingSurveys = false) }
        }
    }

    /**
     * Notifies viewmodel about location change
     */
    suspend fun saveLocation(location: String?) {
        // Only LOCATION_MISMATCH is cleared here, and only by a non-empty location.
        if (!location.isNullOrEmpty() && state.value.unavailableReason == UnavailableReason.LOCATION_MISMATCH) {
            updateState {
                copy(unavailableReason = null)
            }
        }
        // The location is stored even when null or empty.
        dataStore.edit {
            it.copy(latestCountryCode = location)
        }
        // A null location sets the country code attribute to null.
        growthBookManager.setAttribute(GrowthBookAttribute.COUNTRY_CODE, location?.let { GBString(it) })
    }

    fun setUnavailableReason(reason: UnavailableReason) {
        // Clears surveys and the loading flags along with setting the reason.
        setState(
            state.value.copy(
                surveys = emptyList(),
                loadingItemIdentifier = null,
                isRefreshingSurveys = false,
                unavailableReason = reason
            )
        )
    }

    companion object {
        /**
         * Types listed here collapse into a single entry in mergeGridItems.
         */
        val surveysGridTypes = listOf(GridItemType.SURVEYS)

        private val surveyJson = Json { ignoreUnknownKeys = true }
    }
}
