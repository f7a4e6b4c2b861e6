package com.galdavex.android.ui.main.balance

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import stubs.server.Config

/**
 * The wallet: a signed-in user sent to the Balance route by the app navigator sees the stand-in's
 * balance and its (empty) history.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceScreenTest {
    companion object {
        private val stub = BackendStub(Config(startingBalance = 12.5))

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
    fun balanceRouteShowsTheStandInBalance() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            val client = ApiFactory(
                Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
                GrowthBookSync(GrowthBookManager())
            ).createClient()
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("wallet@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("wallet@example.com", "secret-pass"))
            app.dataStore.edit { it.copy(session = Session(login.accessToken)) }
            PawnsApiImpl(client).agreeToAgreements()
            client.close()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Signed in, the app start lands on the start tab inside GraphHome (asked again while the
        // splash's own hand-over may still come after it).
        val helper = NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator)
        var asked = 0L
        idleUntil("route Surveys") {
            if (System.currentTimeMillis() - asked > 3_000) {
                asked = System.currentTimeMillis()
                runBlocking { helper.navigateToAppStart() }
            }
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
        }

        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        idleUntil("route Balance") {
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Balance::class) == true
        }
        idleUntil("balance 12.5") {
            compose.onAllNodesWithText("12.5", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        idleUntil("empty history") {
            compose.onAllNodesWithText("No history yet").fetchSemanticsNodes().isNotEmpty()
        }

        Robolectric.flushForegroundThreadScheduler()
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
