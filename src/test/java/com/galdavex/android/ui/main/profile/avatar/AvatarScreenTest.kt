package com.galdavex.android.ui.main.profile.avatar

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.plugins.ApiBaseUrl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/** The avatar route as the profile opens it: a chosen face (with the first hairstyle) is saved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AvatarScreenTest {
    companion object {
        private val stub = BackendStub()

        // Set before the app builds its API client.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            stub.stop()
            System.clearProperty(ApiBaseUrl.PROPERTY)
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun chosenAvatarReachesTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "avatar@example.com")

        app.appNavigator.navigateWithPopOptions(Screen.Avatar(), null)
        awaitRoute(app, Screen.Avatar::class)

        idleUntil("face parts") { compose.onAllNodesWithTag("Avatar:FACE:1").fetchSemanticsNodes().isNotEmpty() }
        // The route's enter transition ends before a part is clicked.
        val settled = System.currentTimeMillis() + 2_000
        idleUntil("settle") { System.currentTimeMillis() > settled }
        compose.onNodeWithTag("Avatar:FACE:1").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()
        idleUntil("success dialog") { compose.onAllNodesWithText("Avatar changed").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2 to 11, stub.avatar("avatar@example.com"))
        // The save goes back (here to the Surveys tab it was opened from), whose loads end while the stand-in still runs.
        awaitRoute(app, Screen.Surveys::class)
        val loaded = System.currentTimeMillis() + 2_000
        idleUntil("profile loads") { System.currentTimeMillis() > loaded }

        Robolectric.flushForegroundThreadScheduler()
    }
}
