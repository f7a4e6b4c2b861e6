package com.galdavex.android.ui.authentication

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import java.net.URI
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
 * already registered offers its sign-in instead.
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
}
