package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.StandInClient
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
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigationCommand
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.usecase.SendDemographicDataUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding demographics step after sign-up: the gender step, then continue on the prefilled
 * age sends both answers to the server and leaves the step (back to the screen that opened it).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingDemographicsViewModelTest {
    private lateinit var standIn: StandInClient

    @After
    fun stop() {
        standIn.close()
    }

    @Test
    fun answersAreSentAndTheStepIsLeft() = runBlocking {
        standIn = StandInClient()
        val client = standIn.client
        standIn.signIn("demo@example.com")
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
