package com.galdavex.android.ui.main.offers

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.content.Intent
import org.junit.Assert.assertNull
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.homeSurveys
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.runIdling
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.iterable.iterableapi.IterableApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onNodeWithText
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
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.OfferwallConfig
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.navigation.TimeNaming
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.ui.main.balance.BalanceViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The Offers tab of a signed-in user in the US: its view model holds the stand-in's offers and
 * offerwalls for that country; an offer's cell on the tab, tapped, is reported to the stand-in and opens its details,
 * and the web offerwall's cell opens its page (a support ticket's link opens outside it; its tap
 * reported when the tab is left).
 */
@RunWith(RobolectricTestRunner::class)
class OffersTabTest {
    companion object {
        // The web wall is timed: its note counts the seconds left until it ends.
        private val stub = BackendStub(
            Config(
                offerwalls = listOf(
                    OfferwallConfig("web-wall", "Web wall", "https://wall.example/start", false, 4, endsInSeconds = 3600),
                    OfferwallConfig("regional-wall", "Regional wall", "https://regional.example/start", false, 3, setOf("DE")),
                )
            )
        )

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

    @Test
    fun offersOfTheCountryOpenTheirDetailsAndTheWebOfferwallItsPage() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "offers@example.com"
        // The location is allowed (else the grid's location cell asks for it above the cells).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = startSignedIn(app, email).get()
        val offers = compose.openOffersInTheUs(app)
        idleUntil("offers and offerwalls") {
            offers.state.value.offersAll.isNotEmpty() && !offers.state.value.offerwalls.isNullOrEmpty()
        }
        assertEquals(listOf("Puzzle Quest", "Fit Tracker"), offers.state.value.offersAll.map { it.title })
        assertEquals(listOf("Web wall"), offers.state.value.offerwalls!!.map { it.name })

        // The offers grid cell draws the offer's card; tapping it reports the offer and opens its
        // details.
        tapCell("OfferCard:o-201")
        awaitRoute(app, Screen.OfferDetails::class)
        compose.awaitText("Puzzle Quest")
        idleUntil("impression") { stub.offerImpressions(email) == setOf("o-201") }

        // The web offerwall's cell opens its page in the offerwall screen.
        app.appNavigator.navController!!.popBackStack()
        awaitRoute(app, Screen.Offers::class)
        tapCell("OfferwallCard:web-wall")
        awaitRoute(app, Screen.OfferwallWeb::class)
        // The offerwall screen's bar has its title (OfferwallTitleBar).
        idleUntil("offerwall title") { compose.onAllNodesWithText(app.getString(R.string.offerwall_title)).fetchSemanticsNodes().isNotEmpty() }
        idleUntil("offerwall page") {
            compose.waitForIdle()
            "https://wall.example/start" in loadedUrls(activity.window.decorView)
        }
        // The page's links (OfferwallWebViewClient): a support ticket's opens outside the app, the
        // wall's own pages stay in the web view.
        val web = webViews(activity.window.decorView).first()
        val links = shadowOf(web).webViewClient
        assertTrue(links.shouldOverrideUrlLoading(web, request("https://wall.adgaterewards.com/contact")))
        assertEquals("https://wall.adgaterewards.com/contact", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(links.shouldOverrideUrlLoading(web, request("https://wall.example/next")))
        // The tab, left, sends the offerwall's tap it kept as an impression.
        idleUntil("offerwall impression") { stub.offerwallImpressions(email) == setOf("web-wall") }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theCountryTheSurveysTabStoredStaysWhenOffersOpensAndItsListsLoadForIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "offers-country@example.com")
        awaitSplashHandOver(app, compose)
        // The Surveys tab stores the device's country (its location lookup, which finds none here).
        val surveys = homeSurveys(app)
        val stored = surveys.viewModelScope.launch { surveys.saveLocation("US") }
        idleUntil("country stored") { stored.isCompleted }

        // Offers stores the user's country from the session: the lists come for the US (its US/GB-only offer).
        compose.openTab(app, Screen.Offers::class)
        compose.waitForIdle()
        val offers = homeViewModel<OffersViewModel>(app)
        idleUntil("offers for the US") { offers.state.value.offersAll.any { it.title == "Fit Tracker" } }
        var country: String? = null
        runIdling("settings") { country = app.dataStore.getData().latestCountryCode }
        assertEquals("US", country)
        endActivity(controller)
    }

    @Test
    fun anOffersLinkWithAnOfferIdOpensThatOffersDetailsOnceTheOffersLoad() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = startSignedIn(app, "offers-link@example.com")
        awaitSplashHandOver(app, compose)
        // The link opened while MainActivity runs (its new intent), as DeepLinkEventsTest opens links.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.app.example/offers?offer_id=o-201")))
        awaitRoute(app, Screen.Offers::class)
        idleUntil("the tab composed") { compose.waitForIdle(); runCatching { homeViewModel<OffersViewModel>(app) }.isSuccess }
        val offers = homeViewModel<OffersViewModel>(app)
        idleUntil("pending offer") { offers.state.value.pendingOffer?.id == "o-201" }
        // The lists load for the US; the pending offer then opens its details.
        offers.viewModelScope.launch {
            offers.saveLocation("US")
            offers.refresh()
        }
        awaitRoute(app, Screen.OfferDetails::class)
        compose.awaitText("Puzzle Quest")
        assertNull(offers.state.value.pendingOffer)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aLockedOfferShowsTheLockedModalWhoseButtonOpensTheFirstUnlockedOffer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val offers = openOffersTabInUs(compose, "locked@example.com")
        idleUntil("offers") { offers.state.value.offersAll.isNotEmpty() }
        // Nothing in the app hands onOfferInstallClick a locked offer yet (the stand-in locks none).
        val unlocked = offers.state.value.offersAll.first()
        offers.onOfferInstallClick(unlocked.copy(id = "locked", isLocked = true), app)

        val title = app.getString(R.string.offers_locked_modal_title)
        compose.awaitText(title)
        compose.onNodeWithText(app.getString(R.string.offers_locked_modal_cta)).performClick()
        assertEquals(unlocked.url, shadowOf(app).nextStartedActivity.dataString)
        // The modal closes with its button's action.
        idleUntil("modal closed") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theOfferwallSectionsSettingsButtonOpensTheOffersPreferences() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val offers = openOffersTabInUs(compose, "offers-prefs@example.com")
        idleUntil("offerwalls") { !offers.state.value.offerwalls.isNullOrEmpty() }

        // The settings button sits in the offerwall section's header, beside its title.
        val settings = hasClickAction() and hasAnySibling(hasText("Offerwalls"))
        compose.onNode(offersList).performScrollToNode(settings)
        idleUntil("settings enabled") { compose.onAllNodes(settings and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(settings).performClick()
        awaitRoute(app, Screen.OffersPreferences::class)

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theTabStoppedEndsTheEmbeddedMessagesSessionAndResumedStartsANewOne() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "offers-session@example.com")
        compose.openOffersInTheUs(app)
        val sessions = IterableApi.getInstance().embeddedManager.embeddedSessionManager
        idleUntil("session started") { sessions.session.start != null }
        val first = sessions.session

        controller.pause().stop()
        idleUntil("session ended") { sessions.session.start == null }
        controller.start().resume()
        idleUntil("new session") { sessions.session.start != null && sessions.session !== first }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theOsDeprecationNoticeShowsAboveTheCellsAndItsButtonClosesIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The stored settings say the notice is to show (nothing in the app sets this flag).
        startSignedIn(app, "offers-os@example.com") { it.copy(isOsDeprecationWarningVisible = true) }
        val offers = compose.openOffersInTheUs(app)
        val title = app.getString(R.string.os_deprecated_title)
        // The notice goes above the cells (the list keeps its first cell in view when it comes).
        idleUntil("no notice") { offers.state.value.isOsDeprecationNoticeVisible }
        compose.onNode(offersList).performScrollToNode(hasText("Got it"))
        compose.onNodeWithText(title).assertExists()
        compose.onNodeWithText("Got it").performClick()
        idleUntil("the notice stayed") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
        // The time it was closed is stored (the store's write runs after the notice hides).
        idleUntil("no close time stored") { runBlocking { app.dataStore.getData() }.offersVersionsDeprecationNoticeClosedAt != null }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aTimedOfferwallsNoteCountsDownOnItsCard() {
        val offers = openOffersTabInUs(compose, "offers-timed@example.com")
        val timeLeft = { offers.state.value.offerwalls?.firstOrNull { it.provider == "web-wall" }?.bottomNote?.time?.timeLeft }
        idleUntil("timed offerwall") { timeLeft() != null }
        compose.onNode(offersList).performScrollToNode(hasTestTag("OfferwallCard:web-wall"))
        val first = timeLeft()!!
        // A second later and more, the card shows fewer seconds left.
        idleUntil("the note stood still") {
            val now = timeLeft()!!
            now <= first - 2 && compose.onAllNodesWithText(noteText(now)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodesWithText(noteText(first)).assertCountEquals(0)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aPullWhileRefreshIsNotAllowedFlashesTheIndicatorAndLoadsTheBoost() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "offers-pull@example.com"
        // Without the location permission the tab's refresh is not allowed.
        startSignedIn(app, email)
        val offers = compose.openOffersInTheUs(app)
        val balance = homeViewModel<BalanceViewModel>(app)
        idleUntil("first boost load") { !balance.state.value.isLoadingBoost }
        stub.startBoost(email, 20)
        val indicator = mutableListOf<Boolean>()
        offers.viewModelScope.launch { offers.state.map { it.isLoadingPullDownRefresh }.distinctUntilChanged().collect { indicator += it } }

        compose.onNode(offersList).performTouchInput { swipeDown() }
        idleUntil("indicator flash") { indicator == listOf(false, true, false) }
        idleUntil("boost") { balance.state.value.boost?.amount == 20 }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun backOnTheTabABoostStartedMeanwhileIsLoaded() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "offers-resume@example.com"
        val controller = startSignedIn(app, email)
        compose.openOffersInTheUs(app)
        val balance = homeViewModel<BalanceViewModel>(app)
        idleUntil("first boost load") { !balance.state.value.isLoadingBoost }
        stub.startBoost(email, 30)

        controller.pause().stop()
        controller.start().resume()
        idleUntil("boost") { balance.state.value.boost?.amount == 30 }
        Robolectric.flushForegroundThreadScheduler()
    }

    // The timed note as the offerwall card draws it.
    private fun noteText(seconds: Int) = seconds.formatDuration(TimeNaming(false, ":", ":", ":", ":", ":", ":", "", "")).uppercase()

    /** Scrolls to the cell tagged [tag] and taps it once it takes taps (not while its list reloads). */
    private fun tapCell(tag: String) {
        compose.onNode(offersList).performScrollToNode(hasTestTag(tag))
        idleUntil("$tag enabled") { compose.onAllNodes(hasTestTag(tag) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(tag).performClick()
    }

    // The tab's vertical lazy list (inside the screen's "OffersList" frame).
    private val offersList = hasAnyAncestor(hasTestTag("OffersList")) and hasScrollToIndexAction() and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    // The pages the screen's web views loaded last.
    private fun loadedUrls(view: View): Sequence<String?> = webViews(view).map { shadowOf(it).lastLoadedUrl }

    private fun webViews(view: View): Sequence<WebView> = when (view) {
        is WebView -> sequenceOf(view)
        is ViewGroup -> view.children.flatMap { webViews(it) }
        else -> emptySequence()
    }

    // A main-frame link tapped on the page.
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}

/**
 * Opens the signed-in app's Offers tab (once the splash has handed over) and gives its view model,
 * asked to load the lists for the US: the device's location gives the country, and the lists load
 * for it (on the view model's scope: the test's main thread must keep running the main looper).
 */
internal fun ComposeTestRule.openOffersInTheUs(app: App): OffersViewModel {
    awaitSplashHandOver(app, this)
    openTab(app, Screen.Offers::class)
    waitForIdle()
    val offers = homeViewModel<OffersViewModel>(app)
    offers.viewModelScope.launch {
        offers.saveLocation("US")
        offers.refresh()
    }
    return offers
}
