/*
 * Starts a signed-in app on a BackendStub, waits for the splash to hand over, then opens the
 * Profile tab so that a LoggedInViewModel exists on the home graph. openUrl is called on that view
 * model, and the test waits for a WebViewDialogFragment to appear in the activity's fragment
 * manager. It then checks the url and title arguments the fragment received. Finally the dialog is
 * dismissed and the main-thread queue is flushed before the test ends.
 */
package com.galdavex.android.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewDialogFragment
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The signed-in screens' openUrl shows the link in the app's own web view (WebViewDialogFragment),
 * with its title, rather than in another app.
 */
@RunWith(RobolectricTestRunner::class)
class LoggedInViewModelTest {
    /**
     * One BackendStub is shared by the class, started before the first test and stopped after the
     * last.
     */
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

    /**
     * The device is prepared before each test, ahead of the app start in the test body.
     */
    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun openUrlShowsTheLinkInTheInAppWebView() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = startSignedIn(app, "openurl@example.com").get()
        awaitSplashHandOver(app, compose)
        // The Profile tab makes the graph's LoggedInViewModel.
        compose.openTab(app, Screen.Profile::class)

        lateinit var loggedIn: LoggedInViewModel
        // homeViewModel can throw until the home graph's entry holds the view model; runCatching
        // turns that into null so the wait retries, and waitForIdle lets composition settle on
        // each round.
        idleUntil("the Profile tab's LoggedInViewModel") {
            compose.waitForIdle()
            runCatching { homeViewModel<LoggedInViewModel>(app) }.getOrNull()?.also { loggedIn = it } != null
        }

        loggedIn.openUrl("https://example.com/terms", "Terms")
        // The lambda re-reads the fragment list on every call because the dialog is added
        // asynchronously; singleOrNull gives null both when there is no dialog and when there is
        // more than one.
        val webView = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewDialogFragment>().singleOrNull() }
        idleUntil("the in-app web view") { webView() != null }
        assertEquals("https://example.com/terms", webView()!!.requireArguments().getString("url"))
        assertEquals("Terms", webView()!!.requireArguments().getString("title"))

        // The dialog is dismissed before the queue is flushed, so no open dialog outlives the
        // test.
        webView()!!.dismiss()
        Robolectric.flushForegroundThreadScheduler()
    }
}
