/*
 * Checks the Surveys tab's location and empty cells against a backend stub that serves no surveys,
 * so any completed load ends on the empty cell. The first test starts without the location
 * permission and taps the location cell's button. It then grants the permission through
 * Robolectric's shadows and hands the result to the activity. A watcher on the surveys view
 * model's refreshing flag proves the grant itself started a load. The second test grants the
 * permission before starting and calls the fetch directly. Both end by asserting that the
 * permission cell is absent.
 */
package com.galdavex.android.ui.main.surveys

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeSurveys
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.runIdling
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.startSignedInHome
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The Surveys tab's cells for its states: without the location permission the grid's location cell
 * asks for it and
 * its grant loads the surveys; with it, and no surveys at the stand-in, the grid shows its empty cell.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysLocationCellsTest {
    companion object {
        /**
         * An empty survey list means a finished load leaves only the empty cell in the grid.
         */
        private val stub = BackendStub(Config(surveys = emptyList()))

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
    fun withoutTheLocationPermissionTheLocationCellAsksForItAndTheGrantLoadsTheSurveys() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The activity is kept because its shadow records the permission request and it receives
        // the result.
        val activity = startSignedIn(app, "nolocation@example.com").get()
        awaitSplashHandOver(app, compose)
        compose.waitForIdle()
        // The location cell is looked for only once the grid's first load has finished.
        idleUntil("grid not loaded") { homeSurveys(app).state.value.isInitialGridLoaded }
        compose.awaitText("Allow location access")
        // Scrolled to first, since the button may lie below the visible part of the grid.
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        idleUntil("the permission was not asked") {
            // A missing request or missing permission array makes the check false, so the wait
            // continues.
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true
        }

        // Allowed: the grant alone loads the surveys (no tab switch), the cell gives way to the list's.
        val loads = AtomicInteger()
        // The unconfined dispatcher runs the collector as soon as the flag changes, and
        // distinctUntilChanged counts each false-to-true change once; for example, false, true,
        // true, false gives one load.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            homeSurveys(app).state.map { it.isRefreshingSurveys }.distinctUntilChanged().collect { if (it) loads.incrementAndGet() }
        }
        // Non-null here because the earlier wait has already seen this request.
        val request = shadowOf(activity).lastRequestedPermission!!
        // The grant is applied first, so any permission check made while handling the result reads
        // it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Returns the recorded request code and permissions with a granted result, as the system
        // would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The grant's recomposition restarts the grid's loader, whose surveys load ends.
        compose.waitForIdle()
        // Requires both that a load began and that it has since ended.
        idleUntil("the grant did not load the surveys") { loads.get() > 0 && !homeSurveys(app).state.value.isRefreshingSurveys }
        // Stops the collector so it does not outlive the test.
        watch.cancel()
        compose.awaitText("No surveys available")
        assertTrue(compose.onAllNodesWithText("Allow location access").fetchSemanticsNodes().isEmpty())
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun withNoSurveysAtTheStandInTheEmptyCellShows() {
        // Granting before start means the location cell never asks.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val app = compose.startSignedInHome("nosurveys@example.com")
        compose.waitForIdle()
        val surveys = homeSurveys(app)
        // What the grid's loader runs once the location is known.
        runIdling("surveys not fetched") { surveys.fetchSurveys() }
        compose.awaitText("No surveys available")
        assertTrue(compose.onAllNodesWithText("Allow location access").fetchSemanticsNodes().isEmpty())
        Robolectric.flushForegroundThreadScheduler()
    }
}
