package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galdavex.android.App
import com.galdavex.android.AppConstants
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitListText
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.startSignedInHome
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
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
import stubs.server.LotteryConfig
import stubs.server.QuestConfig
import stubs.server.QuestDetailsConfig
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters

/**
 * The stand-in's weekly lucky draw (entries at 2 gems) from the Rewards tab: buying 5 entries takes
 * 10 gems at the stand-in and the draw shows the 5 entries, the 5 sold of its entries and its prizes; with fewer gems than the entries cost
 * the buy button stays disabled. Last week's draw, finished and won by someone else, opens with the
 * loss dialog and the stand-in records its result as viewed, then lists its winners under the draw's
 * day; its winner sees the winners dialog,
 * whose second button opens the Rewards tab's wins. On the tab's quests, Start starts a
 * quest at the stand-in (one needing no spins is done at once) and Claim gives its gems there;
 * a tap on the quest shows its details, whose button follows the details' link.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the loss dialog's test last
class LuckyDrawScreenTest {
    companion object {
        private val details = QuestDetailsConfig("How quests work", "Start it, then claim it.", "See balance", "https://dashboard.app.example/balance")
        private val stub = BackendStub(
            Config(startingGems = 30, quests = listOf(QuestConfig(25, "daily", "Daily quests", "Visit the rewards", 15, 0, details))).let {
                it.copy(lotteries = it.lotteries + LotteryConfig(32, "Last week's lucky draw", "50 USD", 2, emptyList(), listOf("winner@example.com")))
            },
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
    fun buyingEntriesTakesTheGemsAndShowsTheEntries() {
        val app = openBuyScreen("draw@example.com")

        // The amount options are clickable (the draw's countdown shows numbers too).
        compose.onNode(hasText("5") and hasClickAction()).performClick()
        compose.onNodeWithText("Buy for 10").performClick()

        awaitRoute(app, Screen.LuckyDraw::class)
        compose.awaitText("5 entries bought")
        assertEquals(20 to mapOf(31 to 5), stub.gemsAndTickets("draw@example.com"))
        // The draw's entries card shows the 5 entries the stand-in now counts.
        compose.onNode(hasText("5") and hasAnySibling(hasText("entries")), useUnmergedTree = true).assertExists()
        // The ticket progress counts the 5 sold of the draw's 1000; the prizes are listed.
        compose.awaitText("5 / 1000 entries")
        compose.onNodeWithText("1. 100 USD").assertExists()
        // The top bar's gems (the Rewards view model's) are read again: 20 left.
        idleUntil("gems left") { homeViewModel<RewardsViewModel>(app).state.value.gems.current == 20 }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun entriesCostingMoreThanTheGemsCannotBeBought() {
        openBuyScreen("short@example.com")

        // 25 entries cost 50 gems; the user has 30.
        compose.onNode(hasText("25") and hasClickAction()).performClick()
        compose.onNode(hasText("Buy for 50") and hasClickAction()).assertIsNotEnabled()
        assertEquals(30 to emptyMap<Int, Int>(), stub.gemsAndTickets("short@example.com"))
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun lostFinishedDrawShowsTheLossDialogAndIsMarkedViewed() {
        openLastWeeksDraw("loser@example.com")
        compose.awaitText("You did not win this draw")
        idleUntil("viewed ping") { stub.viewedLotteries("loser@example.com") == setOf(32) }
        // Its close button dismisses it.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("You did not win this draw"))).performClick()
        idleUntil("dialog closed") { compose.onAllNodesWithText("You did not win this draw").fetchSemanticsNodes().isEmpty() }
        // The draw's winners card: its title, the draw's day (the stand-in's last Monday) and the winner's row.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(ZoneOffset.UTC)
        compose.awaitText("Winners")
        compose.onNodeWithText(AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(monday)).assertExists()
        compose.onNodeWithText("winner").assertExists()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun lotteryWonShowsTheWinnersAndOpensTheWinsTab() {
        val app = openLastWeeksDraw("winner@example.com")
        // The result lists the stand-in's winners (place, name, prize); the user's win is marked viewed.
        compose.awaitText("You won this draw!")
        compose.awaitText("1 winner 50 USD")
        idleUntil("viewed ping") { stub.viewedLotteries("winner@example.com") == setOf(32) }
        compose.onNodeWithText("See your wins").performClick()
        awaitRoute(app, Screen.Rewards::class)
        idleUntil("dialog closed") { compose.onAllNodesWithText("You won this draw!").fetchSemanticsNodes().isEmpty() }
        assertEquals(RewardsTab.WINS, homeViewModel<RewardsViewModel>(app).state.value.activeTab)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun claimingAStartedQuestGivesItsGems() {
        openRewardsTab("quests@example.com")
        listOf("Quests", "Start", "Claim").forEach { text ->
            compose.awaitText(text)
            compose.onNodeWithText(text).performClick()
        }

        idleUntil("gems claimed") { stub.gemsAndTickets("quests@example.com")?.first == 45 }
        // The claimed reward's dialog names the quest's 15 points and shows the gems read again; Continue closes it.
        compose.awaitText("You earned 15 points")
        idleUntil("gems shown") { compose.onAllNodes(hasText("45") and hasAnySibling(hasText("You earned 15 points"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        idleUntil("quest gone") { compose.onAllNodesWithText("Visit the rewards").fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aQuestsDetailsShowTheirButtonWhichFollowsItsLink() {
        val app = openRewardsTab("questdetails@example.com")
        compose.onNodeWithText("Quests").performClick()
        compose.awaitText("Visit the rewards")
        compose.onNodeWithText("Visit the rewards").performClick()
        compose.awaitText("How quests work")
        compose.awaitText("Start it, then claim it.")
        compose.onNodeWithText("See balance").performClick()
        awaitRoute(app, Screen.Balance::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    /** Signed in, Rewards tab, the lucky draw win, then its buy button. */
    private fun openBuyScreen(email: String): App {
        val app = openRewardsTab(email)
        compose.onAllNodesWithText("Weekly lucky draw").onFirst().performClick()
        awaitRoute(app, Screen.LuckyDraw::class)
        compose.awaitText("Buy entries")
        compose.onAllNodesWithText("Buy entries").onFirst().performClick()
        awaitRoute(app, Screen.LuckyDrawBuy::class)
        compose.awaitText("Choose entries")
        return app
    }

    /** Signed in, the Rewards tab, last week's (finished) draw. */
    private fun openLastWeeksDraw(email: String): App {
        val app = openRewardsTab(email)
        showText("Last week's lucky draw")
        compose.onNodeWithText("Last week's lucky draw").performClick()
        awaitRoute(app, Screen.LuckyDraw::class)
        return app
    }

    /** Signed in, the Rewards tab with its wins. */
    private fun openRewardsTab(email: String): App {
        val app = compose.startSignedInHome(email)
        compose.openTab(app, Screen.Rewards::class)
        // The win cards are tall: the list is scrolled to the draw's.
        showText("Weekly lucky draw")
        return app
    }

    /** Scrolls the wins list to [text] once a card shows it. */
    private fun showText(text: String) = compose.awaitListText(text, hasScrollToIndexAction())
}
