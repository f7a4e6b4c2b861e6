package com.galdavex.android.ui.main.balance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.acceptAgreements
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.response.LoginResponse
import io.ktor.client.HttpClient
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The wallet: a signed-in user sent to the Balance route by the app navigator sees the stand-in's
 * balance and its (empty) history; a balance load the stand-in refuses (a user who must verify)
 * ends its loading and keeps the balance shown, without crashing the app. The balance's card opens
 * its breakdown, a running boost shows its chip, and the referral tab's balance under the minimum
 * shows the progress toward the minimum payout.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceScreenTest {
    companion object {
        private val stub = BackendStub(Config(startingBalance = 12.5))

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
    fun balanceRouteShowsTheStandInBalance() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Signed in, the app start lands on the start tab inside GraphHome.
        startSignedIn(app, "wallet@example.com")

        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        awaitRoute(app, Screen.Balance::class)
        idleUntil("balance 12.5") {
            compose.onAllNodesWithText("12.5", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        idleUntil("empty history") {
            compose.onAllNodesWithText("No history yet").fetchSemanticsNodes().isNotEmpty()
        }

        Robolectric.flushForegroundThreadScheduler()
    }

    /** Opens the Balance route for [email], signed in with [then] run after its sign-up. */
    private fun openBalance(email: String, then: suspend (HttpClient, LoginResponse) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, email, then = then)
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        awaitRoute(app, Screen.Balance::class)
    }

    private fun awaitText(text: String) = idleUntil(text) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun balanceCardOpensTheBreakdown() {
        // A coupon's 1.0 is a gift: the stand-in's breakdown has it, so the card can open.
        openBalance("breakdown@example.com") { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).claimCoupon("WELCOME1")
        }
        awaitText("13.5")
        assertTrue(compose.onAllNodesWithText("Total earnings").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("13.5", substring = true).performClick()
        awaitText("Total earnings")
        awaitText("Gifts")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun runningBoostShowsItsChip() {
        openBalance("boosted@example.com") { client, login ->
            acceptAgreements(client, login)
            stub.startBoost("boosted@example.com", 20)
        }
        awaitText("+20%")
        awaitText("59 minutes")
        // The chip opens the boost sheet.
        compose.onNodeWithText("+20%").performClick()
        awaitText("Earn now")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun referralTabShowsTheProgressTowardTheMinimumPayout() {
        openBalance("referral-tab@example.com", acceptAgreements)
        awaitText("12.5")
        // 12.5 is above the minimum payout; the referral earnings (none) are under it.
        assertTrue(compose.onAllNodesWithText("Minimum payout", substring = true).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Referral").performClick()
        awaitText("Minimum payout")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun balanceRiseOffersTheRateSheet() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The balance shown before (stored) is none; the stand-in's 12.5 is a rise, and it offers rating.
        startSignedIn(app, "rise@example.com")
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        awaitRoute(app, Screen.Balance::class)
        idleUntil("rate sheet") { compose.onAllNodesWithText("Rate the app").fetchSemanticsNodes().isNotEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aRefusedBalanceLoadKeepsTheBalanceAndTheAppUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "refused@example.com")
        awaitSplashHandOver(app, compose)
        // The start tab's balance view model, shared in the home graph, has loaded the balance.
        val balance = app.appNavigator.navController!!.getBackStackEntry(Screen.GraphHome).viewModelStore
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + BalanceViewModel::class.java.canonicalName) as BalanceViewModel
        idleUntil("balance loaded") { balance.state.value.let { !it.isBalanceDataLoading && it.balanceData.regularBalance.current == 12.5 } }

        stub.requireVerification("refused@example.com", "email")
        balance.refreshBalance()
        assertTrue(balance.state.value.isBalanceDataLoading)
        idleUntil("refused load ended") { !balance.state.value.isBalanceDataLoading }
        assertEquals(12.5, balance.state.value.balanceData.regularBalance.current, 0.0)

        Robolectric.flushForegroundThreadScheduler()
    }
}
