/*
 * Claims or validates a coupon code by passing it unchanged to the Pawns API. Each call switches
 * onto the dispatcher given to the base class and returns the API result as it is.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CouponUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun claimCoupon(couponCode: String) = withContext(dispatcher) {
        pawnsApi.claimCoupon(couponCode)
    }

    suspend fun validateCoupon(couponCode: String) = withContext(dispatcher) {
        pawnsApi.validateCoupon(couponCode)
    }
}
