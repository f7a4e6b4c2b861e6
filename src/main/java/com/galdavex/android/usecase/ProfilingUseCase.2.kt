/*
 * Fetches profiling details and questions and sends answers, each on the injected dispatcher.
 * Every API call is wrapped by safeCallAsync, its result passes through any asyncMap steps, and
 * await returns the final value.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProfilingUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getDetails() = withContext(dispatcher) {
        safeCallAsync { pawnsApi.getProfilingDetails() }
            .asyncMap { it.details }
            .await()
    }

    suspend fun getQuestions(type: String) = withContext(dispatcher) {
        safeCallAsync { pawnsApi.getPawnsQuestions(type) }
            .asyncMap { it.data }
            .asyncMap { response ->
                response.map {
                    // Each API question becomes a PawnsQuestion that keeps only the value of each
                    // answer; an empty list maps to an empty list.
                    PawnsQuestion(
                        id = it.id,
                        question = it.question,
                        answers = it.answers.map { answer ->
                            PawnsQuestionAnswer(value = answer.value)
                        },
                        type = it.type,
                        typeId = it.typeId
                    )
                }
            }
            .await()
    }

    /**
     * There is no mapping step, so await yields whatever safeCallAsync wraps around the API
     * answer.
     */
    suspend fun sendAnswers(type: String, answers: List<RequestAnswer>) = withContext(dispatcher) {
        safeCallAsync {
            pawnsApi.sendPawnsProfilingAnswers(
                type,
                answers
            )
        }
            .await()
    }
}
