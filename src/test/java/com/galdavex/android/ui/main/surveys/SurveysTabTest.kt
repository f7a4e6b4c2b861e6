package com.galdavex.android.ui.main.surveys

import android.Manifest
import androidx.compose.runtime.State
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import kotlinx.coroutines.flow.StateFlow
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.events.ShadowFirebaseAnalytics
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.homeSurveys
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.runIdling
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.NotificationDialogSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.PopOptions
import com.galdavex.android.ui.main.surveys.fill.SurveyFillViewModel
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config as RobolectricConfig
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.SurveyConfig

/**
 * The Surveys tab of a signed-in user: the survey list from the stand-in on the tab's grid, and a
 * tapped survey opened through its entry link,
 * its result shown and left, its page left with a reason, an unconfirmed one's verification dialog,
 * a locked survey's dialog, the notifications prompt a tap asks first, the OS-deprecation notice, and the survey carousel's viewed event; a
 * running earning boost's note on the cards; the wallet following the balance on the tab's resume,
 * the pull to refresh, the impressions sent as the tab is left, and a refused survey's sheet with
 * the next survey.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(shadows = [ShadowFirebaseAnalytics::class])
class SurveysTabTest {
    companion object {
        // The stand-in's surveys, a locked one and one whose target group no user matches; s-102's
        // provider does not confirm its completion.
        private val stub = BackendStub(Config(
            surveys = Config().surveys + SurveyConfig("s-104", "external_survey", "panel-c", 2.0, 20, 4, locked = true) +
                SurveyConfig("s-105", "external_survey", "panel-c", 1.5, 5, 4),
            unconfirmedSurveys = setOf("s-102"),
            unmatchedSurveys = setOf("s-105"),
        ))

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

    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()

    /** A returning user's app start on the Surveys tab; gives the tab's view model. */
    private fun startOnSurveysTab(email: String, settings: (AppSettings) -> AppSettings = { it }): SurveysViewModel {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The location is allowed (else the grid's location cell asks for it above the surveys).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // A returning user: signed in, the agreements accepted, the notifications prompt just shown.
        controller = startSignedIn(app, email) {
            settings(it.copy(notificationDialogSettings = NotificationDialogSettings(displayedAt = System.currentTimeMillis())))
        }
        awaitSplashHandOver(app, compose)
        // The tab is composed, so its view models exist on the home graph's entry.
        compose.waitForIdle()
        val surveys = homeSurveys(app)
        idleUntil("grid not loaded") { surveys.state.value.isInitialGridLoaded }
        return surveys
    }

    @Test
    fun theListShowsTheStandInSurveysUnderTheHeader() {
        val surveys = startOnSurveysTab("list@example.com")
        // What the grid's loader runs once the location is known.
        fetchUntilCard(surveys, "s-101")
        compose.onNodeWithTag("SurveyCard:s-102").assertExists()
        // The tab's header: its wallet opens the balance.
        compose.onNodeWithTag("Wallet").performClick()
        awaitRoute(ApplicationProvider.getApplicationContext<App>(), Screen.Balance::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aCardShowsItsRatingLengthAndTags() {
        val surveys = startOnSurveysTab("face@example.com")
        fetchUntilCard(surveys, "s-102")
        // s-102: rated 5 (so popular at the stand-in), 15 minutes long (medium).
        compose.onNodeWithTag("SurveyCard:s-102").assert(hasText("Rating 5")).assert(hasText("Medium")).assert(hasText("Popular"))
        compose.onNodeWithTag("SurveyCard:s-103").performScrollTo().assert(hasText("Short")).assert(hasText("Qualification"))
    }

    /** An earning boost started at the stand-in: the list loaded after it shows its percent over each open survey's card. */
    @Test
    fun aRunningBoostShowsOnTheSurveyCards() {
        val surveys = startOnSurveysTab("boost@example.com")
        stub.startBoost("boost@example.com", 15)
        runIdling("surveys not fetched") { surveys.fetchSurveys() }
        idleUntil("no boost note") { compose.onAllNodesWithText("+15%").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTappedSurveyOpensItsEntryLinkInTheSurveyPageAndItsResultLeavesThePage() {
        val surveys = startOnSurveysTab("take@example.com")
        fetchUntilCard(surveys, "s-101")

        compose.onNodeWithTag("SurveyCard:s-101").performClick()

        // The survey's entry link is asked for and the survey page opens on it.
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        val route = app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>()
        assertEquals("s-101", route.survey.id)
        assertEquals("https://surveys.example/start/s-101", route.surveyLinks.startUrl)
        compose.waitForIdle()
        val page = awaitPage(route.surveyLinks.startUrl)

        // The provider's page ends on the survey's complete link: the redirects are reported, the
        // entry is paid and its result is shown.
        redirect(page, route.surveyLinks.successUrl)
        idleUntil("no survey result shown") {
            activity.supportFragmentManager.findFragmentByTag("Survey Success Modal") != null
        }

        // The result's Close leaves the survey page for the list (finishSurvey).
        idleUntil("no Close on the result") { compose.onAllNodesWithText("Close").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Close").onFirst().performClick()
        awaitRoute(app, Screen.Surveys::class)
        idleUntil("the result stayed open") {
            activity.supportFragmentManager.findFragmentByTag("Survey Success Modal") == null
        }
        // Back on the tab, its resume reloads the balance and the wallet follows it to the survey's pay.
        idleUntil("the wallet kept the old balance") {
            runCatching { compose.onNodeWithTag("Wallet").assert(hasText("$0.75", substring = true)) }.isSuccess
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun leavingASurveyAsksWhyAndClosesItsEntryWithTheReason() {
        val surveys = startOnSurveysTab("close@example.com")
        fetchUntilCard(surveys, "s-102")
        compose.onNodeWithTag("SurveyCard:s-102").performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        compose.waitForIdle()
        // The page's reasons are read once its opening loads end.
        val entry = app.appNavigator.navController!!.currentBackStackEntry!!
        awaitClosureReasons(entry)

        // Back on the page asks why the survey is left (the stand-in's closure types); Confirm closes
        // the entry with the chosen one.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("no closure reasons") { compose.onAllNodesWithText("Not interested").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Not interested").performClick()
        compose.onNodeWithText("Confirm").performClick()
        idleUntil("the entry was not closed") { stub.surveyClosures("close@example.com")["s-102"] == "not_interested" }
        idleUntil("no survey result shown") {
            activity.supportFragmentManager.findFragmentByTag("Survey Failure Modal") != null
        }
        // The failure sheet for an end without a termination status.
        idleUntil("no failure sheet") { compose.onAllNodesWithText("The survey ended").fetchSemanticsNodes().isNotEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    /** With the notifications prompt due, a tap asks first; its Continue (notifications allowed) closes it and goes on to the survey. */
    @Test
    fun aTapWithThePromptDueAsksForNotificationsFirst() {
        val surveys = startOnSurveysTab("prompted@example.com") { it.copy(notificationDialogSettings = NotificationDialogSettings()) }
        fetchUntilCard(surveys, "s-101")
        compose.onNodeWithTag("SurveyCard:s-101").performClick()
        idleUntil("no notifications sheet") { compose.onAllNodesWithText("Maybe later").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        awaitRoute(ApplicationProvider.getApplicationContext<App>(), Screen.SurveyFill::class)
        idleUntil("the sheet stayed open") { compose.onAllNodesWithText("Maybe later").fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    /** The prompt's Maybe later closes it and goes on to the survey, the prompt's answer given once. */
    @Test
    fun theNotificationsPromptsMaybeLaterClosesItAndGoesOn() {
        val surveys = startOnSurveysTab("later@example.com") { it.copy(notificationDialogSettings = NotificationDialogSettings()) }
        fetchUntilCard(surveys, "s-101")
        compose.onNodeWithTag("SurveyCard:s-101").performClick()
        idleUntil("no notifications sheet") { compose.onAllNodesWithText("Maybe later").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Maybe later").performClick()
        awaitRoute(ApplicationProvider.getApplicationContext<App>(), Screen.SurveyFill::class)
        idleUntil("the sheet stayed open") { compose.onAllNodesWithText("Maybe later").fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aLockedSurveyShowsWhyAndOffersAnUnlockedOne() {
        val surveys = startOnSurveysTab("locked@example.com")
        fetchUntilCard(surveys, "s-104")

        // Its tap opens no survey: the locked dialog says why, and its button takes the first
        // unlocked survey instead.
        compose.onNodeWithTag("SurveyCard:s-104").performScrollTo().performClick()
        idleUntil("no locked dialog") { compose.onAllNodesWithText("This survey is locked").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Complete a survey").performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        assertEquals("s-101", app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>().survey.id)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun anUnconfirmedSurveyShowsTheVerificationDialogWithTheNextSurvey() {
        val surveys = startOnSurveysTab("verify@example.com")
        fetchUntilCard(surveys, "s-102")
        compose.onNodeWithTag("SurveyCard:s-102").performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        // The same survey page with the next survey enabled (no caller of the built app sets the
        // route's flag), opened as the list opens it.
        val route = app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>()
        app.appNavigator.navigateWithPopOptions(route.copy(isNextSurveyEnabled = true), PopOptions(Screen.Surveys::class, false))
        idleUntil("the page was not reopened") {
            app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>().isNextSurveyEnabled
        }
        compose.waitForIdle()
        val page = awaitPage(route.surveyLinks.startUrl)

        // The provider's page reaches the complete link, but the entry stays unconfirmed: the
        // verification dialog, not cancelable, offers the next survey (s-101) by its button and card.
        redirect(page, route.surveyLinks.successUrl)
        idleUntil("no verification dialog") {
            compose.onAllNodesWithText("Verifying your survey").fetchSemanticsNodes().isNotEmpty()
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("Survey Verification Modal") as DialogFragment
        assertFalse(dialog.isCancelable)
        compose.onNodeWithTag("SurveyCard:s-101").assertExists()
        // Its button opens the next survey's page and the dialog closes.
        compose.onNodeWithText("Take the next survey").performClick()
        idleUntil("the next survey did not open") {
            app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>().survey.id == "s-101"
        }
        idleUntil("the dialog stayed open") {
            activity.supportFragmentManager.findFragmentByTag("Survey Verification Modal") == null
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theOsDeprecationNoticeShowsAboveTheGridAndItsButtonClosesIt() {
        // The stored settings say the notice is to show (nothing in the app sets this flag).
        startOnSurveysTab("os-notice@example.com") { it.copy(isOsDeprecationWarningVisible = true) }
        val title = ApplicationProvider.getApplicationContext<App>().getString(R.string.os_deprecated_title)
        idleUntil("no notice") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Got it").performClick()
        idleUntil("the notice stayed") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theShownSurveysCarouselIsReportedAsViewed() {
        ShadowFirebaseAnalytics.logged.clear()
        val surveys = startOnSurveysTab("carousel@example.com")
        runIdling("surveys not fetched") { surveys.fetchSurveys() }
        // The stand-in's surveys grid item (titled "Surveys"), once its slice of surveys shows.
        idleUntil("no carousel_viewed") {
            compose.waitForIdle()
            ShadowFirebaseAnalytics.logged.any { (name, params) -> name == "carousel_viewed" && params?.getString("type") == "surveys" }
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theSurveyPagesRefreshReloadsItAndItsCloseAsksWhyAtOnce() {
        val surveys = startOnSurveysTab("toolbar@example.com")
        fetchUntilCard(surveys, "s-102")
        compose.onNodeWithTag("SurveyCard:s-102").performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        val entry = app.appNavigator.navController!!.currentBackStackEntry!!
        val route = entry.toRoute<Screen.SurveyFill>()
        compose.waitForIdle()
        val page = awaitPage(route.surveyLinks.startUrl)
        awaitClosureReasons(entry)

        // The refresh shows once the page exists and reloads it.
        val reloads = shadowOf(page).reloadInvocations
        compose.onNodeWithTag("SurveyFill:Refresh").performClick()
        assertEquals(reloads + 1, shadowOf(page).reloadInvocations)

        // With a page behind in its history, the close still asks at once why the survey is left.
        shadowOf(page).setCanGoBack(true)
        compose.onNodeWithTag("SurveyFill:Back").performClick()
        idleUntil("no closure reasons") { compose.onAllNodesWithText("Not interested").fetchSemanticsNodes().isNotEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aPullReloadsTheListAndItsIndicatorHides() {
        // The list the grid's loader fetches once the location is known.
        val surveys = startOnSurveysTab("pull@example.com")
        awaitCard("s-101")
        // A boost started since the list loaded shows only on a reloaded list.
        stub.startBoost("pull@example.com", 15)
        idleUntil("the tab is still loading") { surveys.state.value.let { !it.isLoadingGrid && !it.isRefreshingSurveys } }
        val pulled = AtomicBoolean()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            surveys.state.collect { if (it.isLoadingPullDownRefresh) pulled.set(true) }
        }
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performTouchInput { swipeDown() }
        idleUntil("the list was not reloaded") { compose.onAllNodesWithText("+15%").fetchSemanticsNodes().isNotEmpty() }
        // The indicator's 250 ms wait runs on the compose clock.
        assertTrue("the indicator never showed", pulled.get())
        watch.cancel()
        // Once the reload's four loads have ended, the tab's effect hides the indicator (run here
        // as the tab runs it, on the tab's own view models).
        val app = ApplicationProvider.getApplicationContext<App>()
        val shortcuts = homeViewModel<ShortcutsViewModel>(app).state
        val promo = homeViewModel<PromoViewModel>(app).state
        val messages = homeViewModel<EmbeddedMessagesViewModel>(app).state
        idleUntil("the reload's loads") {
            !surveys.state.value.isRefreshingSurveys && !shortcuts.value.isLoadingForSurveys && !promo.value.isLoadingForSurveys && !messages.value.isLoading
        }
        runIdling("the indicator's effect") {
            surveysRefreshEffect(surveys.state.asState(), shortcuts.asState(), promo.asState(), messages.asState(), surveys)
        }
        assertFalse("the indicator stayed", surveys.state.value.isLoadingPullDownRefresh)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theShownCardsImpressionsAreSentWhenTheTabIsLeft() {
        // The list the grid's loader fetches once the location is known.
        startOnSurveysTab("impressions@example.com")
        awaitCard("s-101")
        // A card's first full view reports it (Modifier.onFirstVisible, which Robolectric's window
        // never reports): its report reaches the tab's impression handler as the card's would.
        SurveyImpressionHandler(homeSurveys(ApplicationProvider.getApplicationContext<App>())).onSurveyImpressionClick("h-s-101")
        controller.pause()
        idleUntil("no impressions sent") { "h-s-101" in stub.surveyImpressions("impressions@example.com") }
        controller.resume()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aSurveyTheUserDoesNotMatchSaysSoAndOffersTheNextSurvey() {
        // The list the grid's loader fetches once the location is known.
        startOnSurveysTab("unmatched@example.com")
        awaitCard("s-105")
        // The stand-in refuses its entry link: the not-applicable sheet offers the next survey (s-101)
        // by its button and card.
        compose.onNodeWithTag("SurveyCard:s-105").performScrollTo().performClick()
        idleUntil("no not-applicable sheet") { compose.onAllNodesWithText("This survey is not for you").fetchSemanticsNodes().isNotEmpty() }
        idleUntil("no next survey card") { compose.onAllNodesWithTag("SurveyCard:s-101").fetchSemanticsNodes().size > 1 }
        compose.onNodeWithText("Take the next survey").performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        awaitRoute(app, Screen.SurveyFill::class)
        assertEquals("s-101", app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>().survey.id)
        Robolectric.flushForegroundThreadScheduler()
    }

    /** The list fetched as the grid's loader fetches it, until [id]'s card shows. */
    private fun fetchUntilCard(surveys: SurveysViewModel, id: String) {
        runIdling("surveys not fetched") { surveys.fetchSurveys() }
        awaitCard(id)
    }

    private fun awaitCard(id: String) = idleUntil("no card $id") {
        runCatching { compose.onNodeWithTag("SurveyCard:$id").assertExists() }.isSuccess
    }

    /** The survey page's reasons to leave a survey, read once its opening loads end. */
    private fun awaitClosureReasons(entry: NavBackStackEntry) = idleUntil("no closure reasons read") {
        (entry.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SurveyFillViewModel::class.java.canonicalName) as SurveyFillViewModel?)
            ?.publicState?.value?.closureOptions?.isNotEmpty() == true
    }

    /** The survey page's web view once it has loaded [url] (the newest, where a page was reopened). */
    private fun awaitPage(url: String): WebView {
        lateinit var page: WebView
        idleUntil("the page did not load the link") {
            webViews(activity.window.decorView).lastOrNull { shadowOf(it).lastLoadedUrl == url }?.also { page = it } != null
        }
        return page
    }

    /** The provider's page redirecting to [url], as the web view reports it to the page's client. */
    private fun redirect(page: WebView, url: String?) {
        val target = Uri.parse(url)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = target
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** A view model's state as the compose State the tab's effects read. */
    private fun <T> StateFlow<T>.asState() = object : State<T> { override val value get() = this@asState.value }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
