package com.galdavex.android.ui.main.rewards

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import stubs.server.Config
import stubs.server.QuestConfig

/**
 * The Rewards tab's quests: Start starts a quest at the stand-in (one needing no spins is done at
 * once) and Claim then gives its gems there.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsQuestsTest {
    companion object {
        private val stub = BackendStub(Config(quests = listOf(QuestConfig(25, "daily", "Daily quests", "Visit the rewards", 15, 0))))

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
    fun startThenClaimGivesTheQuestsGems() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "quests@example.com")
        compose.onNodeWithTag("BottomMenu:Rewards").performClick()
        awaitRoute(app, Screen.Rewards::class)
        compose.onNodeWithText("Quests").performClick()

        awaitText("Start")
        compose.onNodeWithText("Start").performClick()
        awaitText("Claim")
        compose.onNodeWithText("Claim").performClick()

        idleUntil("gems claimed") { stub.gemsAndTickets("quests@example.com")?.first == 15 }
        idleUntil("quest gone") { compose.onAllNodesWithText("Visit the rewards").fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
