/*
 * Fetches surveys and survey links from the Pawns API, using the stored country code and the
 * session device id, and reports survey closures, redirects and impressions. addImpression
 * collects impressions in memory, and sendCachedImpressions sends them as a batch. Closure options
 * are kept in a state flow once downloaded. Fetching the survey list also pushes its count to the
 * app widget.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.R
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.dto.surveys.SurveyImpression
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.SendSurveyRedirectsRequest
import com.galdavex.android.network.api.pawns.request.SetSurveyClosedRequest
import com.galdavex.android.preference.PreferenceStore
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.random.Random

internal class SurveysUseCase(
    private val sessionManager: SessionManager,
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    private val widgetUseCase: AppWidgetUseCase,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * A set, so adding an impression equal to one already held leaves the set unchanged until the
     * next send.
     */
    private val surveyImpressions = MutableStateFlow<Set<SurveyImpression>>(emptySet())
    val closureOptions = MutableStateFlow<List<SurveyClosingOption>>(emptyList())
    private val placeholderSurveys by lazy { createRandomSurveys(6) }
    private val lockedPlaceholderSurveys by lazy { createRandomSurveys(3) }

    // Builds locked sample surveys; the random source is seeded with the count, so equal counts give equal lists
    fun createRandomSurveys(
        count: Int,
        tags: List<String> = listOf()
    ): ArrayList<Survey> {
        // Ids and hashes come from UUID rather than the seeded source, so they differ on every
        // call even when the other fields match.
        val random = Random(count)
        return ArrayList<Survey>().also {
            for (i in 0 until count) {
                // The i-th survey takes the i-th tag, or basic when tags is shorter; for count 3
                // and tags [a], the tags are [a], [basic], [basic].
                it.add(
                    Survey(
                        id = UUID.randomUUID().toString(),
                        type = com.galdavex.android.dto.surveys.SurveyType.entries.filterNot { it == com.galdavex.android.dto.surveys.SurveyType.UNKNOWN }
                            .toTypedArray().random(random),
                        provider = "unknown",
                        image = ApiImage(
                            fallback = listOf(
                                PawnsImageSource.Drawable(R.drawable.ic_survey_image_1),
                                PawnsImageSource.Drawable(R.drawable.ic_survey_image_2)
                            ).random(random)
                        ),
                        rewardDetails = SurveyMoney(
                            "USD",
                            random.nextDouble(1.2, 4.55),
                            0.0,
                            0,
                            random.nextDouble(1.2, 4.5)
                        ),
                        expectedTime = random.nextInt(1, 30),
                        length = Length.entries.filter { it != Length.UNDEFINED }.toTypedArray().random(random),
                        rating = random.nextInt(4, 5),
                        hash = UUID.randomUUID().toString(),
                        tags = listOf(tags.getOrNull(i) ?: "basic"),
                        isLocked = true
                    )
                )
            }
        }
    }

    suspend fun downloadClosureOptions() {
        withContext(dispatcher) {
            // If the request throws, the assignment never runs and the previously downloaded
            // options stay.
            closureOptions.value = pawnsApi.getSurveyClosureOptions().data
        }
    }

    suspend fun getNextSurvey() = withContext(dispatcher) {
        // An absent stored country code is sent as an empty string, together with the session
        // device id.
        pawnsApi.getNextSurvey(dataStore.getData().latestCountryCode.orEmpty(), sessionManager.deviceId)
    }

    suspend fun getSurveyEntry(surveyId: String) = withContext(dispatcher) {
        pawnsApi.getSurveyEntry(surveyId)
    }

    suspend fun getSurveyLinks(
        surveyId: String,
        loiGoalStatus: String
    ) = withContext(dispatcher) {
        // The goal status string is forwarded unchanged along with the session device id.
        pawnsApi.getSurveyLinks(surveyId, loiGoalStatus, sessionManager.deviceId)
    }

    /**
     * The widget is redrawn with the number of surveys the list holds; a list is answered only to
     * a signed-in user.
     */
    suspend fun getSurveys() = withContext(dispatcher) {
        pawnsApi.getSurveys(dataStore.getData().latestCountryCode.orEmpty(), sessionManager.deviceId).also {
            // Preferences are read again to copy the current widget state, changing only the
            // sign-in flag and the survey count. For 5 returned surveys, surveyAmount becomes 5,
            // and the API response is returned unchanged.
            widgetUseCase.updateWidgetDto(
                dataStore.getData().appWidgetDto.copy(isLoggedIn = true, surveyAmount = it.data.size),
            )
        }
    }

    suspend fun sendCachedImpressions() {
        withContext(dispatcher) {
            // The set is read once, so only these hashes are sent and later removed.
            val impressions = surveyImpressions.value
            pawnsApi.sendSurveyImpressions(impressions.map { it.hash })
            // Subtracting the sent snapshot, rather than clearing, keeps impressions added while
            // the request was in flight; if the request throws, nothing is removed.
            surveyImpressions.update { it - impressions }
        }
    }

    suspend fun sendSurveyRedirects(
        surveyId: String,
        redirects: List<String>
    ) {
        withContext(dispatcher) {
            pawnsApi.sendSurveyRedirects(SendSurveyRedirectsRequest(surveyId, redirects))
        }
    }

    suspend fun setSurveyClosed(
        surveyId: String,
        closureOption: String
    ) {
        withContext(dispatcher) {
            // The closure option goes in the request body and the survey id is passed separately.
            pawnsApi.setSurveyClosed(surveyId, SetSurveyClosedRequest(closureOption))
        }
    }

    /**
     * Only caches the impression; it reaches the API on the next sendCachedImpressions call.
     */
    fun addImpression(impression: SurveyImpression) {
        surveyImpressions.update {
            it + impression
        }
    }
}
