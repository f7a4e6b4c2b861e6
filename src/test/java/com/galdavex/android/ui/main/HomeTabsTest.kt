package com.galdavex.android.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.homeSurveys
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.signIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.utils.NavigationHelper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * A signed-in start: with a stored session the app start (NavigationHelper) goes to the start tab,
 * the Surveys route inside the home graph; the bottom bar is drawn for it and the tab's view model,
 * on the home graph's entry, loads its grid from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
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
    fun signedInStartLandsOnTheSurveysTabWithTheBottomBar() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // A returning user: the agreements are accepted.
        signIn(app, "tabs@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The app start for a signed-in user (where the splash hands over): the stored start tab.
        runBlocking { NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator).navigateToAppStart() }
        // The main looper runs the posted navigation command.
        awaitRoute(app, Screen.Surveys::class)

        compose.onNodeWithTag("BottomMenu:Surveys").assertExists()

        // The tab's view model lives on the home graph's entry and has the surveys grid from the
        // stand-in.
        val surveys = homeSurveys(app)
        idleUntil("grid not loaded") { surveys.state.value.isInitialGridLoaded }
        assertTrue(surveys.state.value.gridItems.any { it.type == GridItemType.SURVEYS })
    }
}
