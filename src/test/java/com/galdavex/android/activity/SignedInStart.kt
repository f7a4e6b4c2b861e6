package com.galdavex.android.activity

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import com.galdavex.android.R
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.App
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.network.api.pawns.response.LoginResponse
import com.galdavex.android.ui.main.surveys.SurveysViewModel
import com.galdavex.android.ui.splash.SplashViewModel
import com.galdavex.android.utils.NavigationHelper
import io.ktor.client.HttpClient
import java.net.URL
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendStub

/**
 * Signs [email] up and in at the started stand-in through the app's own client, stores the session
 * in the app's settings (with [settings] on top), then runs [then] with the client (closed after):
 * by default, a returning user's agreements are accepted. A returning user has seen the streak's
 * introduction (which the Surveys tab opens once) unless [streakIntroduced] is false.
 */
internal fun signIn(
    app: App,
    email: String,
    streakIntroduced: Boolean = true,
    settings: (AppSettings) -> AppSettings = { it },
    then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements,
) = runBlocking {
    val client = ApiFactory(
        Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
        GrowthBookSync(GrowthBookManager())
    ).createClient()
    val noAuth = PawnsNoAuthApiImpl(client)
    noAuth.signup(SignupRequest(email, "secret-pass", couponCode = ""))
    val login = noAuth.login(LoginRequest(email, "secret-pass"))
    app.dataStore.edit { settings(it.copy(session = Session(login.accessToken))) }
    then(client, login)
    if (streakIntroduced) {
        val user = User(PawnsApiImpl(client).getUser())
        app.dataStore.edit { it.copy(session = it.session?.copy(user = user), seenStreakIntroduction = it.seenStreakIntroduction + user.id.toString()) }
    }
    client.close()
}

/** What [signIn] does after the login by default: a returning user's agreements are accepted. */
internal val acceptAgreements: suspend (HttpClient, LoginResponse) -> Unit = { client, _ -> PawnsApiImpl(client).agreeToAgreements() }

/** Turns two-factor on for [email] through the app's client: a secret, its current code, the mailed link followed. */
internal suspend fun turnTwoFactorOn(client: HttpClient, stub: BackendStub, email: String) {
    PawnsApiImpl(client).generate2FASecret()
    PawnsApiImpl(client).validate2FASecret(Validate2FASecretRequest(stub.currentTwoFactorCode(email)!!))
    val link = stub.sentTwoFactorLink(email)!!
    URL("${System.getProperty(ApiBaseUrl.PROPERTY)}/api/v1/users/two-factor/enable?expires=${link.expires}&token=${link.token}&signature=${link.signature}").readText()
}

/**
 * A signed-in user's app start: [signIn], MainActivity set up, and the app start (where the splash
 * hands over) on the start tab, asked again while the splash's own hand-over (to Agreements when it
 * read no session in time) may still come after it. [then] runs with the signed-in client first.
 */
internal fun startSignedIn(
    app: App,
    email: String,
    streakIntroduced: Boolean = true,
    then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements,
    settings: (AppSettings) -> AppSettings = { it },
): ActivityController<MainActivity> {
    signIn(app, email, streakIntroduced, settings, then)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil("first route") { app.appNavigator.navController?.currentDestination != null }
    splashEntry = app.appNavigator.navController!!.currentBackStack.value.firstOrNull { it.destination.hasRoute(Screen.Splash::class) }
    // The splash's loading first, as the app hands over only after it: the app start clears the splash,
    // which cancels what it still loads (the grids, the user). A splash that has handed over itself is
    // done; one still loading after 20 s (seen once in a loaded run) is handed over by the test.
    val loadingEnds = System.currentTimeMillis() + 20_000
    splashEntry?.let { entry ->
        idleUntil("splash loaded") {
            entry.lifecycle.currentState == Lifecycle.State.DESTROYED || System.currentTimeMillis() > loadingEnds ||
                (entry.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:" + SplashViewModel::class.java.canonicalName] as SplashViewModel?)
                    ?.publicState?.value?.run { isConfigLoaded && isAgreementsLoaded && isAppGridsLoaded && isUserLoaded } == true
        }
    }
    val helper = NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator)
    var asked = 0L
    idleUntil("route Surveys") {
        if (System.currentTimeMillis() - asked > 3_000) {
            asked = System.currentTimeMillis()
            runBlocking { helper.navigateToAppStart() }
        }
        app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
    }
    return controller
}

/**
 * A new user's start up to Welcome: MainActivity set up, the splash's hand-over to Agreements (its frames run as
 * the compose clock moves), every agreement accepted.
 */
internal fun startToWelcome(app: App, compose: ComposeTestRule): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // The splash's loading first (as MainActivityLaunchTest waits), then its frames.
    idleUntil("splash") { app.appNavigator.navController?.currentDestination != null }
    val splash = app.appNavigator.navController!!.getBackStackEntry<Screen.Splash>().viewModelStore
        .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SplashViewModel::class.java.canonicalName) as SplashViewModel
    idleUntil("splash loaded") { splash.publicState.value.let { it.isConfigLoaded && it.isAgreementsLoaded } }
    idleUntil("route Agreements") {
        compose.mainClock.advanceTimeBy(200)
        app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Agreements::class) == true
    }
    compose.onAllNodes(isToggleable()).fetchSemanticsNodes().indices.forEach { compose.onAllNodes(isToggleable())[it].performClick() }
    compose.onNodeWithText(app.getString(R.string.common_consent)).performClick()
    awaitRoute(app, Screen.Welcome::class)
    return controller
}

/**
 * After [startSignedIn]: waits until the splash can no longer hand over to the start tab. The app start clears
 * the back stack, the splash's entry with it, but the splash stays composed while its exit runs (only as the
 * compose clock moves) and may still hand over, covering a route opened before that with the start tab again.
 * Once its entry is destroyed its loading is cancelled; a hand-over it had already posted is let land for a second.
 */
internal fun awaitSplashHandOver(app: App, compose: ComposeTestRule) {
    val splash = splashEntry ?: return
    var leftAt = Long.MAX_VALUE
    idleUntil("splash's hand-over") {
        compose.mainClock.advanceTimeBy(200)
        if (leftAt == Long.MAX_VALUE && splash.lifecycle.currentState == Lifecycle.State.DESTROYED) leftAt = System.currentTimeMillis()
        System.currentTimeMillis() - leftAt > 1_000
    }
}

/** The splash's entry the last [startSignedIn] started on. */
private var splashEntry: NavBackStackEntry? = null

/** Waits until the app navigator is on [route]. */
internal fun awaitRoute(app: App, route: KClass<out Screen>) = idleUntil("route ${route.simpleName}") {
    app.appNavigator.navController?.currentDestination?.hasRoute(route) == true
}

/**
 * The app started signed in as [email] ([startSignedIn], with [then] after its sign-up), on its start tab
 * past the splash's hand-over ([awaitSplashHandOver]).
 */
internal fun ComposeTestRule.startSignedInHome(email: String, then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements): App {
    val app = ApplicationProvider.getApplicationContext<App>()
    startSignedIn(app, email, then = then)
    awaitSplashHandOver(app, this)
    return app
}

/** [startSignedInHome], then [screen] opened as the app's callbacks open it, through the app navigator. */
internal fun ComposeTestRule.openSignedIn(email: String, screen: Screen, then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements): App {
    val app = startSignedInHome(email, then)
    app.appNavigator.navigateWithPopOptions(screen, null)
    awaitRoute(app, screen::class)
    return app
}

/** Taps the bottom bar's tab of [route] (tagged with the route's name) and waits until the app navigator is on it. */
internal fun ComposeTestRule.openTab(app: App, route: KClass<out Screen>) {
    onNodeWithTag("BottomMenu:${route.simpleName}").performClick()
    awaitRoute(app, route)
}

/** Waits until a node shows [text] (or a text holding it, with [substring]). */
internal fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) = idleUntil("text $text") {
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

/** Waits until the first [list] scrolls to the item with [text] (lists compose only their visible items). */
internal fun ComposeTestRule.awaitListText(text: String, list: SemanticsMatcher = hasScrollToNodeAction()) = idleUntil("list text $text") {
    runCatching { onAllNodes(list).onFirst().performScrollToNode(hasText(text)) }.isSuccess
}

/** Runs the main looper for [millis] ms (what the app still does meanwhile, such as a route's enter transition, lands). */
internal fun idleFor(millis: Long, what: String = "settle") {
    val end = System.currentTimeMillis() + millis
    idleUntil(what) { System.currentTimeMillis() > end }
}

/** The Surveys tab's view model, on the home graph's entry (once the tab is composed). */
internal fun homeSurveys(app: App) = homeViewModel<SurveysViewModel>(app)

/** The view model [T] on the home graph's entry (once a screen of the graph made it). */
internal inline fun <reified T : Any> homeViewModel(app: App) = app.appNavigator.navController!!.getBackStackEntry(Screen.GraphHome).viewModelStore
    .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + T::class.java.canonicalName) as T

/**
 * Runs [block] on a background thread while the main looper keeps turning: a runBlocking on the main
 * thread hangs where the work waits for something the main looper delivers.
 */
internal fun runIdling(what: String, block: suspend () -> Unit) {
    val job = CoroutineScope(Dispatchers.Default).launch { block() }
    idleUntil(what) { job.isCompleted }
}

/**
 * Runs the main looper until [done] holds, at most 60 s (a loaded machine runs slowly). The compose
 * clock moves only as the compose rule waits for idle or is moved: a [done] waiting for what only a
 * recomposition brings asks the rule itself.
 */
internal fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "waited for $what; on screen: ${runCatching { ScreenDump.texts() }.getOrElse { it.toString() }}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}

/**
 * Ends a test's activity, after what the main looper still holds (a recreation a theme change posted):
 * one left running held the next test's splash from handing over.
 */
internal fun endActivity(controller: ActivityController<MainActivity>?) {
    shadowOf(Looper.getMainLooper()).idle()
    controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    shadowOf(Looper.getMainLooper()).idle()
}
