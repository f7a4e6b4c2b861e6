package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.network.api.pawns.PawnsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rate-us sheet through the app's client against the local stand-in: offered until the user
 * sends a rating, not offered after.
 */
@RunWith(RobolectricTestRunner::class)
class RateUseCaseTest {
    @get:Rule
    val standIn = StandInClient()

    @Test
    fun theSheetIsOfferedUntilARatingIsSent() = runBlocking {
        standIn.signIn("rate@example.com")
        val rate = RateUseCase(PawnsService(standIn.client), standIn.preferences, Dispatchers.IO)

        assertTrue(rate.getRateAvailable())
        rate.sendRateFeedback(5, "Quick payouts")
        assertFalse(rate.getRateAvailable())
    }
}
