package com.galdavex.android.ui.main

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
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
 * wins list shows the stand-in's wheel; tapping Profile opens the profile, whose stats come from
 * the stand-in; tapping Community and its leaderboard tab shows the user's rank.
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
        // The app start for a signed-in user (where the splash hands over) goes to the start tab;
        // it is asked again while the splash's own hand-over (to Agreements when it read no session
        // in time) may still come after it.
        val helper = NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator)
        var asked = 0L
        idleUntil("route Surveys") {
            if (System.currentTimeMillis() - asked > 3_000) {
                asked = System.currentTimeMillis()
                runBlocking { helper.navigateToAppStart() }
            }
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
        }

        // Rewards: the wins list has the stand-in's wheel.
        compose.onNodeWithTag("BottomMenu:Rewards").performClick()
        awaitRoute(app, Screen.Rewards::class)
        awaitText("Spin the wheel")

        // Profile: the stats list has the stand-in's stats for the user.
        compose.onNodeWithTag("BottomMenu:Profile").performClick()
        awaitRoute(app, Screen.Profile::class)
        awaitListText("Points earned")

        // Community: the leaderboard tab ranks the signed-in user.
        compose.onNodeWithTag("BottomMenu:Community").performClick()
        awaitRoute(app, Screen.Community::class)
        compose.onNodeWithText("Leaderboard").performClick()
        awaitText("maintabs")

        Robolectric.flushForegroundThreadScheduler()
    }

    private fun awaitRoute(app: App, route: KClass<out Screen>) = idleUntil("route ${route.simpleName}") {
        app.appNavigator.navController?.currentDestination?.hasRoute(route) == true
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    // The tab's list scrolled to the item with [text] (lists compose only their visible items).
    private fun awaitListText(text: String) = idleUntil("list text $text") {
        runCatching {
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        }.isSuccess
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
