package com.galdavex.android.ui.authentication

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.network.plugins.ApiBaseUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * Sign-up through the route's signup handler: a too-short password keeps the form from being sent;
 * a valid one creates the account at the stand-in, and the new user's session is stored.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationSignupTest {
    companion object {
        private val stub = BackendStub()

        // Set before the app starts: its client reads the base URL when the graph is built.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            stub.stop()
            System.clearProperty(ApiBaseUrl.PROPERTY)
        }
    }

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
}
