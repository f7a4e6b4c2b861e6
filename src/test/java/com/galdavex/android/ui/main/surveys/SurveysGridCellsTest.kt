/*
 * Drives a signed-in home screen through the Surveys tab's grid cells, backed by an embedded
 * backend stub configured with one promotion and one embedded message, both for the "surveys"
 * placement. The companion starts the stub as the app's API once before the class and stops it
 * after all tests. Each test first prepares the Robolectric device, then starts the activity
 * itself, and the compose rule attaches to it. The single test walks the cells in order: the
 * message, the promo and its details, then the shortcut, whose close must be recorded by the stub
 * and must also remove the cell.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitListText
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedInHome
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
        /**
         * Shared by every test in the class; the titles and bodies configured here are the exact
         * texts the test waits for and taps.
         */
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

    /**
     * The empty rule launches no activity, so the test's own start helper controls how the
     * signed-in home is opened.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun theEmbeddedMessageShowsThePromoOpensItsDetailsAndTheShortcutCloseReachesTheStandIn() {
        // The email also keys the stub's record of closed shortcuts, read back below.
        compose.startSignedInHome("shortcut@example.com")
        // The tab's header leaves the small screen room for few cells: each is scrolled to.
        compose.awaitListText("Complete your profile", hasScrollToIndexAction())
        compose.awaitListText("Double rewards week", hasScrollToIndexAction())
        // Tapping the promo's title opens its details, whose body (the config's last text) is
        // awaited next.
        compose.onNodeWithText("Double rewards week").performClick()
        compose.awaitText("Until Sunday every survey pays twice.")
        // This is the details' text button; the shortcut's close icon is found by content
        // description instead.
        compose.onNodeWithText("Close").performClick()

        compose.awaitText("Start a survey")

        compose.onNodeWithContentDescription("Close").performClick()
        // Passes only when the stub's set for this user is exactly {1}; a missing close or an
        // extra id keeps the wait failing.
        idleUntil("shortcut closed at the stand-in") { stub.closedShortcuts("shortcut@example.com") == setOf(1) }
        idleUntil("shortcut gone") {
            // The cell counts as gone only when no node with its text remains in the tree.
            compose.onAllNodesWithText("Start a survey").fetchSemanticsNodes().isEmpty()
        }

        // Runs main-looper tasks still queued so they do not spill into a later test.
        Robolectric.flushForegroundThreadScheduler()
    }
}
