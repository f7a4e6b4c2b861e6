/*
 * Fetches adverts from the API, either the full list or only the latest one, running each call on
 * the use case's dispatcher and returning the API result unchanged.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class AdvertUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getAdverts() = withContext(dispatcher) {
        pawnsApi.getAdverts()
    }

    suspend fun getLatestAdvert() = withContext(dispatcher) {
        pawnsApi.getLatestAdvert()
    }
}
