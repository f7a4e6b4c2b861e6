package com.galdavex.android.ui.main.balance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.acceptAgreements
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openSignedIn
import com.galdavex.android.activity.startSignedInHome
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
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
        // Signed in, the app start lands on the start tab inside GraphHome.
        compose.openSignedIn("wallet@example.com", Screen.Balance())
        compose.awaitText("12.5", substring = true)
        compose.awaitText("No history yet")
        // The balance shown before (stored) is none; the stand-in's 12.5 is a rise, and it offers rating.
        compose.awaitText("Rate the app")

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun balanceCardOpensTheBreakdown() {
        // A coupon's 1.0 is a gift: the stand-in's breakdown has it, so the card can open.
        compose.openSignedIn("breakdown@example.com", Screen.Balance()) { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).claimCoupon("WELCOME1")
        }
        compose.awaitText("13.5", substring = true)
        assertTrue(compose.onAllNodesWithText("Total earnings").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("13.5", substring = true).performClick()
        compose.awaitText("Total earnings", substring = true)
        compose.awaitText("Gifts", substring = true)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun runningBoostShowsItsChip() {
        compose.openSignedIn("boosted@example.com", Screen.Balance()) { client, login ->
            acceptAgreements(client, login)
            stub.startBoost("boosted@example.com", 20)
        }
        compose.awaitText("+20%", substring = true)
        compose.awaitText("59 minutes", substring = true)
        // The chip opens the boost sheet.
        compose.onNodeWithText("+20%").performClick()
        compose.awaitText("Earn now", substring = true)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun referralTabShowsTheProgressTowardTheMinimumPayout() {
        compose.openSignedIn("referral-tab@example.com", Screen.Balance())
        compose.awaitText("12.5", substring = true)
        // 12.5 is above the minimum payout; the referral earnings (none) are under it.
        assertTrue(compose.onAllNodesWithText("Minimum payout", substring = true).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Referral").performClick()
        compose.awaitText("Minimum payout", substring = true)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aRefusedBalanceLoadKeepsTheBalanceAndTheAppUp() {
        val app = compose.startSignedInHome("refused@example.com")
        // The start tab's balance view model, shared in the home graph, has loaded the balance.
        val balance = homeViewModel<BalanceViewModel>(app)
        idleUntil("balance loaded") { balance.state.value.let { !it.isBalanceDataLoading && it.balanceData.regularBalance.current == 12.5 } }

        stub.requireVerification("refused@example.com", "email")
        balance.refreshBalance()
        assertTrue(balance.state.value.isBalanceDataLoading)
        idleUntil("refused load ended") { !balance.state.value.isBalanceDataLoading }
        assertEquals(12.5, balance.state.value.balanceData.regularBalance.current, 0.0)

        Robolectric.flushForegroundThreadScheduler()
    }
}
