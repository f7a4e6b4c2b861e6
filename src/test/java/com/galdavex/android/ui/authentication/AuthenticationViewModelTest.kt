/*
 * Checks that logging in through AuthenticationViewModel stores the session with the user and
 * emits a navigation command that leads to the onboarding permissions step. The account is first
 * created directly with PawnsNoAuthApiImpl on a separately built client, then the app's own view
 * model logs in against the same BackendStub server. The first command from
 * appNavigator.commandFlow is collected on a background dispatcher while the test pumps the
 * Robolectric main looper. That command is then run against a bare NavHostController that has only
 * Splash and OnboardingPermissions, to see which route it reaches.
 */
package com.galdavex.android.ui.authentication

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * Login on the email screen: the view model (built by the app's DI) signs in at the stand-in,
 * stores the session with the loaded user and posts the route the onboarding state calls for: a
 * fresh install without location access gets the permissions step first.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {
    /**
     * One BackendStub serves every test in the class; it is started once before the first test and
     * stopped after the last.
     */
    companion object {
        private val stub = BackendStub()

        // Set before the app starts: its client reads the base URL when the graph is built.
        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @Test
    fun loginStoresSessionAndPostsTheOnboardingRoute() = runBlocking {
        // The same Json configuration goes into both the client and the settings serializer below.
        val json = Json(Json.Default, JsonConfigurator)
        // createTempFile followed by delete yields a unique path with no file on it, so the
        // PreferenceStore finds nothing stored there.
        val file = File.createTempFile("settings", ".json").apply { delete() }
        // A client built outside the app, with its own managers, used only to register the
        // account; it is closed once signup returns.
        val client = ApiFactory(
            json, false, PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings())),
            SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        // The view model only logs in, so the account must exist at the stub first.
        PawnsNoAuthApiImpl(client).signup(SignupRequest("login@example.com", "secret-pass", couponCode = ""))
        client.close()

        // Created only: nothing is composed, so the navigator's commands come to this test.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val app = ApplicationProvider.getApplicationContext<App>()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        // Collection starts before the login is triggered, so it is already waiting when the
        // command is posted; withTimeout fails the test after 20 s rather than hanging.
        val command = async(Dispatchers.Default) { withTimeout(20_000) { app.appNavigator.commandFlow.first() } }

        viewModel.updateEmail("login@example.com")
        viewModel.updatePassword("secret-pass")
        viewModel.onLoginClick()
        // runBlocking holds the test thread, which is the main looper's thread here, so queued
        // main-thread work runs only when idle() is called; the 10 ms sleep gives the background
        // coroutines time to progress.
        while (!command.isCompleted) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("login@example.com", app.dataStore.getData().session?.user?.email)
        // ComposeNavigator must be registered before the graph is set, because composable
        // destinations need it; starting at Splash makes a move to OnboardingPermissions visible.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = Screen.Splash()) {
                composable<Screen.Splash>(typeMap = Screen.typeMap) { }
                composable<Screen.OnboardingPermissions>(typeMap = Screen.typeMap) { }
            }
        }
        // The emitted command is a function of the controller; invoking it performs the
        // navigation.
        command.await().invoke(navController)
        assertTrue(navController.currentDestination!!.hasRoute(Screen.OnboardingPermissions::class))
    }
}
