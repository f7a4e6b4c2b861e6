/*
 * Sends trackable actions to the API on the use case's dispatcher. Both overloads end in the
 * string form, which wraps the action name and an optional offer id into one request.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.network.api.pawns.request.TrackActionRequest
import com.galdavex.android.network.api.pawns.request.TrackableAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ActionUseCase(
    private val pawnsApi: PawnsApi,
    private val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Passes the enum's value string on, so both overloads build the same request.
     */
    suspend fun trackAction(trackableAction: TrackableAction, offerId: String? = null) =
        trackAction(trackableAction.value, offerId)

    suspend fun trackAction(action: String, offerId: String? = null) =
        withContext(dispatcher) {
            // Any exception from the call reaches the caller, and offerId stays null when it is
            // not given.
            pawnsApi.trackAction(TrackActionRequest(action, offerId))
        }
}
