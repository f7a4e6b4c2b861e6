package com.galdavex.android.events

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.acceptAgreements
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.signIn
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.NotificationDialogSettings
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.PasswordResetRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.network.exceptions.UserDeleteException
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.notifications.NotificationService
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.ui.welcome.WelcomeViewModel
import com.galdavex.android.utils.NavigationHelper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.BackendStub

/**
 * Links, pushes and shortcuts delivered to MainActivity reach their screens and dialogs through the
 * events view model: a tab link, a message, the mailed verify-email, enable-2FA, delete-account,
 * reset-password and recover-account links, a survey's link, a silent push's deeplink command, a deleted
 * account's restore from Welcome, and the install referrer's referral on Welcome.
 * A link the system resolves to MainActivity reaches the running activity and opens its route.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkEventsTest {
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

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theVerifyEmailLinkOpenedInMainActivityVerifiesTheEmail() {
        val controller = startSignedIn(app, "deeplink@example.com", then = { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).sendEmailVerification()
        })
        awaitSplashHandOver(app, compose)
        val link = stub.sentEmailVerifyLink("deeplink@example.com")!!
        open(controller, "https://dashboard.app.example/verify-email/confirm?expires=${link.expires}&hash=${link.hash}" +
            "&id=${link.id}&signature=${Uri.encode(link.signature)}")
        // The followed link is used up at the stand-in; its dialog shows and the stored user is verified.
        idleUntil("the link was not followed") { stub.sentEmailVerifyLink("deeplink@example.com") == null }
        compose.awaitText("Your e-mail is verified")
        assertEquals(true, runBlocking { app.dataStore.getData() }.session?.user?.isEmailVerified)
        closeDialogs()
    }

    @Test
    fun aTabLinkOpensItsTabWithItsArgument() {
        val controller = startSignedIn(app, "tablink@example.com")
        awaitSplashHandOver(app, compose)
        open(controller, "https://dashboard.app.example/community/leaderboard")
        awaitRoute(app, Screen.Community::class)
        assertEquals(CommunityTab.LEADERBOARD, app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.Community>().tab)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun anAppSchemeLinkWithNoPathOpensItsScreen() {
        val controller = startSignedIn(app, "schemelink@example.com")
        awaitSplashHandOver(app, compose)
        open(controller, "exampleapp://?id=balance")
        awaitRoute(app, Screen.Balance::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aSurveyLinkOpensItsSurveyOnceTheListHoldsIt() {
        // The location is allowed, so the tab's list loads; the notifications prompt was just shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = startSignedIn(app, "surveylink@example.com") {
            it.copy(notificationDialogSettings = NotificationDialogSettings(displayedAt = System.currentTimeMillis()))
        }
        awaitSplashHandOver(app, compose)
        open(controller, "https://dashboard.app.example/surveys?survey_identifier=s-102")
        // The tab's effects run on the compose clock, which is advanced while the survey opens.
        idleUntil("route SurveyFill") {
            compose.mainClock.advanceTimeBy(200)
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.SurveyFill::class) == true
        }
        assertEquals("s-102", app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>().survey.id)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aLinkResolvesToMainActivityAndOpensItsRoute() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "link@example.com")
        awaitSplashHandOver(app, compose)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.app.example/balance")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        controller.newIntent(link)
        awaitRoute(app, Screen.Balance::class)
        controller.pause().stop().destroy()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class])
    fun aMessageLinkShowsItsDialog() {
        val controller = startSignedIn(app, "message@example.com")
        awaitSplashHandOver(app, compose)
        open(controller, "https://dashboard.app.example/?message=${Uri.encode("Hi there")}&body=${Uri.encode("Read this")}" +
            "&button_text=${Uri.encode("See balance")}&button_deeplink_url=${Uri.encode("https://dashboard.app.example/balance")}")
        compose.awaitText("Hi there")
        compose.awaitText("Read this")
        // Its button follows its own link, and the tap is tracked with the message (TrackEventAction).
        compose.onNodeWithText("See balance").performClick()
        awaitRoute(app, Screen.Balance::class)
        assertTrue(ShadowFirebaseAnalytics.logged.any { (name, params) -> name == "message_button_clicked" && params?.getString("type") == "Hi there" })
        // The dialog closed with its button's action, leaving Balance.
        idleUntil("message closed") { compose.onAllNodesWithText("Hi there").fetchSemanticsNodes().isEmpty() }
        closeDialogs()
    }

    @Test
    fun theEnableTwoFactorLinkTurnsItOnAndShowsTheSuccessDialog() {
        val email = "twofactorlink@example.com"
        val controller = startSignedIn(app, email, then = { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).generate2FASecret()
            PawnsApiImpl(client).validate2FASecret(Validate2FASecretRequest(stub.currentTwoFactorCode(email)!!))
        })
        awaitSplashHandOver(app, compose)
        val link = stub.sentTwoFactorLink(email)!!
        open(controller, "https://dashboard.app.example/enable-two-factor/confirm?expires=${link.expires}&token=${link.token}&signature=${link.signature}")
        compose.awaitText("Two-factor authentication enabled")
        assertEquals(null, stub.sentTwoFactorLink(email))
        closeDialogs()
    }

    @Test
    fun theDeleteAccountLinkDeletesTheAccountAndShowsItsDialog() {
        val email = "deletelink@example.com"
        // The app's own delete request ends the session; the mailed link is opened signed out.
        signIn(app, email, streakIntroduced = false) { client, _ -> PawnsApiImpl(client).sendUserDeleteRequest() }
        val controller = startSignedOut()
        open(controller, deleteLink(email))
        compose.awaitText("Your account is deleted")
        assertFalse(stub.acceptsPassword(email, "secret-pass"))
        closeDialogs()
    }

    @Test
    fun theResetPasswordLinkOpensCreatePasswordWhileSignedOut() {
        val email = "resetlink@example.com"
        signIn(app, email, streakIntroduced = false) { client, _ -> PawnsNoAuthApiImpl(client).sendPasswordReset(PasswordResetRequest(email)) }
        val controller = startSignedOut()
        open(controller, "https://dashboard.app.example/reset-password/confirm?email=${Uri.encode(email)}&token=${stub.sentPasswordResetToken(email)}")
        awaitRoute(app, Screen.CreatePassword::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aSilentPushDeeplinkCommandRunsOnTheSurveysListScroll() {
        val controller = startSignedIn(app, "pushcommand@example.com")
        awaitSplashHandOver(app, compose)
        pushDeeplinkCommand("https://dashboard.app.example/community/invitees")

        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performTouchInput { swipeUp() }
        awaitRoute(app, Screen.Community::class)
        assertEquals(CommunityTab.INVITEES, app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.Community>().tab)
        assertTrue(runBlocking { app.dataStore.getData() }.pendingCommands.isEmpty())
        endAfterTheScroll(controller)
    }

    @Test
    fun theShareImageLinkOpensTheShareKitAndTracksThePickedTarget() {
        val email = "shareimage@example.com"
        val controller = startSignedIn(app, email)
        awaitSplashHandOver(app, compose)
        open(controller, "https://dashboard.app.example/action/share-image?image=${Uri.encode("https://img.example/a.png")}&data=streak")
        compose.awaitText("SHARE")
        compose.onNodeWithText("Copy").performClick()
        idleUntil("share tracked") { "share-image" in stub.trackedActions(email) }
        closeDialogs()
    }

    @Test
    fun aSilentPushDeeplinkCommandRunsOnTheOffersListScroll() {
        val controller = startSignedIn(app, "offerspush@example.com")
        awaitSplashHandOver(app, compose)
        // The tab opened as the bottom bar's tab events open it (the app's navigator, where links follow).
        runBlocking { NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator).navigateToBottomBarTab(Screen.Offers()) }
        awaitRoute(app, Screen.Offers::class)
        pushDeeplinkCommand("https://dashboard.app.example/community/invite")

        compose.onNodeWithTag("OffersList").performTouchInput { swipeUp() }
        // The gesture's scroll runs on the compose clock.
        idleUntil("command run") { compose.mainClock.advanceTimeBy(200); runBlocking { app.dataStore.getData() }.pendingCommands.isEmpty() }
        awaitRoute(app, Screen.Community::class)
        assertEquals(CommunityTab.INVITE, app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.Community>().tab)
        endAfterTheScroll(controller)
    }

    @Test
    fun aDeletedAccountIsRestoredFromWelcomeThroughTheMailedLink() {
        val email = "restore@example.com"
        signIn(app, email, streakIntroduced = false) { client, _ -> PawnsApiImpl(client).sendUserDeleteRequest() }
        URL(System.getProperty(ApiBaseUrl.PROPERTY) + "/api/v1/users/destroy/confirm?" + deleteLink(email).substringAfter('?')).readText()
        val controller = startSignedOut()

        // The deleted account's sign-in is refused with the deleted error, which Welcome answers with its restore dialog.
        val welcome = welcomeViewModel()
        val refused = runCatching { runBlocking { welcome.accountUseCase.login(email, "secret-pass") } }.exceptionOrNull()
        welcome.manageLoginApiException(refused as UserDeleteException)
        compose.awaitText("This account was deleted. Restore it?")
        compose.onNodeWithText("Restore").performClick()
        idleUntil("recovery link mailed") { stub.sentRecoverLink(email) != null }
        compose.awaitText("Check your e-mail")

        val link = stub.sentRecoverLink(email)!!
        open(controller, "https://dashboard.app.example/recover-account/confirm?expires=${link.expires}&token=${link.token}&signature=${link.signature}")
        compose.awaitText("Congratulations!")
        assertTrue(stub.acceptsPassword(email, "secret-pass"))
        closeDialogs()
    }

    // A silent push's deeplink command for [url], stored by the app until a list's scroll runs it.
    private fun pushDeeplinkCommand(url: String) {
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").addData("command", "deeplink").addData("url", url).build()
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(message)
        idleUntil("command stored") { runBlocking { app.dataStore.getData() }.pendingCommands.isNotEmpty() }
    }

    // The fling and the trigger's re-arm wait run out on the compose clock, and the activity ends
    // (left waiting, they held the next test's splash).
    private fun endAfterTheScroll(controller: ActivityController<MainActivity>) {
        val settled = System.currentTimeMillis() + 1_000
        idleUntil("settle") { compose.mainClock.advanceTimeBy(200); System.currentTimeMillis() > settled }
        controller.pause().stop().destroy()
        Robolectric.flushForegroundThreadScheduler()
    }

    // Closes the dialogs left open (each by its Close button, the top one first), so none is left for the next test.
    private fun closeDialogs() {
        while (compose.onAllNodesWithText("Close").fetchSemanticsNodes().isNotEmpty()) {
            compose.onAllNodesWithText("Close").onLast().performClick()
            compose.waitForIdle()
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theInstallReferrersReferralReachesWelcome() {
        // Play's referrer service (a device service) answers the link that led to the install.
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = component.packageName
                @Suppress("DEPRECATION")
                versionCode = 90_000_000
                applicationInfo = ApplicationInfo().apply { packageName = component.packageName }
            })
            addServiceIfNotPresent(component)
            addIntentFilterForService(component, IntentFilter(bind.action))
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, object : IGetInstallReferrerService.Stub() {
            override fun getInstallReferrer(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=invite&code=FRIEND1") }
        })
        startSignedOut()
        val welcome = welcomeViewModel()
        idleUntil("referral from the install referrer") { welcome.state.value.referralUTM.referral == "FRIEND1" }
        assertEquals("invite", welcome.state.value.referralUTM.source)
        Robolectric.flushForegroundThreadScheduler()
    }

    // Welcome's view model, once its screen is composed.
    private fun welcomeViewModel(): WelcomeViewModel {
        val store = app.appNavigator.navController!!.getBackStackEntry<Screen.Welcome>().viewModelStore
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + WelcomeViewModel::class.java.canonicalName
        idleUntil("Welcome composed") { compose.mainClock.advanceTimeBy(200); store[key] != null }
        return store[key] as WelcomeViewModel
    }

    // The delete link the stand-in mailed to [email], as the app parses it.
    private fun deleteLink(email: String) = stub.sentDeleteLink(email)!!.let {
        "https://dashboard.app.example/delete-account/confirm?expires=${it.expires}&hash=${it.hash}&id=${it.id}&signature=${it.signature}"
    }

    // A link opened while MainActivity runs (its new intent).
    private fun open(controller: ActivityController<MainActivity>, url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // A signed-out start (the session signIn stored is dropped) on Welcome: the app start is asked for
    // as startSignedIn does, since the splash's own hand-over may come late or not at all after other classes.
    private fun startSignedOut(): ActivityController<MainActivity> {
        runBlocking { app.dataStore.edit { it.copy(session = null) } }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val helper = NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator)
        var asked = 0L
        idleUntil("route Welcome") {
            if (System.currentTimeMillis() - asked > 3_000) {
                asked = System.currentTimeMillis()
                runBlocking { helper.navigateToAppStart() }
            }
            compose.mainClock.advanceTimeBy(200)
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Welcome::class) == true
        }
        return controller
    }
}

/** Firebase Analytics as the device runs it, keeping each event the app logs (AnalyticsManager's first service). */
@Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged += name to params
    }

    companion object {
        val logged = CopyOnWriteArrayList<Pair<String, Bundle?>>()
    }
}
