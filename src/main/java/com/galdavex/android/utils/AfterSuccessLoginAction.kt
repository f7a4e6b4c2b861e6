package com.galdavex.android.utils

import com.galdavex.android.analytics.OnboardingCompletedEvent
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.analytics.trackUserCreated
import com.galdavex.android.dto.InitialFlowStep
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.GrowthBookFeature
import com.galdavex.android.events.ReferralNavigation
import com.galdavex.android.network.exceptions.DemographicDataRequiredException
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.network.exceptions.VerifySmsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async

/**
 * Like [runCatching], but rethrows coroutine cancellation while still treating timeouts as failures.
 */
internal inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first; swapping the two catches would rethrow timeouts instead of returning them
        // as failures.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation of the calling coroutine stop this flow instead of being
        // swallowed as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * A class that performs a series of actions after successful user login, such as fetching
 * configurations, offers, and managing user flow.
 *
 * @param helper An instance of [ResourceHelper] that provides the necessary dependencies
 * @param isUserCreated A flag indicating whether the user has been newly created
 *
 * @property helper An instance of [ResourceHelper] that provides the necessary dependencies
 *           for performing post-authentication actions.
 * @property isUserCreated A flag indicating whether the user has been newly created, used to
 *           track the user creation event.
 */
class AfterSuccessLoginAction(
    private val helper: ResourceHelper,
    private val isUserCreated: Boolean,
) {
    /**
     * Executes the post-authentication actions asynchronously within the given coroutine scope.
     *
     * @param scope The [CoroutineScope] in which the actions will be performed.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // Failures of these three fetches are ignored, and they run one after another before the
        // concurrent fetches.
        runSuspendCatching { helper.configUseCase.getAppConfig(isRestart = false) }
        runSuspendCatching { helper.gridUseCase.fetchSurveysGrid(ignoreCache = true) }
        runSuspendCatching { helper.gridUseCase.fetchOffersGrid(ignoreCache = true) }

        // Fetches onboarding questions in a separate coroutine
        val onboardingQuestionsJob = scope.async {
            // Only the failure is kept, because the exception carries the onboarding data; a
            // successful fetch yields null here.
            runSuspendCatching { helper.onboardingUseCase.getOnboardingQuestions() }.exceptionOrNull()
        }

        val feedbackOptionsJob = scope.async {
            // Any failure leaves the feedback options null, which skips the feedback screen.
            runSuspendCatching { helper.onboardingFeedbackUseCase.getFeedbackOptions() }.getOrNull()?.data
        }
        val onboardingQuestionsResponse = onboardingQuestionsJob.await()
        val feedbackOptions = feedbackOptionsJob.await()
        val onboardingProfilingAdditionalInfo = (onboardingQuestionsResponse as? ProfilingRequiredException)?.getError()?.additionalInfo
        val demographicInfo = (onboardingQuestionsResponse as? DemographicDataRequiredException)?.error?.additionalInfo
        val onboardingPermissions = ResourceHelper.isOnboardingPermissionNeeded(
            context = helper.context,
            sessionManager = helper.sessionManager,
        )
        val isOnboardingSurveyRequired = helper.growthBookManager.isFeatureOn(GrowthBookFeature.ONBOARDING_TO_SURVEY)
        val userResult = runSuspendCatching { helper.userUseCase.getUser() }
        val exceptionOrNull = userResult.exceptionOrNull()
        val response = if (exceptionOrNull != null && (exceptionOrNull is VerifyEmailException || exceptionOrNull is VerifySmsException)) {
            // Continue when email or SMS verification is still required
            null
        } else {
            // Any failure other than a verification exception is rethrown here, so nothing below
            // runs, including storing the user and navigation.
            userResult.getOrThrow()
        }

        // This runs even when response is null, as it is while verification is pending.
        helper.dataStore.edit(UpdateUserResponse(response))

        response?.let {
            helper.analyticsManager.setUserId(it.id.toString())
        }
        if (isUserCreated && response != null) {
            helper.analyticsManager.trackUserCreated(SurveyEvent(response.id.toString()))
        }

        with(helper.sessionManager) {
            if (eventFlow.value is ReferralNavigation) {
                eventFlow.value = null
            }
            eventFlow.value?.let {
                // A pending event is parked in errorFlow while onboarding screens may be shown, so
                // they are not interrupted; it is restored at the end.
                if (onboardingProfilingAdditionalInfo != null || demographicInfo != null || onboardingPermissions || !feedbackOptions.isNullOrEmpty()) {
                    errorFlow.value = eventFlow.value
                    eventFlow.value = null
                }
            }
            loggedInFlow.value = true
        }

        // Sync initial flow state with backend
        runSuspendCatching {
            // A pending local change is pushed to the backend; otherwise the backend state is
            // pulled.
            val settings = helper.dataStore.getData()
            if (settings.initialFlow.isLocal) {
                helper.configUseCase.syncInitialFlowToBackend()
            } else {
                helper.configUseCase.syncInitialFlowFromBackend()
            }
        }

        // Settings are read again because the sync above may have changed the step. Any step not
        // listed shows no onboarding screen.
        when (helper.dataStore.getData().initialFlow.step) {
            InitialFlowStep.NOT_STARTED -> {
                if (!feedbackOptions.isNullOrEmpty()) {
                    // Screens are requested in this fixed order: feedback, demographics,
                    // permissions, profiling, survey.
                    helper.appNavigator.navigateForResult(Screen.OnboardingFeedback(ArrayList(feedbackOptions)))
                }
                demographicInfo?.let {
                    helper.appNavigator.navigateForResult(Screen.OnboardingDemographics(it))
                }
                if (onboardingPermissions) {
                    helper.appNavigator.navigateForResult(Screen.OnboardingPermissions())
                }
                onboardingProfilingAdditionalInfo?.let {
                    helper.appNavigator.navigateForResult(Screen.OnboardingProfiling(it))
                }
                if (isOnboardingSurveyRequired) {
                    helper.appNavigator.navigateForResult(Screen.OnboardingSurvey())
                }
            }

            InitialFlowStep.STEP_2_PENDING -> {
                if (onboardingPermissions) {
                    helper.appNavigator.navigateForResult(Screen.OnboardingPermissions())
                }
            }

            InitialFlowStep.STEP_3_PENDING -> {
                demographicInfo?.let {
                    helper.appNavigator.navigateForResult(Screen.OnboardingDemographics(it))
                }
                if (onboardingPermissions) {
                    helper.appNavigator.navigateForResult(Screen.OnboardingPermissions())
                }
            }
        }
        helper.analyticsManager.trackEvent(OnboardingCompletedEvent.instance)
        helper.navigationHelper.navigateToAppStart()
        // The event parked before onboarding is handed back to eventFlow once the app start is
        // reached.
        helper.sessionManager.errorFlow.value?.let {
            helper.sessionManager.eventFlow.value = it
            helper.sessionManager.errorFlow.value = null
        }
    }
}
