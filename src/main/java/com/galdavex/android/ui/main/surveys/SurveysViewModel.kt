package com.galdavex.android.ui.main.surveys

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsManager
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
import com.galdavex.android.utils.StringHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Main Surveys screen
 */
class SurveysViewModel(
    private val gridUseCase: GridUseCase,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    devManager: GrowthBookSync,
    private val appNavigator: AppNavigator,
    private val surveysUseCase: SurveysUseCase,
    private val dialogManager: DialogManager,
    private val analyticsManager: AnalyticsManager,
    private val growthBookManager: GrowthBookManager,
    private val utils: StringHelper
) : BaseViewModel<SurveysScreenState>(
    SurveysScreenState(
        isLoadingGrid = false,
        isInitialGridLoaded = false,
        isLoadingPullDownRefresh = false,
        isPlaceholdersVisible = false,
        isOsDeprecationNoticeVisible = false,
        maintenanceNotice = sessionManager.config.maintenance.value,
        gridItems = emptyList(),
        surveys = emptyList(),
    )
) {

    /**
     * All collectors below run in viewModelScope and stop when the view model is cleared.
     */
    init {
        // Initial state already holds maintenance.value; this keeps maintenanceNotice in step with
        // later changes.
        sessionManager.config.maintenance.onEach { notice ->
            updateState {
                copy(maintenanceNotice = notice)
            }
        }.launchIn(viewModelScope)

        // Only changes to this flag reach the state; other settings edits are dropped by
        // distinctUntilChanged.
        dataStore.settings.map { it.isOsDeprecationNoticeVisible }.distinctUntilChanged().onEach { isVisible ->
            updateState {
                copy(isOsDeprecationNoticeVisible = isVisible)
            }
        }.launchIn(viewModelScope)

        flow<Boolean?> {
            dataStore.settings.collect(SurveysSettingsCollector(this))
        }.distinctUntilChanged().onEach { isFineLocationDenied ->
            updateState {
                // A null flag counts as not denied.
                copy(isFineLocationDenied = isFineLocationDenied == true)
            }
        }.launchIn(viewModelScope)

        // Null offers are skipped, so only loaded results trigger a merge.
        gridUseCase.offersFlow.filterNotNull().onEach { result ->
            handleOffersRefresh(result)
        }.launchIn(viewModelScope)

        // The first load bypasses the isInitialGridLoaded check in loadGrid.
        loadGrid(true)
    }

    fun loadGrid(firstCall: Boolean) {
        // Non-first calls are ignored until the initial grid has loaded, and every call is ignored
        // while a grid load or surveys refresh is running.
        if ((firstCall || state.value.isInitialGridLoaded) && !state.value.isLoadingGrid && !state.value.isRefreshingSurveys) {
            viewModelScope.launch {
                gridUseCase.loadGrid(firstCall)
            }
        }
    }

    private fun handleOffersRefresh(result: List<GridItem>) {
        mergeGridItems(true)
    }

    /**
     * Appends the current grid item types to surveys. Example: grid types [SURVEYS, SURVEYS] with
     * empty surveys gives [SURVEYS].
     */
    fun mergeGridItems(isOffersRefresh: Boolean) {
        // All survey grid types count as one entry
        val types = state.value.gridItems.map { item -> item.type }.distinctBy { type ->
            if (type in SURVEYS_GRID_ITEM_TYPES) "surveysGridItemTypes" else type
        }

        // distinct() keeps each type at its first position, so types already in surveys neither
        // move nor repeat.
        setState(
            state.value.copy(
                isLoadingPullDownRefresh = isOffersRefresh,
                surveys = (state.value.surveys + types).distinct()
            )
        )
    }

    fun removeGridItemsByType(type: GridItemType) {
        // Removes every occurrence of the type from surveys.
        setState(
            state.value.copy(surveys = state.value.surveys.filterNot { it == type })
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

        analyticsManager.logEvent("survey_tapped", bundle)
        updateState { copy(loadingItemIdentifier = survey.loadingIdentifier) }

        dialogManager.dismissAllDialogs()

        viewModelScope.launch {
            // The notification prompt completes before the survey is saved.
            askForNotifications()
            val result = surveysUseCase.saveSurvey(
                survey = survey,
                category = null,
                country = null,
                gps = null
            )
            // Cleared once saveSurvey returns, whether or not it succeeded, so taps work again.
            updateState { copy(loadingItemIdentifier = null) }
            // Navigates only on explicit success; a null result or false success stays on this
            // screen.
            if (result?.success == true)
                appNavigator.navigateTo(Screen.SurveyFullScreen(surveyResponse = result))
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
            it.copy(location = location)
        }
        // A null location sets the country code attribute to null.
        growthBookManager.setAttribute(GrowthBookAttribute.COUNTRY_CODE, location?.let { `in`.m(it) })
    }

    fun setUnavailableReason(reason: UnavailableReason) {
        // Clears surveys, error and loading flags along with setting the reason.
        setState(
            state.value.copy(
                availableSurveys = emptyList(),
                surveysError = null,
                loadingItemIdentifier = null,
                isRefreshingSurveys = false,
                isLoadingSurveys = false,
                unavailableReason = reason
            )
        )
    }

    companion object {
        /**
         * Types listed here collapse into a single entry in mergeGridItems.
         */
        private val SURVEYS_GRID_ITEM_TYPES = listOf(GridItemType.SURVEYS)
    }
}
