package com.galdavex.android.ui.main

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.utils.NavigationHelper
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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

/**
 * The bottom bar's other tabs: from the start tab, tapping Rewards opens the rewards tab, whose
 * wins list shows the stand-in's wheel.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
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
    fun eachTabShowsItsContentFromTheStandIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            val client = ApiFactory(
                Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
                GrowthBookSync(GrowthBookManager())
            ).createClient()
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("maintabs@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("maintabs@example.com", "secret-pass"))
            app.dataStore.edit { it.copy(session = Session(login.accessToken)) }
            PawnsApiImpl(client).agreeToAgreements()
            client.close()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator).navigateToAppStart() }
        awaitRoute(app, Screen.Surveys::class)

        // Rewards: the wins list has the stand-in's wheel.
        compose.onNodeWithTag("BottomMenu:Rewards").performClick()
        awaitRoute(app, Screen.Rewards::class)
        awaitText("Spin the wheel")

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitRoute(app: App, route: KClass<out Screen>) = idleUntil("route $route") {
        app.appNavigator.navController?.currentDestination?.hasRoute(route) == true
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    // Runs the main looper (and with it the compose clock) until [done] holds, at most 30 s.
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "waited for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }
}
