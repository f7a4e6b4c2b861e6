package com.galdavex.android.ui.main.surveys

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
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
import stubs.server.EmbeddedMessageConfig
import stubs.server.PromoConfig

/**
 * The Surveys tab's non-survey cells served by the stand-in's grid: the embedded message of the
 * grid's placement, the promo banner, whose tap shows its details, and the surveys shortcut, whose close icon removes it and closes it at the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysGridCellsTest {
    companion object {
        private val stub = BackendStub(
            Config(
                promotions = listOf(
                    PromoConfig("promo-1", "surveys", "Double rewards week", "Every survey pays twice", "Double rewards", "Until Sunday every survey pays twice."),
                ),
                embeddedMessages = listOf(
                    EmbeddedMessageConfig("m-1", "surveys", 101, "Complete your profile", "Better matched surveys", "Go"),
                ),
            ),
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
    fun theEmbeddedMessageShowsThePromoOpensItsDetailsAndTheShortcutCloseReachesTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "shortcut@example.com")
        awaitSplashHandOver(app, compose)
        // The tab's header leaves the small screen room for few cells: each is scrolled to.
        showText("Complete your profile")
        showText("Double rewards week")
        compose.onNodeWithText("Double rewards week").performClick()
        awaitText("Until Sunday every survey pays twice.")
        compose.onNodeWithText("Close").performClick()

        idleUntil("shortcut shown") {
            compose.onAllNodesWithText("Start a survey").fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithContentDescription("Close").performClick()
        idleUntil("shortcut closed at the stand-in") { stub.closedShortcuts("shortcut@example.com") == setOf(1) }
        idleUntil("shortcut gone") {
            compose.onAllNodesWithText("Start a survey").fetchSemanticsNodes().isEmpty()
        }

        Robolectric.flushForegroundThreadScheduler()
    }

    /** Scrolls the tab's list to [text] once a cell shows it. */
    private fun showText(text: String) = idleUntil("text $text") {
        runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
