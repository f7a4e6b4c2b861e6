package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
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

/** The achievements route as the profile's "view all" opens it: the grid shows the stand-in's achievements. */
@RunWith(RobolectricTestRunner::class)
class AchievementsScreenTest {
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
    fun gridShowsTheAchievements() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "achievements@example.com")

        app.appNavigator.navigateWithPopOptions(Screen.Achievements(), null)
        awaitRoute(app, Screen.Achievements::class)

        listOf("Point collector", "Quest hunter", "First payout").forEach { name ->
            idleUntil("achievement $name") { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }
        Robolectric.flushForegroundThreadScheduler()
    }
}
