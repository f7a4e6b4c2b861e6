package com.galdavex.android.ui.main.offers.preferences

import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * The offers preferences screen, opened for a result the way the Offers tab opens it before an SDK
 * offerwall: its switch asks to keep the app out of battery optimization, the sheet's Continue
 * starts the system request for this app, and leaving the screen hands the caller its result.
 */
@RunWith(RobolectricTestRunner::class)
class OffersPreferencesTest {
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
    fun batteryRequestOpensAndTheResultReturnsToTheCaller() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "playtime@example.com")
        var returned = false
        controller.get().lifecycleScope.launch {
            app.appNavigator.navigateForResult(Screen.OffersPreferences(isAutoClose = true))
            returned = true
        }
        awaitRoute(app, Screen.OffersPreferences::class)
        await(hasText("Offers preferences"))

        // The switch is the clickable in the box that holds its title.
        val switch = hasClickAction() and hasAnyAncestor(hasAnyChild(hasText("Prevent app from sleeping")))
        await(switch)
        compose.onNode(switch).performClick()
        await(hasText("Continue"))
        compose.onNodeWithText("Continue").performClick()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)

        // Back from the screen: the caller gets its result.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil("result back at the caller") { returned }
        awaitRoute(app, Screen.Surveys::class)

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun await(node: SemanticsMatcher) = idleUntil(node.description) {
        compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty()
    }
}
