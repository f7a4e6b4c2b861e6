/*
 * Wraps three profiling calls on the Pawns API and runs each one on the injected dispatcher. The
 * details and questions calls return only the response's data part, while sending answers returns
 * the whole response.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.profiling.ProfilingAnswer
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.ProfilingAnswerRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ProfilingUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {
    suspend fun getDetails() = withContext(dispatcher) {
        pawnsApi.getProfilingDetails().data
    }

    suspend fun getQuestions(hash: String) = withContext(dispatcher) {
        pawnsApi.getProfilingQuestions(hash).data
    }

    /**
     * The hash may be null and is placed into the request unchanged.
     */
    suspend fun sendAnswers(hash: String?, answers: List<ProfilingAnswer>) = withContext(dispatcher) {
        pawnsApi.sendProfilingAnswers(ProfilingAnswerRequest(hash = hash, answers = answers))
    }
}
