/*
 * Each test signs a user in against one stub backend shared by the class, jumps straight to a
 * single settings screen through the app navigator, then drives the Compose UI. It checks what the
 * screen stores or opens: the settings data store, AppCompat's default night mode, text fed in
 * from the stub's config, the in-app web view fragment, or a started view intent. The two @Before
 * hooks and the @After hook reset state that outlives a single activity. Each test must call open
 * first, since open sets the activity field that the how-it-works test reads.
 */
package com.galdavex.android.ui.main.profile.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewDialogFragment
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The settings pages a signed-in user reaches from the settings hub (opened here the way the hub
 * and the `/settings/...` links do, through the app navigator): preferences, appearance, support,
 * how it works, legal.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    companion object {
        /**
         * The support test looks for the provider's name, and the affiliate rate of 15 reaches the
         * how-it-works text as "15%".
         */
        private val stub = BackendStub(Config(socialProviders = listOf("Fediverse" to "https://social.example/app"), affiliateRate = 15))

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

    // A night-mode change recreates every activity AppCompat tracks, also those earlier test classes
    // left alive (their stand-ins stopped, so they would fail): only this test's own are tracked.
    @Before
    fun forgetEarlierActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }

    // The night mode is process-wide: later tests start from the system's.
    @After
    fun systemNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun soundsSwitchIsStored() {
        val app = open("sounds@example.com", Screen.Preferences())
        compose.awaitText("Preferences")
        // Reading the flag first lets the test pass whatever the stored default is: it waits for
        // the negated value, not for a fixed true or false.
        val before = app.dataStore.getSettings().isSoundsEnabled

        // onNode fails unless exactly one node matches, so the Preferences screen must show a
        // single toggleable node.
        compose.onNode(isToggleable()).performClick()
        idleUntil("sounds stored") { app.dataStore.getSettings().isSoundsEnabled == !before }

        // Runs the main looper's pending tasks before teardown; every test here ends this way.
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun darkAppearanceIsStoredAndApplied() {
        val app = open("dark@example.com", Screen.Appearance())
        compose.onNodeWithText("Dark").performClick()
        // One check covers both the stored choice and the process-wide night mode it is applied
        // as, so the wait ends only when both have changed.
        idleUntil("dark theme") {
            app.dataStore.getSettings().appearanceTheme == AppearanceTheme.DARK &&
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun supportListsTheStandInsSocialProviders() {
        open("support@example.com", Screen.Support())
        compose.awaitText("Email us")
        compose.awaitText("Fediverse")

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun howItWorksOpensItsSections() {
        open("explainer@example.com", Screen.HowItWorks())
        compose.awaitText("What to keep in mind?")
        compose.onNodeWithText("Is it safe?").performClick()
        compose.awaitText("Yes. Your data stays protected.")

        // The earn-more section names the user's affiliate rate; its Learn more shows the affiliate
        // program's page in the app's web view.
        compose.onNodeWithText("How to earn even more?").performClick()
        compose.awaitText("Invite friends and earn 15% of their earnings too.")
        compose.onNodeWithText("Learn more").performClick()
        // This is a lambda, so each call reads the fragment manager again; singleOrNull gives null
        // for none or for several, so the wait ends only with exactly one web view dialog.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewDialogFragment>().singleOrNull() }
        idleUntil("the in-app web view") { page() != null }
        // The page address travels to the fragment as its "url" argument.
        assertEquals("https://rewardly.example/affiliate-program", page()!!.requireArguments().getString("url"))

        // The dialog is dismissed before the test ends.
        page()!!.dismiss()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun legalOpensThePrivacyPolicyPage() {
        val app = open("legal@example.com", Screen.Settings())
        compose.awaitText("Legal")
        compose.onNodeWithText("Legal").performClick()
        awaitRoute(app, Screen.Legal::class)
        compose.awaitText("Terms of use")

        compose.onNodeWithText("Privacy policy").performClick()
        // Robolectric records the intents the app starts, so the privacy policy link can be read
        // back as an ACTION_VIEW intent.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://rewardly.example/privacy-policy", page.dataString)

        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Set by open; reading it before open throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun open(email: String, screen: Screen): App {
        val app = ApplicationProvider.getApplicationContext<App>()
        // startSignedIn gives an activity controller, and get() returns its MainActivity.
        activity = startSignedIn(app, email).get()
        awaitSplashHandOver(app, compose)
        // Navigates with no pop options, after the splash hand-over; awaitRoute then confirms the
        // destination by its Screen class.
        app.appNavigator.navigateWithPopOptions(screen, null)
        awaitRoute(app, screen::class)
        return app
    }
}
