package com.galdavex.android.ui.main.profile.settings

import android.app.NotificationManager
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.ScreenDump
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.idleFor
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.turnTwoFactorOn
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.ui.main.profile.settings.account.AccountSettingsViewModel
import java.net.URL
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendStub
import stubs.server.Config

/**
 * Settings from the Profile tab: the hub opens Account settings, where a verified user changes the
 * e-mail and the password with the mailed one-time code, turns the notification switches, and where logging out
 * (behind the activity's "Please wait" dialog) ends on Welcome without a session.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    companion object {
        private val stub = BackendStub(Config(failingRequests = setOf("unsent@example.com" to "POST v1/users/me/email/resend")))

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

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun closeActivity() = endActivity(controller)

    @Test
    fun newEmailReachesTheStandInAndShowsOnReturn() {
        val app = openAccountSettings("moving@example.com")
        // The e-mail row's Edit (the password row's comes after it) opens the form, which Save sends with the mailed code.
        compose.onAllNodesWithText("Edit").onFirst().performClick()
        awaitRoute(app, Screen.EditEmail::class)
        compose.onNodeWithTag("EditEmail:Email").performTextReplacement("moved@example.com")
        compose.onNodeWithTag("EditEmail:Save").performClick()
        idleUntil("code mailed") { stub.sentConfirmationCode("moving@example.com") != null }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(stub.sentConfirmationCode("moving@example.com")!!)
        idleUntil("new e-mail") { stub.acceptsPassword("moved@example.com", "secret-pass") }
        awaitRoute(app, Screen.AccountSettings::class)
        compose.awaitText("Your e-mail was changed")
        // The row itself, not the form's field as it leaves, shows the new address.
        idleUntil("new e-mail shown") {
            compose.onAllNodes(hasContentDescription("User email address") and hasText("moved@example.com")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun newPasswordReachesTheStandIn() {
        savePassword("account@example.com", "new-secret-9")
        // The code prompt mails a one-time password; typed in, it carries the change.
        idleUntil("code mailed") { stub.sentConfirmationCode("account@example.com") != null }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(stub.sentConfirmationCode("account@example.com")!!)
        idleUntil("new password") { stub.acceptsPassword("account@example.com", "new-secret-9") }
        // The code handed on, its sheet is gone under the success sheet.
        compose.awaitText("Password changed")
        assertTrue(compose.onAllNodesWithText("One-time password").fetchSemanticsNodes().isEmpty())

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun passwordEditWithTwoFactorOnTakesTheAuthenticatorCode() {
        val email = "guarded@example.com"
        savePassword(email, "new-secret-9", twoFactorOn = true)
        // With two-factor on the sheet asks for the authenticator's code, which carries the change.
        compose.awaitText("Enter the verification code from your authenticator app")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(stub.currentTwoFactorCode(email)!!)
        idleUntil("new password") { stub.acceptsPassword(email, "new-secret-9") }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun twoFactorIsEnabledWithTheAuthenticatorCode() {
        val email = "guard@example.com"
        // A secret made on an earlier visit: the session says so from the start, so no users/me reload (the
        // account screen's or the 2FA screen's own) changes it and the screen asks for one secret only. On a
        // first visit a reload answered after the first secret changes the session and the screen asks
        // again, replacing the secret a code may already be typed for.
        val app = openAccountSettings(email, secretMade = true)
        awaitVerified()
        compose.onNodeWithText("Configure").performClick()
        awaitRoute(app, Screen.EditTwoFactorAuth::class)
        // The screen shows the secret the stand-in generated for the authenticator app.
        idleUntil("secret shown") { compose.onAllNodesWithText(stub.twoFactorSecret(email) ?: "none yet").fetchSemanticsNodes().isNotEmpty() }
        // With the secret, the third step (the mailed link) comes in.
        idleUntil("step 3") { compose.onAllNodesWithText("Open the link we e-mail you", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextInput(stub.currentTwoFactorCode(email)!!)
        compose.onNodeWithTag("TwoFactorSettings:Confirm").performClick()
        // A valid code makes the stand-in mail the link that turns two-factor on; the e-mail sheet says so.
        idleUntil("enable link mailed") { stub.sentTwoFactorLink(email) != null }
        compose.awaitText("Check your email")
        compose.onNodeWithText("Close").performClick()

        // The link followed, the status check (the bar's second button) shows the enabled sheet and leaves.
        val link = stub.sentTwoFactorLink(email)!!
        URL("${System.getProperty(ApiBaseUrl.PROPERTY)}/api/v1/users/two-factor/enable?expires=${link.expires}&token=${link.token}&signature=${link.signature}").readText()
        compose.onNodeWithText("Cancel").performClick()
        compose.awaitText("Two-factor authentication enabled")
        compose.onNodeWithText("Close").performClick()
        awaitRoute(app, Screen.AccountSettings::class)
        compose.awaitText("Enabled")
        // The screen's own refresh on resume may still be answering: let it land before the test ends.
        idleFor(2_000)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun verifyPromptMailsTheLink() {
        val email = "unverified@example.com"
        val app = ApplicationProvider.getApplicationContext<App>()
        controller = startSignedIn(app, email)
        compose.openTab(app, Screen.Profile::class)
        tapUntilRoute(app, "Profile:Settings", Screen.Settings::class)
        tapUntilRoute(app, "Settings:Account", Screen.AccountSettings::class)
        compose.onNodeWithText("Verify your e-mail address").performClick()
        idleUntil("verification mailed") { stub.sentEmailVerifyLink(email) != null }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun refusedVerificationMailShowsItsLoadingAndEndsIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        controller = startSignedIn(app, "unsent@example.com")
        compose.openTab(app, Screen.Profile::class)
        tapUntilRoute(app, "Profile:Settings", Screen.Settings::class)
        tapUntilRoute(app, "Settings:Account", Screen.AccountSettings::class)
        // The unverified user's prompt sends the mail, which the stand-in refuses: the loading shows, then ends.
        compose.awaitText("Verify your e-mail address")
        val viewModel = app.appNavigator.navController!!.getBackStackEntry<Screen.AccountSettings>().viewModelStore
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AccountSettingsViewModel::class.java.canonicalName) as AccountSettingsViewModel
        compose.onNodeWithText("Verify your e-mail address").performClick()
        assertTrue(viewModel.currentState.isEmailVerificationSendLoading)
        idleUntil("send refused") { !viewModel.currentState.isEmailVerificationSendLoading }
        compose.awaitText("Verify your e-mail address")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun logoutEndsOnWelcomeWithoutSession() {
        val app = openAccountSettings("leaving@example.com")
        confirmToWelcome(app, "Account:Logout", "Log out of the app?", "Log out")
        assertNull(runBlocking { app.dataStore.getData().session })
        // The confirmation closed with its action: no dialog is left over Welcome.
        idleUntil("confirmation closed") { compose.onAllNodesWithText("Log out of the app?").fetchSemanticsNodes().isEmpty() }
        // While logging out the activity showed its "Please wait" dialog, gone once the screen left.
        val wait = ShadowDialog.getShownDialogs().single { it.findViewById<TextView>(R.id.progress_bar_text)?.text == "Please wait" }
        assertFalse(wait.isShowing)

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun deleteEndsOnWelcomeWithOnlyTheEmailSentSheet() {
        val app = openAccountSettings("deleting@example.com")
        confirmToWelcome(app, "Account:Delete", "Delete your account?", "Delete account")
        compose.awaitText("We sent you an e-mail to confirm the deletion.")
        // The confirmation closed with its action, leaving only the sheet.
        assertTrue(compose.onAllNodesWithText("Delete your account?").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Close").performClick()
        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Taps the button tagged [tag] (below the notification switches: scrolled into view first), then the
     * confirmation's own [confirm] button under its [question], and waits for Welcome.
     */
    private fun confirmToWelcome(app: App, tag: String, question: String, confirm: String) {
        compose.onNodeWithTag(tag).performScrollTo().performClick()
        compose.awaitText(question)
        compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
        awaitRoute(app, Screen.Welcome::class)
    }

    @Test
    fun pushSwitchesWithSystemNotificationsOffOpenTheEnableSheet() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openAccountSettings("muted@example.com")
        // Each push switch, turned on, asks for the system's notifications first.
        for (title in listOf("Push notifications", "Reminders")) {
            tapSwitchOf(title)
            compose.awaitText("Don't miss out")
            ShadowDialog.getLatestDialog().dismiss()
            idleUntil("sheet closed") { compose.onAllNodesWithText("Don't miss out").fetchSemanticsNodes().isEmpty() }
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun pushSwitchFlipsAtOnceIsSavedAndGoesBackWhenRefused() {
        val email = "pushed@example.com"
        val app = openAccountSettings(email)
        compose.awaitText("Push notifications")
        // The screen's own refresh on resume lands first (it sets the switches from the user it gets).
        idleFor(5_000)
        val viewModel = app.appNavigator.navController!!.getBackStackEntry<Screen.AccountSettings>().viewModelStore
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AccountSettingsViewModel::class.java.canonicalName) as AccountSettingsViewModel
        // With notifications allowed the tap flips the switch before the answer, the stand-in keeps it, a snackbar says so.
        tapSwitchOf("Push notifications")
        assertTrue(viewModel.currentState.isNotificationPushGeneralSet)
        idleUntil("kept at the stand-in") { stub.notifications(email)?.get("mobile_push") == true }
        idleUntil("saved message") { "Notification settings saved" in ScreenDump.texts() }
        idleUntil("loaded") { !viewModel.currentState.isLoadingNotificationPushGeneral }

        // The stand-in out of reach: turning it off fails, the switch goes back on and the error is shown.
        val port = URL(System.getProperty(ApiBaseUrl.PROPERTY)).port
        stub.stop()
        try {
            tapSwitchOf("Push notifications")
            idleUntil("error message") { "Something went wrong. Please try again." in ScreenDump.texts() }
            assertTrue(viewModel.currentState.isNotificationPushGeneralSet)
        } finally {
            stub.start(port)
        }
        assertEquals(true, stub.notifications(email)?.get("mobile_push"))
        Robolectric.flushForegroundThreadScheduler()
    }

    // Password changes need a verified e-mail: waits until the verify prompt is gone.
    private fun awaitVerified() = idleUntil("verified") { compose.onAllNodesWithText("Verify your e-mail address").fetchSemanticsNodes().isEmpty() }

    // Account settings for [email] (two-factor on if [twoFactorOn]), its e-mail verified: the password's Edit opens its form,
    // where [password] is typed twice and saved.
    private fun savePassword(email: String, password: String, twoFactorOn: Boolean = false) {
        val app = openAccountSettings(email, twoFactorOn = twoFactorOn)
        awaitVerified()
        compose.onAllNodesWithText("Edit").onLast().performClick()
        awaitRoute(app, Screen.EditPassword::class)
        compose.onNodeWithTag("EditPassword:Password").performTextInput(password)
        compose.onNodeWithTag("EditPassword:PasswordRepeat").performTextInput(password)
        compose.onNodeWithTag("EditPassword:Save").performClick()
    }

    // Taps the switch drawn on the row of [title] (the switch has no text of its own).
    private fun tapSwitchOf(title: String) {
        val row = compose.onNodeWithText(title).performScrollTo().fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val index = switches.indexOfFirst { it.boundsInRoot.left > row.right && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
        compose.onAllNodes(hasClickAction())[index].performClick()
    }

    // Signed in with a verified e-mail (and a 2FA secret made if [secretMade], two-factor on if [twoFactorOn]), Profile tab -> Settings -> Account settings.
    private fun openAccountSettings(email: String, secretMade: Boolean = false, twoFactorOn: Boolean = false): App {
        val app = ApplicationProvider.getApplicationContext<App>()
        controller = startSignedIn(app, email, then = { client, _ ->
            PawnsApiImpl(client).agreeToAgreements()
            PawnsApiImpl(client).sendEmailVerification()
            val link = stub.sentEmailVerifyLink(email)!!
            PawnsNoAuthApiImpl(client).verifyEmail(VerifyEmailFromDeeplinkRequest(link.expires, link.hash, link.id, link.signature))
            if (secretMade) PawnsApiImpl(client).generate2FASecret()
            if (twoFactorOn) turnTwoFactorOn(client, stub, email)
        })
        compose.openTab(app, Screen.Profile::class)
        tapUntilRoute(app, "Profile:Settings", Screen.Settings::class)
        tapUntilRoute(app, "Settings:Account", Screen.AccountSettings::class)
        return app
    }

    // Taps [tag] until the app navigator is on [route] (a tap while the previous route still
    // animates in may not reach the row).
    private fun tapUntilRoute(app: App, tag: String, route: KClass<out Screen>) = idleUntil("route ${route.simpleName}") {
        val there = app.appNavigator.navController?.currentDestination?.hasRoute(route) == true
        if (!there) runCatching { compose.onNodeWithTag(tag).performClick() }
        there
    }
}
