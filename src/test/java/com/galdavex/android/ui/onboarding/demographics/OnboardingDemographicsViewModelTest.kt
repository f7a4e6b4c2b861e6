package com.galdavex.android.ui.onboarding.demographics

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigationCommand
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.SendDemographicDataUseCase
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * The onboarding demographics step after sign-up: the gender step, then continue on the prefilled
 * age sends both answers to the server and leaves the step (back to the screen that opened it).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingDemographicsViewModelTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun answersAreSentAndTheStepIsLeft() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("demo@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("demo@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val api = PawnsService(client)

        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        navController.graph = navController.createGraph(startDestination = Screen.GraphRoot) {
            navigation<Screen.GraphRoot>(startDestination = Screen.Splash()) {
                composable<Screen.Splash>(typeMap = Screen.typeMap) {}
                composable<Screen.OnboardingDemographics>(typeMap = Screen.typeMap) {}
            }
        }
        navController.navigate(
            Screen.OnboardingDemographics(
                DemographicDataErrorAdditionalInfo(listOf(DemographicDataRequirement.GENDER, DemographicDataRequirement.AGE))
            )
        )
        val navigator = AppNavigator()
        val viewModel = OnboardingDemographicsViewModel(
            SavedStateHandle.createHandle(null, navController.currentBackStackEntry!!.arguments),
            navigator,
            ApplicationProvider.getApplicationContext<App>().analyticsManager,
            DialogManager(),
            SendDemographicDataUseCase(api, Dispatchers.IO),
        )
        var command: NavigationCommand? = null
        val collector = CoroutineScope(Dispatchers.IO).launch { command = navigator.commandFlow.first() }

        viewModel.onEnterData("female")
        viewModel.onContinueClick()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (command == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            looper.idle()
        }
        collector.cancel()

        val demographics = api.getUser().demographics!!
        assertEquals(Gender.FEMALE, demographics.gender)
        assertEquals(18, demographics.age)
        command!!.invoke(navController)
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(Screen.Splash::class))
    }
}
