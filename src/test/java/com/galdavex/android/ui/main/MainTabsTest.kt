package com.galdavex.android.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galdavex.android.activity.awaitListText
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.startSignedInHome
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
        val app = compose.startSignedInHome("maintabs@example.com")

        // Rewards: the wins list has the stand-in's wheel.
        compose.openTab(app, Screen.Rewards::class)
        compose.awaitText("Spin the wheel")

        // Profile: the stats list has the stand-in's stats for the user.
        compose.openTab(app, Screen.Profile::class)
        compose.awaitListText("Points earned")

        // Community: the leaderboard tab ranks the signed-in user.
        compose.openTab(app, Screen.Community::class)
        compose.onNodeWithText("Leaderboard").performClick()
        compose.awaitText("maintabs")

        Robolectric.flushForegroundThreadScheduler()
    }
}
