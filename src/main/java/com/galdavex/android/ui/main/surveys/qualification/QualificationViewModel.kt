/*
 * Drives the qualification questions screen: it builds its first state from the navigation route,
 * loads the questions and the balance in the background, and submits the answers. Questions come
 * from the profiling use case when the route carries profiling info, otherwise from the
 * qualification use case for the route's survey. The same choice decides where onFinishClick sends
 * the answers and which success dialog opens. Every step replaces the shared state through
 * setState with a copy of state.value, so each writer keeps what the others have set. A failed
 * submit goes to handleError, which either marks server validation messages against the current
 * page or shows a mapped error dialog.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel
import app.webview.DialogHandle
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.manager.TitledSheet
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.GrowthBookFeature
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.exceptions.QualificationValidationException
import com.galdavex.android.dto.profiling.ProfilingAnswer
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.network.api.pawns.request.QualificationAnswer
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.ProfilingUseCase
import com.galdavex.android.usecase.QualificationUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.SurveysHelper
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.navigator.AppNavigator
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The initial state is derived once from the Screen.Qualification route, decoded with its type
 * map, plus the configured minimum payout and whether the PQ_MINI_REWARD feature is on. Questions
 * start empty with isLoadingQuestions true, and the balance stays 0.0 until initialize replaces
 * it. Page 0 is both the current page and already marked as viewed.
 */
internal class QualificationViewModel(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager,
    growthBookManager: GrowthBookManager,
    private val qualificationUseCase: QualificationUseCase,
    private val profilingUseCase: ProfilingUseCase,
    private val surveysUseCase: SurveysUseCase,
    private val sessionUseCase: UserUseCase,
    private val dialogManager: DialogManager,
    private val errorMapper: ErrorDialogFactory,
    val appNavigator: AppNavigator,
    val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceUseCase,
    private val formatter: SurveysHelper,
    private val soundManager: AudioPlayer,
) : BaseViewModel<State>(
    savedStateHandle.toRoute<Screen.Qualification>(
        Screen.Qualification.typeMap
    ).let { qualification ->
        State(
            survey = qualification.surveyToReturn,
            profilingInfo = qualification.storedProfilingInfo,
            minPayout = sessionManager.config.defaults.minPayout,
            initialBalance = 0.0,
            isFromOnboarding = qualification.isFromOnboarding,
            isMiniRewardAvailable = growthBookManager.isFeatureOn(
                GrowthBookFeature.PQ_MINI_REWARD
            ),
            isLoadingQuestions = true,
            isLoadingSubmit = false,
            questions = emptyList(),
            questionErrorList = emptyList(),
            pageIndex = 0,
            viewedPageIndexes = setOf(0),
            miniRewardAccumulated = 0.0,
        )
    }
) {

    init {
        // The two loads run as separate coroutines, so the balance does not wait for the
        // questions, and either may finish first.
        viewModelScope.launch { loadQuestions() }
        viewModelScope.launch { initialize() }
    }

    private suspend fun initialize() {
        // Read before the state: a state copied before the read would drop questions loaded meanwhile.
        val balance = balanceUseCase.getBalance(false).regularBalance.current
        setState(state.value.copy(initialBalance = balance))
    }

    // Both branches clear isLoadingSubmit, so the submit action is usable again after any failure.
    fun handleError(e: Throwable) {
        Timber.i(e)

        // A validation failure keeps the user on the page with inline messages, while any other
        // error is turned into a dialog.
        if(e is QualificationValidationException)
        {
            // Each detailed message is paired with the current page index, replacing any earlier
            // error list; for example, page 2 with messages a and b gives (2, a) and (2, b).
            val validatingError = e.error

            // The server's messages belong to the page being submitted, so that page's question
            // is the one reset.
            val validatingPage = state.value.pageIndex

            // Questions rejected by the server get a fresh validation state
            setState(state.value.copy(isLoadingSubmit = false, questions = state.value.questions.mapIndexed { index, currentQuestion ->
                if(index == validatingPage)
                {
                    // Only the question whose list index equals the current page index is reset;
                    // all others keep their validation state.
                    currentQuestion.copy(validation = EmptyValidation)
                }
                else
                {
                    currentQuestion
                }
            }, questionErrorList = validatingError.detailedMessages.map { validatingPage to it }))
        }
        else {
            setState(state.value.copy(isLoadingSubmit = false))
            // If the factory returns null for this error, nothing is shown beyond the log line.
            errorMapper.errorDialog(e)?.let { dialogManager.showDialog(it) }
        }
    }

    // If the profiling lookup yields null, the survey branch is tried, and with neither source the
    // list is empty. Either way isLoadingQuestions is cleared, so the screen always leaves its
    // loading state.
    private suspend fun loadQuestions() {
        // Profiling questions when profiling info came along, otherwise the survey's
        // qualification questions.
        val newQuestions = state.value.profilingInfo?.let { profilingUseCase.getQuestions(it.hash) }
            ?: state.value.survey?.let { qualificationUseCase.getQuestions(it.id, it.hash).data }
            ?: emptyList()
        // state.value is read after the network call returns, so a balance written by initialize
        // in the meantime is kept.
        setState(
            state.value.copy(
                isLoadingQuestions = false,
                questions = newQuestions,
            )
        )
    }

    fun requestQuit() {
        // Coming from onboarding, the screen closes at once, with no confirmation sheet.
        if (state.value.isFromOnboarding) {
            AppNavigator.navigateBack(appNavigator)
        } else {
            // Confirming closes the sheet, then leaves the questions.
            dialogManager.showDialog(
                BaseDialogFragment.create(
                    ConfluenceScreenKeys.ModalProfilingQuitConfirm,
                    TitledSheet(
                        true,
                        PawnsImageSource.Drawable(R.drawable.il_qualification_quit),
                        R.string.qualification_quit_title,
                        R.string.qualification_quit_message,
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.qualification_quit_confirm), onClick = {
                            dialogManager.dismissAllDialogs(); AppNavigator.navigateBack(appNavigator)
                        }),
                        PawnsButtonSource.Text(DialogText.Resource(R.string.common_cancel)),
                    )
                )
            )
        }
    }

    // Close uses the same confirmation path as any other quit request.
    fun onCloseClick() = requestQuit()

    // Each call builds a new reference object bound to this view model and invokes it immediately.
    fun onBackClick() =
        PreviousPageReference(0, this, QualificationViewModel::class.java, "onBackClick", "onBackClick()V", 0).invoke()

    fun onNextClick() =
        NextPageReference(0, this, QualificationViewModel::class.java, "onNextClick", "onNextClick()V", 0).invoke()

    // The three arguments are passed on unchanged to the reference's invoke.
    fun onAnswerInput(question: ProfilingQuestion, answer: String, isSingleAnswer: Boolean) =
        AnswerChangeReference(
            3, this, QualificationViewModel::class.java, "onAnswerInput",
            "onAnswerInput(Lcom/galdavex/android/dto/profiling/ProfilingQuestion;Ljava/lang/String;Z)V", 0
        ).invoke(question, answer, isSingleAnswer)

    // Each reward page adds the page payout to what the mini rewards have given so far.
    fun increaseMiniReward() {
        // For example, 0.10 already accumulated with a page payout of 0.05 gives 0.15; calling
        // this twice for the same page adds the payout twice.
        setState(state.value.copy(miniRewardAccumulated = state.value.miniRewardAccumulated + state.value.pagePayout))
    }

    /**
     * Sends the answered questions: the profiling answers when profiling info came along, after
     * which the completion dialog shows, otherwise the survey's qualification answers, after
     * which its success dialog shows.
     */
    fun onFinishClick() {
        viewModelScope.launch {
            // Set before the request so the submit control shows loading; each success branch and
            // handleError clear it again.
            setState(state.value.copy(isLoadingSubmit = true))
            // Unanswered questions are left out of the request entirely.
            val answered = state.value.questions.filter { it.answer != null }
            try {
                val hash = state.value.profilingInfo?.hash
                val survey = state.value.survey
                // Profiling takes precedence: with a profiling hash present, the survey is ignored
                // even if one is also set.
                if (hash != null) {
                    val response = profilingUseCase.sendAnswers(hash, answered.map { ProfilingAnswer(it.id, it.answer ?: "") })
                    // The next survey is fetched only after the answers are accepted, so a failed
                    // send never reaches this call.
                    val nextSurvey = formatter.getNextSurvey()
                    setState(state.value.copy(isLoadingSubmit = false))
                    // The completion dialog (QualificationScreenLambda kind 0): the reward, the
                    // next survey when one is offered, and Close, which leaves the questions.
                    dialogManager.showDialog(
                        DialogHandle.create(ConfluenceScreenKeys.ModalSuccessProfiling) {
                            QualificationScreenLambda(response, this@QualificationViewModel, nextSurvey, 0)(this)
                        }
                    )
                } else if (survey != null) {
                    val response = qualificationUseCase.sendAnswers(survey.hash, survey.id, answered.map { QualificationAnswer(it.id, it.answer ?: "") })
                    val nextSurvey = formatter.getNextSurvey()
                    setState(state.value.copy(isLoadingSubmit = false))
                    // The internal or external qualification's success dialog (QualificationDialogContent).
                    val internal = survey.type == SurveyType.INTERNAL_QUALIFICATION
                    dialogManager.showDialog(
                        DialogHandle.create(ConfluenceScreenKeys.ModalSuccessQualification) {
                            QualificationDialogContent(internal, response, this@QualificationViewModel, nextSurvey)(this, currentComposer, 0)
                        }
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // A cancellation of viewModelScope is rethrown, so it ends the coroutine instead
                // of showing an error dialog or touching the loading flag.
                throw e
            } catch (e: Throwable) {
                // Any other failure, whether from sending the answers or from fetching the next
                // survey, goes through handleError.
                handleError(e)
            }
        }
    }
}
