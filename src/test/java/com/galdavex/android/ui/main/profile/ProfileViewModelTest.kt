/*
 * Builds the profile view model by hand on a real HTTP client against a backend stub, and checks
 * it with no UI. The test signs a user up and in through the no-auth API, so the data store holds
 * a session for the authorized calls. It then fetches the user and creates ProfileViewModel, and
 * waits until both the user and the stats have loaded. Finally it invokes the settings click,
 * takes the first navigation command the app navigator emits and runs it against a small
 * NavHostController graph to see where it leads.
 */
package com.galdavex.android.ui.main.profile

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.signUpAndIn
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.usecase.AchievementUseCase
import com.galdavex.android.usecase.UserUseCase
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The profile tab: its view model shows the signed-in user the server returned and the user's
 * stats, and its settings button opens the settings route.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    companion object {
        private val stub = BackendStub()

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    /**
     * Set inside the test and closed after it, so the client's connections do not outlive the
     * test.
     */
    private lateinit var client: HttpClient

    @After
    fun close() = client.close()

    @Test
    fun showsTheUserAndItsStatsAndOpensSettings() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        // A Json built from the default settings plus the app's JsonConfigurator, the same setup
        // ApiFactory is given.
        val json = Json(Json.Default, JsonConfigurator)
        client = ApiFactory(
            json, false, app.dataStore, app.sessionManager, TokenManager(), GrowthBookSync(app.growthBookManager)
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        // Signing in before the authorized PawnsService is used gives its requests a session in
        // the data store.
        signUpAndIn(noAuth, app.dataStore, "profile@example.com")
        val api = PawnsService(client)
        val io = Dispatchers.IO
        val users = UserUseCase(api, noAuth, app.dataStore, app.growthBookManager, app.analyticsManager, io)
        users.getUser()
        val viewModel = ProfileViewModel(
            app.dataStore, users, AchievementUseCase(api, io), app.appNavigator, app.sessionManager, DialogManager()
        )

        // The user and the stats load separately, so the wait ends only when both are present.
        idleUntil("profile loaded") { viewModel.state.value.user != null && viewModel.state.value.stats.items != null }
        // The stub's nickname for this user matches the part of the email before the @.
        assertEquals("profile", viewModel.state.value.user?.nickname)
        assertTrue(viewModel.state.value.stats.items!!.any { it.title == "Balance" })

        // A NavHostController without a UI needs a ComposeNavigator registered before composable
        // destinations can be added to its graph.
        val navController = NavHostController(app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = Screen.GraphRoot) {
                navigation<Screen.GraphRoot>(startDestination = Screen.Profile()) {
                    // Screen.typeMap lets the graph encode the arguments of the Screen routes.
                    composable<Screen.Profile>(typeMap = Screen.typeMap) { }
                    composable<Screen.Settings>(typeMap = Screen.typeMap) { }
                }
            }
        }
        // SettingsClick is built around the view model and invoked at once, just as the settings
        // button would.
        SettingsClick(viewModel)()
        // The click does not navigate itself; it emits a command on the app navigator's flow, and
        // first() takes that command.
        val command = app.appNavigator.commandFlow.first()
        command(navController)
        // Running the command on the controller must leave Settings as the current destination.
        assertTrue(navController.currentDestination!!.hasRoute(Screen.Settings::class))
    }
}
