package com.galdavex.android.ui.main.surveys.fill

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyExitDialogLayout
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyExitWithClosureDialogLayout
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.SurveyClickEvent
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.DigitalTurbineRewardedListener
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.utils.SurveysHelper
import com.galdavex.android.dialog.DialogFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.galdavex.android.utils.runSuspendCatching
import app.navigation.NextSurvey
import app.ui.dialog.BaseViewModel
import java.util.LinkedHashSet

/**
 * State comes from the SurveyFill route arguments plus session config. Ads wiring for the banner
 * and rewarded callbacks also lives here.
 */
internal class SurveyFillViewModel(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager,
    val surveysUseCase: SurveysUseCase,
    val balanceUseCase: BalanceUseCase,
    val advertUseCase: AdvertUseCase,
    val dialogManager: DialogManager,
    val appNavigator: AppNavigator,
    val analyticsManager: AnalyticsManager,
    val growthBookManager: GrowthBookManager,
    val soundManager: AudioPlayer,
    val appUtils: SurveysHelper,
    val digitalTurbineAdsManager: DigitalTurbineAdsManager,
    private val briefMessageManager: SnackbarManager,
    val dataStore: PreferenceStore
) : BaseViewModel<SurveyFillState>(
    initialState = savedStateHandle.toRoute<Screen.SurveyFill>(Screen.SurveyFill.typeMap).let {
        /**
         * Survey fields come from the route, and payout defaults and feature flags from session
         * config. The remaining fields start as false, 0.0, empty or null.
         */
        SurveyFillState(
            it.survey,
            it.surveyLinks,
            it.isNextSurveyEnabled,
            sessionManager.config.defaults.minPayout,
            sessionManager.config.defaults.extraPointsForNextSurvey,
            sessionManager.config.isFeatureEnabled(AppFeature.SURVEY_ROTATION),
            sessionManager.config.isFeatureEnabled(AppFeature.ADVERT_BANNER),
            false,
            false,
            0.0,
            emptyList(),
            LinkedHashSet(),
            null,
            false
        )
    }
) {

    fun registerRewardedListener() {
        Rewarded.setRewardedListener(DigitalTurbineRewardedListener(digitalTurbineAdsManager, null))
    }

    init {
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadInitialState()
        }
        // distinctUntilChanged means bannerCollector runs only when the loaded value changes, not
        // on repeated equal emissions.
        digitalTurbineAdsManager.bannerLoaded
            .onEach { bannerCollector(it) }
            .launchIn(viewModelScope)
    }

    // Runs one request; a failure (timeout included) gives null, plain cancellation is rethrown.
    suspend fun <T> handleRequest(request: suspend () -> T): T? = runSuspendCatching { request() }.getOrNull()

    // The banner's loaded flag is copied into the state.
    private fun bannerCollector(isBannerLoaded: Boolean) {
        setState(state.value.copy(isBannerLoaded = isBannerLoaded))
    }

    fun loadSurveyResult(surveyResultLink: String?) {
        viewModelScope.launch {
            getSurveyResult(this, surveyResultLink)
        }
    }

    // Copies the current state and changes only the rotate button's flag (its callers: the
    // orientation listener raises it on a mismatch, the button's click clears it).
    fun updateSurveyState(isFabRotateVisible: Boolean) {
        setState(state.value.copy(isFabRotateVisible = isFabRotateVisible))
    }

    /**
     * Back from the survey page (SurveyFillHelpers.showExitDialog): a survey that requires a closure
     * reason, with reasons loaded, asks for one (ModalSurveyExitWithClosure): Confirm closes the
     * entry with it (closeSurvey) and then loads the result; else the plain exit dialog, whose
     * confirm loads the result (SurveyFillClearAction). Both dialogs' refresh reloads the newest
     * popup or else the main page.
     */
    fun onBackPressed(webViews: List<WebView>, mainWebView: WebView?) {
        val reload = { (webViews.lastOrNull() ?: mainWebView)?.reload(); Unit }
        val dialog = if (state.value.surveyLinks.isClosureRequired && state.value.closureOptions.isNotEmpty()) {
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalSurveyExitWithClosure) { dialog ->
                SurveyExitWithClosureDialogLayout(
                    onDismiss = { dialog.dismissAllowingStateLoss() },
                    closureOptions = state.value.closureOptions,
                    onConfirmClick = { option -> viewModelScope.launch { closeSurvey(option) { loadSurveyResult(null) } } },
                    onRefreshClick = reload,
                )
            }
        } else {
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalSurveyExit) { dialog ->
                SurveyExitDialogLayout(
                    onDismiss = { dialog.dismissAllowingStateLoss() },
                    onRefreshClick = reload,
                    onConfirmClick = { dialog.dismissAllowingStateLoss(); loadSurveyResult(null) },
                )
            }
        }
        dialogManager.showDialog(dialog)
    }

    /** The banner's container; the banner is loaded into it. */
    fun createBannerView(activity: Activity): View = FrameLayout(activity).also { container ->
        viewModelScope.launch { loadAdvertBanner(activity, container) }
    }

    /** Leaves the survey (SurveyFillCloseAction): the offered next survey's click is logged first. */
    fun finishSurvey(nextSurvey: NextSurvey?) {
        if (nextSurvey != null) {
            AnalyticsManager.dispatchEvent(analyticsManager, SurveyClickEvent(nextSurvey.survey.id, 22))
        }
        AppNavigator.navigateBack(appNavigator)
    }

    fun showSurveyFailure(survey: SurveyEntry, nextSurvey: NextSurvey?) {
        // Partner surveys send a provider-keyed event. Others send a named event whose bundle uses
        // the lowercased provider of the current state and the id of the passed survey.
        val event = if (state.value.survey.isQualification) {
            SurveyEvent(
                state.value.survey.provider,
                survey.id,
                5
            )
        } else {
            SurveyEvent(
                "survey_finished_unsuccessfully",
                bundleOf(
                    "survey_provider" to state.value.survey.provider.lowercase(),
                    "survey_number" to null,
                    "survey_id" to survey.id
                )
            )
        }

        AnalyticsManager.dispatchEvent(analyticsManager, event)

        // Confirming the failure dialog closes it and hands control to nextSurvey.onClick; with no
        // next survey it leaves the survey page.
        dialogManager.showDialog(DialogFactory.create(ConfluenceScreenKeys.ModalFullscreenSurveyFailure) { dialog ->
            SurveyFillResultContent(
                isSurveyRedirectedFailed = true,
                onConfirmClick = {
                    dialog.dismissAllowingStateLoss()
                    nextSurvey?.let { it.onClick(it.survey) } ?: finishSurvey(null)
                }
            )
        })
    }
}
