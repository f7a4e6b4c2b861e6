package com.galdavex.android.ui.authentication

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.signIn
import com.galdavex.android.activity.startToWelcome
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * Sign-up through the route's signup handler: a too-short password keeps the form from being sent;
 * a valid one creates the account at the stand-in, and the new user's session is stored; an e-mail
 * already registered offers its sign-in instead; a deleted account's sign-in from Welcome offers its restore.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationSignupTest {
    companion object {
        private val stub = BackendStub()

        // Set before the app starts: its client reads the base URL when the graph is built.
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
    fun signupHandlerCreatesTheAccountAndStoresTheSession() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val app = ApplicationProvider.getApplicationContext<App>()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        val onSignup = AuthenticationActionHandler(viewModel, activity, 0)

        viewModel.onEmailTyped("new@example.com")
        viewModel.onPasswordTyped("short")
        onSignup.invoke()
        assertFalse(viewModel.state.value.isLoading)

        val command = async(Dispatchers.Default) { withTimeout(20_000) { app.appNavigator.commandFlow.first() } }
        viewModel.onPasswordTyped("secret-pass")
        onSignup.invoke()
        while (!command.isCompleted) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("new@example.com", app.dataStore.getData().session?.user?.email)
    }

    @Test
    fun anEmailAlreadyRegisteredOffersItsSignIn() {
        val request = HttpRequest.newBuilder(URI(System.getProperty(ApiBaseUrl.PROPERTY) + "/api/v1/users"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"email":"taken@example.com","password":"secret-pass","coupon_code":""}"""))
            .build()
        assertEquals(201, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        viewModel.onEmailTyped("taken@example.com")
        viewModel.onPasswordTyped("secret-pass")
        AuthenticationActionHandler(viewModel, activity, 0).invoke()

        // The stand-in refuses the taken e-mail (409 duplicate_entry); the sheet's Sign in turns the form to login.
        idleUntil("e-mail exists sheet") {
            compose.onAllNodesWithText("This e-mail is already registered. Sign in instead?").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Sign in").performClick()
        assertEquals(AuthType.LOGIN, viewModel.state.value.authType)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aDeletedAccountsEmailSignInOffersItsRestore() {
        RobolectricDevice.prepare()
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "deleted.user@example.com"
        // An account deleted through its mailed link; the app keeps no session of it.
        signIn(app, email, streakIntroduced = false) { client, _ -> PawnsApiImpl(client).sendUserDeleteRequest() }
        val link = stub.sentDeleteLink(email)!!
        URL(System.getProperty(ApiBaseUrl.PROPERTY) + "/api/v1/users/destroy/confirm?expires=${link.expires}&hash=${link.hash}&id=${link.id}&signature=${link.signature}").readText()
        runBlocking { app.dataStore.edit { it.copy(session = null) } }
        val controller = startToWelcome(app, compose)
        compose.onNodeWithTag("Welcome:ContinueEmail").performClick()
        awaitRoute(app, Screen.Authentication::class)
        // No one has signed in on this device, so the form opens on sign-up; its switch turns it to sign-in.
        compose.onNodeWithTag("Authentication:Login").performClick()
        compose.onNodeWithTag("Authentication:Email").performTextInput(email)
        compose.onNodeWithTag("Authentication:Password").performTextInput("secret-pass")
        compose.onNodeWithTag("Authentication:Continue").performClick()

        // The stand-in refuses the sign-in (403 user_deleted); the sheet's Restore mails the recovery link.
        compose.awaitText(app.getString(R.string.login_account_deleted))
        compose.onNodeWithText(app.getString(R.string.common_restore)).performClick()
        idleUntil("recovery link mailed") { stub.sentRecoverLink(email) != null }
        compose.awaitText(app.getString(R.string.account_recover_dialog_title))
        endActivity(controller)
    }
}
