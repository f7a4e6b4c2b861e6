package com.galdavex.android.ui.main.surveys.qualification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.GrowthBookFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.MediaPlayerHolder
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.exceptions.QualificationValidationException
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.ProfilingUseCase
import com.galdavex.android.usecase.QualificationUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.StringHelper
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.navigator.AppNavigator
import dialog.ScreenDialog
import kotlinx.coroutines.launch
import model.Validation
import navigation.serializable
import timber.log.Timber

/**
 * Builds the first state from the navigation arguments, so the cast fails at creation if they are
 * not a Screen.Qualification. The balance and the mini-reward flag are read once here and not
 * refreshed later.
 */
internal class QualificationViewModel(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager,
    growthBookManager: GrowthBookManager,
    private val profilingUseCase: ProfilingUseCase,
    private val qualificationUseCase: QualificationUseCase,
    private val surveysUseCase: SurveysUseCase,
    private val sessionUseCase: UserUseCase,
    private val dialogManager: DialogManager,
    private val errorMapper: ErrorDialogFactory,
    private val appNavigator: AppNavigator,
    private val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceUseCase,
    private val formatter: StringHelper,
    private val soundManager: MediaPlayerHolder,
) : BaseViewModel<QualificationUiState>(
    (savedStateHandle.serializable(
        Screen.Qualification::class,
        Screen.Qualification.typeMap
    ) as Screen.Qualification).let { qualification ->
        QualificationUiState(
            survey = qualification.survey,
            profilingInfo = qualification.profilingInfo,
            initialBalance = sessionManager.user.balance.amount,
            isFromOnboarding = qualification.isFromOnboarding,
            isMiniRewardAvailable = growthBookManager.isFeatureOn(
                GrowthBookFeature.PQ_MINI_REWARD
            ),
        )
    }
) {

    init {
        // The two loads run as separate coroutines, so the screenshot setting does not wait for
        // the questions, and either may finish first.
        viewModelScope.launch { loadQuestions() }
        viewModelScope.launch { initialize() }
    }

    private suspend fun initialize() {
        setState(
            state.value.copy(
                allowsScreenshots = surveysUseCase.allowScreenshot(state.value.survey.id)
            )
        )
    }

    // Both branches clear isSubmitting, so the submit action is usable again after any failure.
    fun handleError(e: Throwable) {
        Timber.i(e)

        if(e is QualificationValidationException)
        {
            val validatingError = e.error

            // Rejected questions are matched by id, so several messages for one question still
            // reset it only once.
            val validatingQuestions = validatingError.messages.map { it.questionId }

            // Questions rejected by the server get a fresh validation state
            setState(state.value.copy(isSubmitting = false, questions = state.value.questions.map { currentQuestion ->
                if(validatingQuestions.contains(currentQuestion.id))
                {
                    currentQuestion.copy(validation = Validation())
                }
                else
                {
                    currentQuestion
                }
            }, validationErrors = validatingError.messages))
        }
        else {
            setState(state.value.copy(isSubmitting = false))
            dialogManager.showDialog(errorMapper.errorDialog(e))
        }
    }

    private suspend fun loadQuestions() {
        // newQuestions must not be empty: first() below throws on an empty list.
        val newQuestions = profilingUseCase.getQuestions()
        val processedQuestions =
            newQuestions.map { it.copy(text = formatter.processHtmlString(it.text)) }
        setState(
            state.value.copy(
                isLoadingQuestions = false,
                questions = processedQuestions,
                surveyTitle = newQuestions.first().surveyName,
            )
        )
    }

    // Quitting from onboarding skips the confirmation; otherwise the dialog dismisses itself
    // before navigating back.
    fun requestQuit() {
        if (state.value.isFromOnboarding) {
            appNavigator.navigateBack()
        } else {
            dialogManager.showDialog(
                ScreenDialog.create(ConfluenceScreenKeys.ModalProfilingQuitConfirm) {
                    QualificationContent(onConfirm = { it.dismiss(); appNavigator.navigateBack() })
                }
            )
        }
    }
}
