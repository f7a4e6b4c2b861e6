package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.wheel.WheelRewardType
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * Spinning the wheel through the app's use cases and client against the local stand-in: a spin
 * of the gems wheel costs its price and the segment the server picked shows in the gems.
 */
@RunWith(RobolectricTestRunner::class)
class SpinTheWheelUseCaseTest {
    private val stub = BackendStub(Config(startingGems = 100))

    @get:Rule
    val standIn = StandInClient(stub)
    private val preferences get() = standIn.preferences
    private val client get() = standIn.client
    private lateinit var wheels: SpinTheWheelUseCase
    private lateinit var gems: GemsUseCase

    @Before
    fun start() = runBlocking {
        val sessionManager = standIn.sessionManager
        standIn.signIn("wheel@example.com")
        val api = PawnsService(client)
        wheels = SpinTheWheelUseCase(api, sessionManager, Dispatchers.IO)
        gems = GemsUseCase(api, preferences, sessionManager, Dispatchers.IO)
    }

    @Test
    fun gemsSpinCostsItsPriceAndGivesThePickedSegment() = runBlocking {
        val gemsWheel = wheels.updateWheels(isForced = true).first { it.type == WheelType.GEMS }
        assertEquals(100, gems.updateGems(forceUpdate = true).current)

        val claimed = wheels.claimWheel(gemsWheel.id)
        val segment = gemsWheel.rewardOptions!!.first { it.id == claimed.optionId }

        val won = if (segment.type == WheelRewardType.GEMS) segment.amount!! else 0
        val after = gems.updateGems(forceUpdate = true)
        assertEquals(100 - gemsWheel.gemsRequired + won, after.current)
        // The fresh count is what the settings store keeps for the screens.
        assertEquals(after, preferences.getData().gems)
    }

    @Test
    fun freeWheelWaitsAfterASpin() = runBlocking {
        val free = wheels.updateWheels(isForced = true).first { it.type == WheelType.TIME }
        assertNull(free.availableIn)

        wheels.claimWheel(free.id)

        // A forced refresh of the TIME wheels shows the wait, and a second spin is refused.
        val refreshed = wheels.updateWheels(isForced = true, types = listOf(WheelType.TIME)).single()
        assertNotNull(refreshed.availableIn)
        assertEquals(refreshed, wheels.wheels.value.first { it.id == free.id })
        assertThrows(ApiException::class.java) { runBlocking { wheels.claimWheel(free.id) } }
        Unit
    }
}
