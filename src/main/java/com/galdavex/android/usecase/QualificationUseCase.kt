/*
 * Forwards qualification requests to the API in the store context, fetching questions and sending
 * answers for the same sId and clientUuid.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.QualificationAnswer
import com.galdavex.android.network.api.pawns.request.QualificationAnswerRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class QualificationUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

  suspend fun getQuestions(sId: String, clientUuid: String) = withContext(store) {
    pawnsApi.getQualificationQuestions(sId, clientUuid)
  }

  suspend fun sendAnswers(clientUuid: String, sId: String, answers: List<QualificationAnswer>) =
      withContext(store) {
        // The request takes sId before clientUuid, the reverse of this method's parameter order,
        // so callers must not swap them.
        pawnsApi.sendQualificationAnswers(QualificationAnswerRequest(sId, clientUuid, answers))
      }
}
