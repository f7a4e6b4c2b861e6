package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.openSignedIn
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The gems wallet: a user who paid a gems spin opens the gems screen and sees the stand-in's points
 * and the spin in the history.
 */
@RunWith(RobolectricTestRunner::class)
class GemsScreenTest {
    companion object {
        private val stub = BackendStub(Config(startingGems = 120))

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun gemsScreenShowsThePointsAndTheirHistory() {
        var points = 0
        // What the Rewards tab's gems button does (RewardsViewModel.onGemsClick).
        compose.openSignedIn("gems@example.com", Screen.Gems()) { client, _ ->
            val api = PawnsApiImpl(client)
            api.agreeToAgreements()
            // The gems wheel (50 gems a spin) at the stand-in.
            api.claimWheel(2)
            points = api.getGems().current
        }
        compose.awaitText("$points")
        compose.awaitText("History")
        compose.awaitText("-50")

        Robolectric.flushForegroundThreadScheduler()
    }
}
