package com.galdavex.android.activity

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.ui.authentication.AuthType
import com.galdavex.android.ui.authentication.AuthenticationViewModel
import com.galdavex.android.ui.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendStub

/**
 * The launcher activity against the backend stand-in (device online): the splash is the first
 * route and, once its data is loaded, a new user goes on through the agreements and the welcome
 * screen to the sign-up form, whose sign-up ends on the start tab with nothing under it; a failed
 * config load shows the error dialog, whose retry loads again; a login the stand-in answers with its
 * email-verification requirement lands on VerifyEmail.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityLaunchTest {
    companion object {
        private val stub = BackendStub()

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    /**
     * Every test's activity ends with it: left running (as the config-error and theme tests left theirs),
     * its frames and effects held the next test's splash, which then loaded everything and never handed
     * over (its hand-over effect never ran again: 'timed out' waiting for Agreements under load).
     */
    @After
    fun closeActivity() {
        endActivity(controller)
        Robolectric.flushForegroundThreadScheduler()
    }

    private var controller: ActivityController<MainActivity>? = null

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idleUntil("first route") { activity.appNavigator.navController?.currentDestination != null }
        assertTrue(activity.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Splash::class))
        return activity
    }

    private fun MainActivity.splash() = appNavigator.navController!!.getBackStackEntry<Screen.Splash>().viewModelStore
        .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SplashViewModel::class.java.canonicalName) as SplashViewModel

    private fun MainActivity.errorDialog() = supportFragmentManager.fragments
        .any { it is BaseDialogFragment && it.screenKey == ConfluenceScreenKeys.ModalErrorConfig }

    @Test
    fun aNewUserGoesFromTheSplashThroughAgreementsAndWelcomeToSignUpAndTheTabs() {
        val activity = launch()
        val splash = activity.splash()
        // The stand-in's agreements for a new user are loaded with the config.
        idleUntil("splash loaded") { splash.publicState.value.let { it.isConfigLoaded && it.isAgreementsLoaded } }
        assertTrue(splash.publicState.value.agreements!!.items.isNotEmpty())
        // The splash navigates only when its frames run, so the test clock moves too.
        idleUntil("route Agreements") {
            compose.mainClock.advanceTimeBy(200)
            activity.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Agreements::class)
        }
        // Accepting every agreement leads a signed-out user to the welcome screen, whose email
        // button opens the sign-up form.
        compose.onAllNodes(isToggleable()).fetchSemanticsNodes().indices.forEach {
            compose.onAllNodes(isToggleable())[it].performClick()
        }
        compose.onNodeWithText(activity.getString(R.string.common_consent)).performClick()
        idleUntil("route Welcome") { activity.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Welcome::class) }
        compose.onNodeWithTag("Welcome:ContinueEmail").performClick()
        idleUntil("route Authentication") { activity.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Authentication::class) }
        assertEquals(AuthType.SIGNUP, activity.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.Authentication>().authType)

        // The sign-up (permissions granted, so no onboarding step opens) ends on the start tab with the
        // back stack cleared: back there leads to no sign-up form.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        compose.onNodeWithTag("Authentication:Email").performTextInput("new.user@example.com")
        compose.onNodeWithTag("Authentication:Password").performTextInput("secret-pass")
        compose.onNodeWithTag("Authentication:Continue").performClick()
        val navController = activity.appNavigator.navController!!
        idleUntil("route Surveys") { navController.currentBackStack.value.any { it.destination.hasRoute(Screen.Surveys::class) } }
        val screens = navController.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }
        assertTrue(screens.toString(), screens.first().hasRoute(Screen.Surveys::class))
    }

    @Test
    fun theStoredAppearanceThemeIsAppliedAtStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking { app.dataStore.edit { it.copy(appearanceTheme = AppearanceTheme.DARK) } }
        try {
            val splash = launch().splash()
            // Its loading first (as the new user's test waits), then its frames.
            idleUntil("splash loaded") { splash.publicState.value.let { it.isConfigLoaded && it.isAgreementsLoaded } }
            // The splash applies the user's dark theme before it hands over (to a new user's agreements).
            idleUntil("route Agreements") {
                compose.mainClock.advanceTimeBy(200)
                app.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.Agreements::class)
            }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // The mode is process-wide: later tests start from the system's.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun aConfigErrorShowsTheErrorDialogAndRetryLoadsAgain() {
        stub.failNextAppConfig.set(true)
        val activity = launch()
        idleUntil("error dialog") { activity.errorDialog() }

        compose.onNodeWithText(activity.getString(R.string.common_try_again)).performClick()
        idleUntil("config loaded on retry") { activity.splash().publicState.value.isConfigLoaded && !activity.errorDialog() }
    }

    @Test
    fun aLoginAnsweredWithTheEmailRequirementLandsOnVerifyEmail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        controller = startSignedIn(app, "unverified@example.com")
        stub.requireVerification("unverified@example.com", "email")
        // Permissions granted, so the login's routing asks for no onboarding step and ends on the start tab.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        val viewModel = ViewModelProvider(controller!!.get())[AuthenticationViewModel::class.java]
        viewModel.onEmailTyped("unverified@example.com")
        viewModel.onPasswordTyped("secret-pass")
        viewModel.onLoginClick()
        // The stored refusal opens the screen; the start tab the routing then reaches is refused too.
        idleUntil("route VerifyEmail") {
            compose.mainClock.advanceTimeBy(200)
            !viewModel.state.value.isLoading && app.appNavigator.navController!!.currentDestination!!.hasRoute(Screen.VerifyEmail::class)
        }
        val route = app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.VerifyEmail>()
        assertEquals("unverified@example.com", route.error.additionalInfo?.email)
    }
}
