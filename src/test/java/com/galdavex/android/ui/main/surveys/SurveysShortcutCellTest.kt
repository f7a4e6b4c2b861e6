package com.galdavex.android.ui.main.surveys

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.network.plugins.ApiBaseUrl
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
 * The Surveys tab's shortcuts cell: the stand-in's grid holds a shortcuts item, so its surveys
 * shortcut is drawn; the card's close icon removes it and closes it at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysShortcutCellTest {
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
    fun theShortcutIsShownAndItsCloseReachesTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "shortcut@example.com")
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
}
