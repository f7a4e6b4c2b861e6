/*
 * Checks that the Offers tab shows its empty cell when the backend stub has neither offers nor
 * offerwalls. The file also defines openOffersTabInUs, the helper that the package's other Offers
 * tests use to reach the tab. The stub starts once before the class's tests and stops after all of
 * them, and each test first prepares the Robolectric device.
 */
package com.galdavex.android.ui.main.offers

import android.Manifest
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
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
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config

/** The Offers tab with nothing to offer at the stand-in (no offers, no offerwalls) shows the grid's empty cell. */
@RunWith(RobolectricTestRunner::class)
class OffersEmptyCellTest {
    companion object {
        /**
         * Both lists are empty, which is the condition this test needs for the empty cell.
         */
        private val stub = BackendStub(Config(offers = emptyList(), offerwalls = emptyList()))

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
    fun withNothingAtTheStandInTheEmptyCellShows() {
        openOffersTabInUs(compose, "nooffers@example.com")
        idleUntil("the empty cell") { compose.onAllNodesWithText("No offers available").fetchSemanticsNodes().isNotEmpty() }
        // Runs the main-looper tasks still pending after the check, before the test ends.
        Robolectric.flushForegroundThreadScheduler()
    }
}

/** A signed-in start with the location allowed, on the Offers tab with its lists asked for the US. */
internal fun openOffersTabInUs(compose: ComposeTestRule, email: String): OffersViewModel {
    val app = ApplicationProvider.getApplicationContext<App>()
    // The permission is granted before the start, so the tab has the location allowed and does not
    // ask for it above the cells.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    startSignedIn(app, email)
    // openOffersInTheUs launches the US load on the view model's scope without waiting for it, so
    // callers poll the returned view model's state.
    return compose.openOffersInTheUs(app)
}
