package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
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
        val app = ApplicationProvider.getApplicationContext<App>()
        var points = 0
        startSignedIn(app, "gems@example.com", then = { client, _ ->
            val api = PawnsApiImpl(client)
            api.agreeToAgreements()
            // The gems wheel (50 gems a spin) at the stand-in.
            api.claimWheel(2)
            points = api.getGems().current
        })

        // What the Rewards tab's gems button does (RewardsViewModel.onGemsClick).
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Gems(), null)
        awaitRoute(app, Screen.Gems::class)
        awaitText("$points")
        awaitText("History")
        awaitText("-50")

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
