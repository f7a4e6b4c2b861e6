/*
 * Fetches the boost from the API and returns null when the response has none; it runs in the
 * caller's context, not store.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.dto.boost.Boost
import kotlinx.coroutines.CoroutineDispatcher

internal class BoostUseCase(
  private val pawnsApi: PawnsApiImpl,
  dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

  suspend fun getBoost(): Boost? {
    val response = pawnsApi.getBoost()
    return response.boost
  }
}
