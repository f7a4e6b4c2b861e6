/*
 * Fetches surveys and publishes them to the Earn UI state with the selected survey, the completion
 * flag, whether the Earn route is current and the Earn tab badge. When the response is incomplete
 * but not empty, profiling surveys go in front of the fetched ones. They come from the carousel
 * source only when the first grid section has a surveys carousel entry, and from the fallback
 * source otherwise. On a profiling-required failure the profiling or fallback surveys are shown
 * instead, and any other failure clears the list.
 */
package com.galdavex.android.ui.main.earn

import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.badges.BadgeTag
import com.galdavex.android.dto.grid.GridEntryType
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun EarnViewModel.loadSurveys() {
    // Timeouts end up as a failed result, any other cancellation is rethrown
    val surveysResult = try {
        Result.success(surveyImpressionsUseCase.fetchSurveys())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    surveysResult.onSuccess { response ->
        val surveys = response.surveys

        // Example: isComplete false with 2 fetched surveys and 1 carousel survey gives 3 final
        // surveys, while a complete or empty response adds none.
        val profilingSurveys = if (!response.isComplete && surveys.isNotEmpty()) {
            val isCarouselEnabled = uiState.value.sections.getOrNull(0)
                ?.entries?.any { it.type == GridEntryType.SURVEYS_CAROUSEL } == true
            if (isCarouselEnabled) {
                surveyImpressionsUseCase.carouselSurveys.value
            } else {
                surveyImpressionsUseCase.fallbackSurveys.value
            }
        } else {
            emptyList()
        }

        val finalSurveys = profilingSurveys + surveys

        // With no selected id the selection stays null; an id that is no longer in the list falls
        // back to the first survey, or to null if the list is empty.
        val selectedSurvey = uiState.value.selectedSurveyId?.let { selectedId ->
            finalSurveys.find { it.id == selectedId } ?: finalSurveys.getOrNull(0)
        }

        // False when there is no nav controller or no current destination.
        val isEarnScreen = navigation.navController?.currentDestination
            ?.hasRoute(Screen.Earn::class) ?: false

        setState(
            uiState.value.copy(
                surveys = finalSurveys,
                isProfilingRequired = null,
                isSurveysComplete = response.isComplete,
                isSurveysLoading = false,
                selectedSurvey = selectedSurvey,
                isEarnScreen = isEarnScreen,
            )
        )

        badgeUseCase.setTabBadge(
            BadgeTag.EARN_TAB,
            finalSurveys.let { if (it.isNotEmpty()) it.size.toString() else null }
        )
    }

    surveysResult.onFailure { t ->
        Timber.e(t)

        when (t) {
            is ProfilingRequiredException -> {
                val details = t.details()
                val isCarouselEnabled = uiState.value.sections.getOrNull(0)
                    ?.entries?.any { it.type == GridEntryType.SURVEYS_CAROUSEL } == true
                val profilingSurveys = if (isCarouselEnabled) {
                    // This path reads profilingSurveys rather than carouselSurveys, and it leaves
                    // isSurveysComplete and the selection unchanged.
                    surveyImpressionsUseCase.profilingSurveys.value
                } else {
                    surveyImpressionsUseCase.fallbackSurveys.value
                }

                setState(
                    uiState.value.copy(
                        surveys = profilingSurveys,
                        isProfilingRequired = details.isRequired,
                        isSurveysLoading = false,
                    )
                )
            }
            else -> {
                setState(
                    uiState.value.copy(
                        surveys = emptyList(),
                        isProfilingRequired = null,
                        isSurveysLoading = false,
                    )
                )
            }
        }
    }
}
