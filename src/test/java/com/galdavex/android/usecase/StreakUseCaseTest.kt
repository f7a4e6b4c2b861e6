package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The streak through StreakUseCase against the local stand-in (a one-day streak): started, done
 * by a day with a wheel spin, claimed once for its reward in the balance.
 */
@RunWith(RobolectricTestRunner::class)
class StreakUseCaseTest {
    /**
     * streakPeriod = 1 lets a single day's activity complete the streak, and 0.5 is the amount the
     * balance check below expects to be added.
     */
    private val stub = BackendStub(Config(streakPeriod = 1, streakReward = 0.5))

    @get:Rule
    val standIn = StandInClient(stub)

    @Test
    fun completedStreakClaimAddsItsRewardToTheBalanceOnce() = runBlocking {
        val sessionManager = standIn.sessionManager
        val client = standIn.client
        standIn.signIn("streak@example.com")
        val api = PawnsService(client)
        val streak = StreakUseCase(api, Dispatchers.IO)
        val wheels = SpinTheWheelUseCase(api, sessionManager, Dispatchers.IO)

        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, streak.startStreakData().status)
        // A claim before the streak is completed is refused with an ApiException.
        assertThrows(ApiException::class.java) { runBlocking { streak.claimStreak() } }

        // Spinning the TIME wheel counts as the day's activity, which moves the status to
        // COMPLETED_UNCLAIMED.
        wheels.claimWheel(wheels.updateWheels(isForced = true).first { it.type == WheelType.TIME }.id)
        assertEquals(StreakStatus.COMPLETED_UNCLAIMED, streak.getStreakData().status)

        // before is read just ahead of the claim, so the difference measures only the reward.
        val before = api.getBalance().balance!!
        assertEquals(StreakStatus.COMPLETED_CLAIMED, streak.claimStreakData().status)
        // For example, a before of 0.0 has to become 0.5, and the 0.001 tolerance absorbs
        // floating-point error.
        assertEquals(before + 0.5, api.getBalance().balance!!, 0.001)
        // A claimed streak pays no more.
        assertThrows(ApiException::class.java) { runBlocking { streak.claimStreak() } }
        // Ending on Unit makes runBlocking, and so the test method, return Unit instead of the
        // exception from assertThrows, because JUnit 4 test methods must be void.
        Unit
    }
}
