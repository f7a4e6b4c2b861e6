package com.galdavex.android.ui.main

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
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
 * The bottom bar's other tabs: from the start tab, tapping Rewards opens the rewards tab, whose
 * wins list shows the stand-in's wheel; tapping Profile opens the profile, whose stats come from
 * the stand-in; tapping Community and its leaderboard tab shows the user's rank.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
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
    fun eachTabShowsItsContentFromTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "maintabs@example.com")
        awaitSplashHandOver(app, compose)

        // Rewards: the wins list has the stand-in's wheel.
        compose.onNodeWithTag("BottomMenu:Rewards").performClick()
        awaitRoute(app, Screen.Rewards::class)
        awaitText("Spin the wheel")

        // Profile: the stats list has the stand-in's stats for the user.
        compose.onNodeWithTag("BottomMenu:Profile").performClick()
        awaitRoute(app, Screen.Profile::class)
        awaitListText("Points earned")

        // Community: the leaderboard tab ranks the signed-in user.
        compose.onNodeWithTag("BottomMenu:Community").performClick()
        awaitRoute(app, Screen.Community::class)
        compose.onNodeWithText("Leaderboard").performClick()
        awaitText("maintabs")

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    // The tab's list scrolled to the item with [text] (lists compose only their visible items).
    private fun awaitListText(text: String) = idleUntil("list text $text") {
        runCatching {
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        }.isSuccess
    }
}
