package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The payout job through PayoutUseCase and the app's own client, against the local stand-in
 * server holding a balance of 20.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutUseCaseTest {
    @get:Rule
    val standIn = StandInClient(BackendStub(Config(startingBalance = 20.0)))
    private val api = PawnsService(standIn.client)

    @Before
    fun start() {
        runBlocking { standIn.signIn("pay@example.com") }
    }

    @Test
    fun payoutLowersTheBalanceAndAnAmountAboveItIsRefused() = runBlocking {
        val payouts = PayoutUseCase(api, Dispatchers.IO)

        val refused = assertThrows(ApiException::class.java) {
            // 25.0 is above the seeded 20.0, so the server refuses it with FAILED_VALIDATION.
            runBlocking { payouts.createPayout(1, 25.0, BalanceType.REGULAR_EARNINGS, null) }
        }
        assertEquals(ErrorCode.FAILED_VALIDATION, refused.backendCode)
        // The refused payout leaves the balance untouched at 20.
        assertEquals(20.0, api.getBalance().balance!!, 0.001)

        val payout = payouts.createPayout(1, 15.0, BalanceType.REGULAR_EARNINGS, null)

        assertEquals(15.0, payout.finalMoneyAmount, 0.001)
        // 20 − 15 leaves 5.
        assertEquals(5.0, api.getBalance().balance!!, 0.001)
    }

    /** A payout in progress can be cancelled, which gives its amount back. */
    @Test
    fun cancellingThePayoutInProgressRestoresTheBalance() = runBlocking {
        val payouts = PayoutUseCase(api, Dispatchers.IO)
        payouts.createPayout(1, 15.0, BalanceType.REGULAR_EARNINGS, null)
        // Straight after createPayout, the new payout is still in progress and so can be
        // cancelled.
        assertTrue(payouts.isRegularPayoutCancelable())

        payouts.cancelPayout()

        assertFalse(payouts.isRegularPayoutCancelable())
        // Cancelling gives the 15 back, so the balance goes from 5 to 20.
        assertEquals(20.0, api.getBalance().balance!!, 0.001)
    }
}
