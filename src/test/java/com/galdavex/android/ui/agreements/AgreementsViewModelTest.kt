package com.galdavex.android.ui.agreements

import com.galdavex.android.StandInClient
import com.galdavex.android.activity.idleUntil
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.AgreementsUseCase
import com.galdavex.android.utils.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.dalvirio.ClockProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A new, signed-out user accepts the agreements the server served: the acceptance reaches the
 * server and the app goes on to its start, the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementsViewModelTest {
    @get:Rule
    val standIn = StandInClient()

    @Test
    fun acceptPostsToServerAndOpensWelcome() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = standIn.preferences
        val useCase = AgreementsUseCase(PawnsService(standIn.client), preferences, Dispatchers.IO)
        val agreements = useCase.getAgreements().data
        // Precondition: the test only means something if the server served at least one agreement.
        assertFalse(agreements.items.isEmpty())

        // The splash's navigation to the agreements screen, on a graph with the routes involved
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>()).apply {
            // ComposeNavigator must be registered, or the composable destinations below cannot be
            // added to the graph.
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        // Typed routes nest under GraphRoot with Splash as the start. Each route gets
        // Screen.typeMap so its custom argument types can be written into and read from the
        // arguments.
        navController.graph = navController.createGraph(startDestination = Screen.GraphRoot) {
            navigation<Screen.GraphRoot>(startDestination = Screen.Splash()) {
                composable<Screen.Splash>(typeMap = Screen.typeMap) {}
                composable<Screen.Agreements>(typeMap = Screen.typeMap) {}
                composable<Screen.Welcome>(typeMap = Screen.typeMap) {}
            }
        }
        // The agreements become the route's arguments, as the splash's navigation would pass them.
        navController.navigate(Screen.Agreements(agreements))
        val arguments = navController.currentBackStackEntry!!.arguments!!
        // Copies each argument into a SavedStateHandle so the view model reads the same values a
        // navigation entry would give it.
        val savedState = SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) })

        val navigator = AppNavigator()
        // Without this collector, navigation commands from the view model would never reach the
        // controller and the wait below would time out.
        val collector = CoroutineScope(Dispatchers.Main).launch { navigator.commandFlow.collect { it(navController) } }
        val viewModel = AgreementsViewModel(
            savedState, preferences, navigator, standIn.sessionManager, useCase,
            DialogManager().apply { currentActivity = activity },
            NavigationHelper(standIn.sessionManager, preferences, navigator),
            ErrorDialogFactory(ClockProvider(activity)),
        )
        // The view model is expected to decode the same agreements from its saved state.
        assertEquals(agreements, viewModel.state.value.agreements)

        viewModel.onConsentClick()
        // The typed route string contains the destination's class name, so matching on "Welcome"
        // detects arrival.
        idleUntil("route Welcome") { navController.currentBackStackEntry?.destination?.route?.contains("Welcome") == true }
        // Stops the Main collector so it does not outlive the test.
        collector.cancel()

        // Exactly one anonymous acceptance is expected to have reached the stub.
        assertEquals(1, standIn.stub.anonymousAgreementsAccepted())
        // Decodes the current entry back into Screen.Welcome and expects its default arguments.
        assertEquals(Screen.Welcome(), navController.currentBackStackEntry!!.toRoute<Screen.Welcome>())
        assertFalse(viewModel.state.value.isLoading)
    }
}
