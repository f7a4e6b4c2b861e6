package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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

/** The nickname route as the profile opens it: a new nickname is saved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NicknameScreenTest {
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
    fun savedNicknameReachesTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "nickname@example.com")

        app.appNavigator.navigateWithPopOptions(Screen.Nickname(), null)
        awaitRoute(app, Screen.Nickname::class)

        compose.onNodeWithTag("Nickname:Field").performTextClearance()
        compose.onNodeWithTag("Nickname:Field").performTextInput("Starfish")
        compose.onNodeWithText("Save").performClick()
        idleUntil("success dialog") { compose.onAllNodesWithText("Nickname changed").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Starfish", stub.nickname("nickname@example.com"))

        Robolectric.flushForegroundThreadScheduler()
    }
}
