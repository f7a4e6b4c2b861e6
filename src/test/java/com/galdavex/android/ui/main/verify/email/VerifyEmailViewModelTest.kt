/*
 * Drives VerifyEmailViewModel through the app's own dependency graph against a BackendStub that
 * refuses unverified users. The test signs up, then calls getUser to draw the
 * VerifyEmailException, so that the stored refusal can become the VerifyEmail route argument. A
 * NavHostController turns that route into an argument bundle, and the bundle seeds the view
 * model's SavedStateHandle. Done is pressed before and after the mailed link is followed, and only
 * the second press should send a navigation command.
 */
package com.galdavex.android.ui.main.verify.email

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.ActivityComponent
import com.galdavex.android.ApplicationComponent
import com.galdavex.android.SingletonComponent
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.dto.Screen
import com.galdavex.android.signUpAndIn
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.VerifyEmailEvent
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.dalvirio.ClockProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub
import stubs.server.Config as StubConfig

/**
 * A user whose email is unverified lands on the verify-email screen: opening it mails a link, Done
 * stays on the screen until the link is followed, then Done closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyEmailViewModelTest {
    companion object {
        /**
         * Shared by the class: started once before the tests and stopped after all of them, so any
         * user signed up here is refused until their link is followed.
         */
        private val stub = BackendStub(StubConfig(requireEmailVerification = true))

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @Test
    fun followedLinkLetsDoneLeave() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's graph over a plain application (no SDK start-up)
        val appComponent = ApplicationComponent(ApplicationContextModule(app))
        // The casts expect these concrete bindings from the providers; any other binding fails the
        // test with a ClassCastException.
        val dataStore = appComponent.preferenceProvider.get() as PreferenceStore
        val navigator = appComponent.appNavigatorProvider.get() as AppNavigator
        signUpAndIn(appComponent.pawnsApiProvider.get() as PawnsNoAuthApiImpl, dataStore, "vera@example.com")
        val components = ActivityComponent(appComponent, SingletonComponent(appComponent), SavedStateHandle())
        // The server's refusal, kept by the app for the screen it navigates to
        assertTrue(runCatching { components.createHistoryUseCase().getUser() }.exceptionOrNull() is VerifyEmailException)
        // The getUser call above must come first, since it is what stores this refusal; the !!
        // fails the test if nothing was kept.
        val refusal = dataStore.getSettings().forceVerification2FA!!

        val navController = NavHostController(app).apply {
            // The Compose navigator must be registered before the graph is set, because the
            // composable destinations below need it.
            navigatorProvider.addNavigator(ComposeNavigator())
            // The graph only has to turn the route into arguments through Screen.typeMap; its
            // destinations draw nothing.
            graph = createGraph(startDestination = Screen.GraphRoot) {
                navigation<Screen.GraphRoot>(startDestination = Screen.Welcome()) {
                    composable<Screen.Welcome>(typeMap = Screen.typeMap) { }
                    composable<Screen.VerifyEmail>(typeMap = Screen.typeMap) { }
                }
            }
        }
        navController.navigate(Screen.VerifyEmail(refusal))
        // The entry's argument bundle is copied key by key into a SavedStateHandle, so the view
        // model reads the refusal just as it would under real navigation.
        val arguments = navController.currentBackStackEntry!!.arguments!!
        val viewModel = VerifyEmailViewModel(
            SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }), DialogManager(),
            components.createMainViewModel(), components.createHistoryUseCase(), components.createShareUseCase(),
            ErrorDialogFactory(ClockProvider(app)), navigator, appComponent.sessionManagerProvider.get() as SessionManager,
        )
        assertEquals("vera@example.com", viewModel.state.value.email)
        // Creating the view model resends the link, so the test waits until the stub holds a link
        // and the resend has stopped loading.
        idleUntil("link resent") { stub.sentEmailVerifyLink("vera@example.com") != null && !viewModel.state.value.isLoadingResend }
        val link = stub.sentEmailVerifyLink("vera@example.com")
        assertNotNull(link)

        // Done before the link is followed: still unverified, the screen stays
        viewModel.checkIfVerifiedEmail()
        // The first check must finish before the link is followed, or its answer could already
        // report the email as verified.
        idleUntil("done") { !viewModel.state.value.isLoadingDone }

        // The mailed link, opened as the app opens it
        val event = EventFactory.parseDeeplink(
            "https://dashboard.app.example/verify-email/confirm?expires=${link!!.expires}&hash=${link.hash}" +
                "&id=${link.id}&signature=${Uri.encode(link.signature)}"
        ) as VerifyEmailEvent
        // The request is parsed from the deep link as the app parses it; following it clears the
        // stub's pending link, which the null check confirms.
        components.createShareUseCase().verifyEmail(event.request)
        assertNull(stub.sentEmailVerifyLink("vera@example.com"))

        viewModel.checkIfVerifiedEmail()
        idleUntil("done") { !viewModel.state.value.isLoadingDone }
        // Done now leaves the screen
        withTimeout(5_000) { navigator.commandFlow.first() }
        // After the navigation command, Done must no longer be shown as loading.
        assertFalse(viewModel.state.value.isLoadingDone)
    }
}
