/*
 * Returns the promo field of the API answer for a type, calling the API without switching to the
 * dispatcher.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher

internal class PromoUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getPromo(promoType: PromoType) = pawnsApi.getPromo(promoType).promo
}
