package com.galdavex.android.ui.main.rewards.spinthewheel

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.startSignedInHome
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.WheelConfig
import stubs.server.WheelOptionConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * The free spin: a wheel win on the Rewards tab opens the wheel; Spin claims the free wheel at the
 * stand-in, the wheel stops on the claimed segment and the reward sheet shows the claim's title.
 * The free wheel's segments win balance, the paid wheel's gems, so each spin's end is checked.
 */
@RunWith(RobolectricTestRunner::class)
class SpinTheWheelScreenTest {
    companion object {
        private val stub = BackendStub(
            Config(
                startingGems = 60,
                wheels = listOf(
                    WheelConfig(
                        1, "TIME", 0, 24 * 60 * 60, listOf(WheelOptionConfig(11, "BALANCE", 10, "$0.10"), WheelOptionConfig(12, "BALANCE", 10, "$0.10")),
                        "Daily wheel", "One free spin a day",
                    ),
                    WheelConfig(2, "GEMS", 50, 0, listOf(WheelOptionConfig(21, "GEMS", 20, "20 gems"), WheelOptionConfig(22, "GEMS", 20, "20 gems"))),
                ),
            )
        )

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
        val app = freeSpin("wheel@example.com")
        // The won balance is downloaded at the spin's end.
        idleUntil("balance") { runBlocking { app.dataStore.getData().balanceData.regularBalance.current } == 0.1 }

        settle()
    }

    /** After the free spin the sheet suggests the paid wheel: its Spin takes 50 gems and the won 20 come in. */
    @Test
    fun suggestedPaidSpinTakesGems() {
        freeSpin("paid@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The wheel screen's own Spin is disabled now; the sheet's is the suggestion.
        compose.onAllNodes(hasText("Spin") and isEnabled()).onFirst().performClick()
        idleUntil("gems after the paid spin") {
            compose.mainClock.advanceTimeBy(500)
            compose.onAllNodesWithText("30").fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(30, stub.gemsAndTickets("paid@example.com")!!.first)

        settle()
    }

    /**
     * The wheel shows its title and description; after the free spin the Rewards tab's wheel wins
     * show the "free in" chip counting to the free wheel's next spin (24 h less the time gone).
     */
    @Test
    fun afterTheFreeSpinTheWinsCountDownToTheNextFreeSpin() {
        val app = freeSpin("countdown@example.com") {
            compose.onNodeWithText("Daily wheel").assertExists()
            compose.onNodeWithText("One free spin a day").assertExists()
        }
        settle()

        // The wheel screen's Close (the first) goes back to the Rewards tab.
        compose.onAllNodesWithText("Close").onFirst().performClick()
        awaitRoute(app, Screen.Rewards::class)
        compose.awaitText("Free in")
        compose.onAllNodesWithText("23h").onFirst().assertExists()
        compose.onAllNodesWithText("59m").onFirst().assertExists()
        settle()
    }

    /** Lets the spin's end finish (its state updates come after short delays) before the test ends. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Robolectric.flushForegroundThreadScheduler()
    }

    /** Signs [email] in, opens the wheel from the Rewards tab, runs [onWheel] and spins it until the reward sheet shows: the app. */
    private fun freeSpin(email: String, onWheel: () -> Unit = {}): App {
        val app = compose.startSignedInHome(email)
        compose.openTab(app, Screen.Rewards::class)
        compose.awaitText("Spin the wheel")
        compose.onAllNodesWithText("Spin the wheel").onFirst().performClick()
        awaitRoute(app, Screen.SpinTheWheel::class)
        idleUntil("rewards gone") { compose.onAllNodesWithText("Spin the wheel").fetchSemanticsNodes().isEmpty() }
        onWheel()

        compose.onNodeWithText("Spin").performClick()
        // The wheel turns on the compose clock; the sheet shows the stand-in claim's title in capitals.
        idleUntil("reward sheet") {
            compose.mainClock.advanceTimeBy(500)
            compose.onAllNodesWithText("SPIN THE WHEEL").fetchSemanticsNodes().isNotEmpty()
        }
        // The spin's end shows the sheet first and puts the wheel at rest only after the won
        // balance's download (a real request); a tap before that would meet the old spin's state.
        idleUntil("wheel at rest") { homeViewModel<SpinTheWheelViewModel>(app).state.value.spinResult == null }
        return app
    }
}
