package com.galdavex.android.usecase

import com.galdavex.android.dto.profiling.ProfilingAnswer
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.ProfilingAnswerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfilingUseCase(
    private val pawnsApi: PawnsApiImpl,
) {
    /**
     * Each call runs on the IO dispatcher so the network request does not block the caller's
     * thread.
     */
    suspend fun getDetails() = withContext(Dispatchers.IO) {
        pawnsApi.getProfilingDetails().data
    }

    suspend fun getQuestions(hash: String) = withContext(Dispatchers.IO) {
        pawnsApi.getProfilingQuestions(hash).data
    }

    /**
     * The hash is sent as userHash alongside the answers.
     */
    suspend fun sendAnswers(hash: String, answers: List<ProfilingAnswer>) = withContext(Dispatchers.IO) {
        pawnsApi.sendProfilingAnswers(ProfilingAnswerRequest(userHash = hash, answers = answers))
    }
}
