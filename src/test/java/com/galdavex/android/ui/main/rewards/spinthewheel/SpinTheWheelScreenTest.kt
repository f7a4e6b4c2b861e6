package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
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

/**
 * The free spin: a wheel win on the Rewards tab opens the wheel; Spin claims the free wheel at the
 * stand-in, the wheel stops on the claimed segment and the reward sheet shows the claim's title.
 */
@RunWith(RobolectricTestRunner::class)
class SpinTheWheelScreenTest {
    companion object {
        private val stub = BackendStub()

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
    fun freeSpinShowsTheStandInReward() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "wheel@example.com")

        compose.onNodeWithTag("BottomMenu:Rewards").performClick()
        awaitRoute(app, Screen.Rewards::class)
        awaitText("Spin the wheel")
        compose.onAllNodesWithText("Spin the wheel").onFirst().performClick()
        awaitRoute(app, Screen.SpinTheWheel::class)
        idleUntil("rewards gone") { compose.onAllNodesWithText("Spin the wheel").fetchSemanticsNodes().isEmpty() }

        compose.onNodeWithText("Spin").performClick()
        // The wheel turns on the compose clock; the sheet shows the stand-in claim's title in capitals.
        idleUntil("reward sheet") {
            compose.mainClock.advanceTimeBy(500)
            compose.onAllNodesWithText("SPIN THE WHEEL").fetchSemanticsNodes().isNotEmpty()
        }

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
