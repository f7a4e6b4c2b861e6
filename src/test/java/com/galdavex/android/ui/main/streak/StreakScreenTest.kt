package com.galdavex.android.ui.main.streak

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.ApplicationComponent
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.startSignedInHome
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.usecase.SpinTheWheelUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The daily streak (a one-day streak at the stand-in): Start on the streak screen starts it at the
 * stand-in; after a day's earning (a wheel spin) the screen opened again offers Claim, which pays
 * the reward into the stand-in's balance and shows the claimed reward. Days passing without an
 * earning put it at risk, then lose it; Reset ends the lost streak.
 */
// By name: the introduction's test first (it allows for the app start's hand-over coming late).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class StreakScreenTest {
    companion object {
        private val stub = BackendStub(Config(streakPeriod = 1, streakReward = 0.5))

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
    fun startedStreakIsClaimedForItsReward() {
        val app = compose.startSignedInHome("streakscreen@example.com")
        val api = api(app)

        openStreakShowing(app, "Start streak")
        // Not started: the reward box shows the stand-in's reward.
        compose.onNodeWithText("$0.5").assertExists()
        compose.onNodeWithText("Start streak").performClick()
        compose.awaitText("Earn today")
        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, runBlocking { api.getStreak().data.status })
        // Started: the progress card shows the reward and the days reached of the one-day period.
        compose.awaitText("0/1")
        compose.onNodeWithText("Reward").assertExists()

        // The day's earning: a free wheel spin at the stand-in completes the one-day streak.
        val before = runBlocking {
            val wheels = SpinTheWheelUseCase(api, SessionManager(), Dispatchers.IO)
            wheels.claimWheel(wheels.updateWheels(isForced = true).first { it.type == WheelType.TIME }.id)
            api.getBalance().balance!!
        }
        app.appNavigator.navigateWithPopOptions(Screen.Streak(), null)
        compose.awaitText("Claim reward")
        compose.onNodeWithText("Claim reward").performClick()

        // Claimed: the reward is in the balance, and the screen offers a new start with the reward.
        compose.awaitText("Start streak")
        compose.onNodeWithText("$0.5").assertExists()
        assertEquals(before + 0.5, runBlocking { api.getBalance().balance!! }, 0.001)
        assertEquals(StreakStatus.COMPLETED_CLAIMED, runBlocking { api.getStreak().data.status })

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun missedDaysPutTheStreakAtRiskThenLoseItAndResetEndsIt() {
        val app = compose.startSignedInHome("streaklost@example.com")
        val api = api(app)
        runBlocking { api.startStreak() }

        // A day without an earning: the streak is at risk, still to be earned.
        stub.passStreakDays("streaklost@example.com", 1)
        openStreakShowing(app, "Reward at risk")
        compose.onNodeWithText("Earn today").assertExists()

        // A second one in a row: lost, to extend or reset; reset ends it at the stand-in.
        stub.passStreakDays("streaklost@example.com", 1)
        openStreakShowing(app, "Reward lost")
        compose.onNodeWithText("Extend with a video").assertExists()
        compose.onNodeWithText("Reset streak").performClick()
        compose.awaitText("Start streak")
        assertEquals(StreakStatus.NOT_STARTED_AGAIN, runBlocking { api.getStreak().data.status })

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun introductionOpensTheStreakFromTheSurveysTab() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The Surveys tab opens the streak for a user who has not seen it yet (the app start's own
        // hand-over to the tab may still come on top of it).
        startSignedIn(app, "streakintro@example.com", streakIntroduced = false)
        idleUntil("the streak opened") {
            compose.waitForIdle()
            app.appNavigator.navController!!.currentBackStack.value.any { it.destination.hasRoute(Screen.Streak::class) }
        }

        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Opens the streak screen, showing [text], once every read of the streak has come back. The
     * view model is the home's (the Surveys tab's, composed as the compose clock moves): it reads
     * the streak as it starts, and again as the screen opens (and as the screen resumes, while it
     * has none yet), showing the streak it holds meanwhile; a tap before such a read came back was
     * undone by it (the streak before the tap replaced the tap's).
     */
    private fun openStreakShowing(app: App, text: String) {
        val streak = { runCatching { homeViewModel<StreakViewModel>(app) }.getOrNull()?.publicState?.value }
        idleUntil("the home's streak") {
            compose.waitForIdle()
            streak()?.streak != null
        }
        app.appNavigator.navigateWithPopOptions(Screen.Streak(), null)
        awaitRoute(app, Screen.Streak::class)
        compose.awaitText(text)
        idleUntil("the screen's streak") { streak()?.isLoadingRefresh == false }
    }

    /** The app's own API (the signed-in user's), to read the stand-in's state. */
    private fun api(app: App) = (app.generatedComponent() as ApplicationComponent).pawnsServiceProvider.get() as PawnsApiImpl
}
