package com.galdavex.android.ui.main.profile.coupon

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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

/**
 * The coupon route as the profile opens it: a wrong code shows the stand-in's error under the
 * field; a code the stand-in knows is claimed and the success dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class CouponScreenTest {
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
    fun wrongCodeShowsErrorAndKnownCodeShowsSuccess() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            val client = ApiFactory(
                Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
                GrowthBookSync(GrowthBookManager())
            ).createClient()
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("couponscreen@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("couponscreen@example.com", "secret-pass"))
            app.dataStore.edit { it.copy(session = Session(login.accessToken)) }
            PawnsApiImpl(client).agreeToAgreements()
            client.close()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val helper = NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator)
        var asked = 0L
        idleUntil("route Surveys") {
            if (System.currentTimeMillis() - asked > 3_000) {
                asked = System.currentTimeMillis()
                runBlocking { helper.navigateToAppStart() }
            }
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
        }

        // The profile's coupon item opens the route this way.
        app.appNavigator.navigateWithPopOptions(Screen.Coupon(), null)
        idleUntil("route Coupon") {
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Coupon::class) == true
        }

        compose.onNodeWithTag("Coupon:Code").performTextInput("NOPE")
        compose.onNodeWithText("Apply").performClick()
        awaitText("This code is not valid.")

        compose.onNodeWithTag("Coupon:Code").performTextClearance()
        compose.onNodeWithTag("Coupon:Code").performTextInput("WELCOME1")
        compose.onNodeWithText("Apply").performClick()
        awaitText("Success")
        awaitText("You got 1.0 USD.")

        Robolectric.flushForegroundThreadScheduler()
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
