/*
 * Fetches the app update response from the no-auth API, switching to the given dispatcher so
 * callers can suspend without blocking their own thread.
 */
package com.galdavex.android.usecase

import com.galdavex.android.base.BaseUseCase
import com.galdavex.android.network.api.royal.RoyalNoAuthApi
import com.galdavex.android.network.api.royal.response.GetAppUpdateResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SplashUseCase(
    private val royalNoAuthApi: RoyalNoAuthApi,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * This dispatcher is the inherited BaseUseCase member, because a constructor parameter without
     * val is not visible inside function bodies.
     */
    suspend fun getAppUpdate(): GetAppUpdateResponse = withContext(dispatcher) {
        royalNoAuthApi.getAppUpdate()
    }
}
