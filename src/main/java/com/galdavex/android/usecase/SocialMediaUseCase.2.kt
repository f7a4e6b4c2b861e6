package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class SocialMediaUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * Observers get the current pair at once; until it is set it holds an empty list paired with
     * 0.
     */
    private val providers = MutableStateFlow<Pair<List<SocialMediaProvider>, Long>>(Pair(emptyList(), 0L))
    fun observeProviders() =
        providers.asStateFlow()

    /**
     * forceRefresh is passed to the API call unchanged.
     */
    suspend fun getProviders(forceRefresh: Boolean) = withContext(dispatcher) {
        pawnsApi.getSocialMediaProviders(forceRefresh)
    }
}
