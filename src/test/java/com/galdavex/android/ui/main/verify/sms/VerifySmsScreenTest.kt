package com.galdavex.android.ui.main.verify.sms

import android.Manifest
import android.os.Looper
import java.time.Duration
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleFor
import com.galdavex.android.activity.runIdling
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.ui.authentication.AuthenticationViewModel
import com.galdavex.android.ui.main.balance.BalanceViewModel
import java.net.URL
import java.net.URLEncoder
import kotlin.reflect.KClass
import com.galdavex.android.dto.Screen
import com.galdavex.android.signUpAndIn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNull
import com.galdavex.android.ActivityComponent
import com.galdavex.android.ApplicationComponent
import com.galdavex.android.SingletonComponent
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.usecase.VerifySmsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import net.dalvirio.ClockProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendStub

/**
 * The SMS verification screen against the stand-in: the typed number gets a code texted, the code
 * typed on the code step verifies the number on the server; a send past the stand-in's limit is
 * refused with its timer. Required by the stand-in, it opens (over VerifyEmail too, and after each
 * sign-in) and a verified code closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifySmsScreenTest {
    companion object {
        // One SMS code a user per wait: a second send is refused with the wait's timer.
        private val stub = BackendStub(stubs.server.Config(smsSendsPerWait = 1))

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun typedCodeVerifiesTheNumber() {
        val viewModel = openScreen("sam@example.com")

        compose.onNodeWithTag("VerifySms:Phone").performTextInput("+14155552671")
        compose.onNodeWithTag("VerifySms:Phone").performImeAction()
        idleUntil { viewModel.state.value.screenState == VerifyStateSent }
        val code = stub.sentSmsCode("sam@example.com") ?: error("no code sent: ${viewModel.state.value}")

        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("VerifySms:Code"))).performTextInput(code)
        idleUntil { viewModel.state.value.screenState == VerifyStateVerified }

        assertEquals(viewModel.state.value.toString(), "+14155552671", stub.verifiedPhone("sam@example.com"))
        compose.onNodeWithText("Your phone number is verified.", useUnmergedTree = true).assertExists()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun tooManyRequestsShowsTheTimersMessageAndStartsTheCountdownFromIt() {
        // The stand-in's one send per wait already spent (a code texted before the screen opened).
        val viewModel = openScreen("busy@example.com") { api -> api.sendSmsVerification("+14155552671") }

        compose.onNodeWithTag("VerifySms:Phone").performTextInput("+14155552671")
        compose.onNodeWithTag("VerifySms:Phone").performImeAction()
        idleUntil { viewModel.state.value.screenState is NumberFailure }
        // The refusal's message shows on the number step; the countdown runs from its timer (the
        // stand-in's hour), not from a successful send's minute.
        compose.onNodeWithText("Too many codes requested. Try again in", substring = true, useUnmergedTree = true).assertExists()
        assertTrue(viewModel.state.value.toString(), viewModel.state.value.sendCodeAvailableIn > 60)
        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Signs [email] up and in (running [before] with the signed-in client), and shows the screen on
     * its own view model over the app's graph (on a plain application: no SDK start-up).
     */
    private fun openScreen(email: String, before: suspend (PawnsApiImpl) -> Unit = {}): VerifySmsViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val appComponent = ApplicationComponent(ApplicationContextModule(app))
        val dataStore = appComponent.preferenceProvider.get() as PreferenceStore
        runBlocking {
            signUpAndIn(appComponent.pawnsApiProvider.get() as PawnsNoAuthApiImpl, dataStore, email)
            before(appComponent.pawnsServiceProvider.get() as PawnsApiImpl)
        }
        val components = ActivityComponent(appComponent, SingletonComponent(appComponent), SavedStateHandle())
        val viewModel = VerifySmsViewModel(
            dataStore, DialogManager(), components.createMainViewModel(), components.createHistoryUseCase(),
            VerifySmsUseCase(
                appComponent.pawnsServiceProvider.get() as PawnsApiImpl,
                appComponent.coroutineScopeProvider.get() as CoroutineDispatcher,
            ),
            ErrorDialogFactory(ClockProvider(app)), appComponent.sessionManagerProvider.get() as SessionManager,
            appComponent.appNavigatorProvider.get() as AppNavigator,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PawnsTheme {
                val state by viewModel.publicState.collectAsState()
                VerifySmsScreen(
                    state, viewModel::onBackClick, viewModel::setToastInvisible, viewModel::onPhoneNumberType,
                    viewModel::onCodeType, viewModel::sendSmsCode, viewModel::verifyCode,
                )
            }
        }
        return viewModel
    }

    @Test
    @Config(application = App::class)
    fun backAsksBeforeLeaving() {
        val app = ApplicationProvider.getApplicationContext<App>()
        RobolectricDevice.prepare()
        val activity = startSignedIn(app, "leaver@example.com").get()
        awaitSplashHandOver(app, compose)
        // Not forced: back asks in the optional dialog, whose Close leaves the screen.
        app.appNavigator.navigateWithPopOptions(Screen.VerifySms(), null)
        awaitRoute(app, Screen.VerifySms::class)
        awaitScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("optional dialog") { compose.onAllNodesWithText("Leave without verifying?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Close") and hasClickAction()).performClick()
        awaitRoute(app, Screen.Surveys::class)

        // Forced: back asks to verify or log out; Log out ends on Welcome without a session.
        runBlocking { app.dataStore.edit { it.copy(forceVerificationSms = true) } }
        app.appNavigator.navigateWithPopOptions(Screen.VerifySms(), null)
        awaitRoute(app, Screen.VerifySms::class)
        awaitScreen()
        logOutFromForcedScreen(app, activity)
        assertNull(runBlocking { app.dataStore.getData().session })
        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * The stand-in requires the e-mail, then the phone: each requirement opens its screen, e-mail Done
     * answered with the phone's opens VerifySms, a verified code closes it and Done leads to the tabs,
     * where a later settings write opens neither screen again.
     */
    @Test
    @Config(application = App::class)
    fun forcedEmailThenSmsVerificationEndsOnTheTabs() {
        val email = "forced@example.com"
        withRequirement(email, "email", Screen.VerifyEmail::class, "VerifyEmail") { app, _ ->
            idleUntil("link mailed") { stub.sentEmailVerifyLink(email) != null }
            val link = stub.sentEmailVerifyLink(email)!!
            URL("${System.getProperty(ApiBaseUrl.PROPERTY)}/api/v1/users/email/verify?expires=${link.expires}&hash=${link.hash}" +
                "&id=${link.id}&signature=${URLEncoder.encode(link.signature, "UTF-8")}").readText()
            stub.requireVerification(email, "sms")
            compose.onNodeWithTag("VerifyEmail:Done").performClick()
            awaitRoute(app, Screen.VerifySms::class)
            awaitScreen()
            compose.onNodeWithTag("VerifySms:Phone").performTextInput("+14155552671")
            compose.onNodeWithTag("VerifySms:Phone").performImeAction()
            idleUntil("code sent") { stub.sentSmsCode(email) != null }
            compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("VerifySms:Code"))).performTextInput(stub.sentSmsCode(email)!!)
            idleUntil("code verified") {
                compose.onAllNodesWithText("Your phone number is verified.", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            awaitRoute(app, Screen.VerifyEmail::class)
            awaitScreen("VerifyEmail")
            compose.onNodeWithTag("VerifyEmail:Done").performClick()
            awaitRoute(app, Screen.Surveys::class)
            runIdling("settings write") { app.dataStore.edit { it.copy(isSoundsEnabled = false) } }
            idleFor(1_000)
            assertTrue(app.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Surveys::class))
        }
    }

    /** A user whose phone is still required, logged out on VerifySms and signed in again, is back on VerifySms. */
    @Test
    @Config(application = App::class)
    fun aStoredSmsRequirementOpensVerifySmsAfterANewSignIn() {
        val email = "again@example.com"
        withRequirement(email, "sms", Screen.VerifySms::class, "VerifySms") { app, controller ->
            logOutFromForcedScreen(app, controller.get())
            // Permissions granted, so the sign-in's routing asks for no onboarding step.
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
            )
            val viewModel = ViewModelProvider(controller.get())[AuthenticationViewModel::class.java]
            viewModel.onEmailTyped(email)
            viewModel.onPasswordTyped("secret-pass")
            viewModel.onLoginClick()
            // The sign-in's routing ends on the start tab, over which the stored requirement opens VerifySms.
            idleUntil("VerifySms over the start tab") {
                val navController = app.appNavigator.navController!!
                !viewModel.state.value.isLoading && navController.currentDestination!!.hasRoute(Screen.VerifySms::class) &&
                    navController.previousBackStackEntry?.destination?.hasRoute(Screen.Surveys::class) == true
            }
        }
    }

    /**
     * A signed-in user whose [kind] the stand-in then requires: a call refused for it opens [route] (drawn as
     * [tag]), where [then] goes on; the activity is ended after it.
     */
    private fun withRequirement(
        email: String, kind: String, route: KClass<out Screen>, tag: String,
        then: (App, ActivityController<MainActivity>) -> Unit,
    ) {
        val app = ApplicationProvider.getApplicationContext<App>()
        RobolectricDevice.prepare()
        val controller = startSignedIn(app, email)
        try {
            awaitSplashHandOver(app, compose)
            stub.requireVerification(email, kind)
            homeViewModel<BalanceViewModel>(app).refreshBalance()
            awaitRoute(app, route)
            awaitScreen(tag)
            then(app, controller)
        } finally {
            endActivity(controller)
        }
    }

    /** On a forced VerifySms, back asks to verify or log out; Log out ends on Welcome. */
    private fun logOutFromForcedScreen(app: App, activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("logout dialog") { compose.onAllNodesWithText("Verify your phone number to go on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Log out") and hasClickAction()).performClick()
        awaitRoute(app, Screen.Welcome::class)
    }

    // The screen drawn (its back handler registered after the route's own) and done animating in.
    private fun awaitScreen(tag: String = "VerifySms") {
        idleUntil("screen drawn") { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for up to 30 seconds (as the shared idleUntil). */
    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Frames and effects are posted ahead on the looper's clock, so the clock moves too,
            // and the compose clock runs the frames (and the effects they start).
            looper.idleFor(Duration.ofMillis(10))
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }
}
