package com.galdavex.android.ui.authentication.forgotpassword

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.navigation.EmptyValidation
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.utils.ValidationUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The forgot-password screen composed on the kit: typed text reaches the view model's handler, and
 * the send button stays disabled until the stored email is valid, then sends.
 */
@RunWith(RobolectricTestRunner::class)
// A plain application: the screen needs no app graph (nor its SDKs' background work).
@Config(application = Application::class)
class ForgotPasswordScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sendIsEnabledOnlyForAValidEmail() {
        var typed = ""
        var sent = 0
        var state by mutableStateOf(ForgotPasswordState(email = "" to EmptyValidation, isLoading = false))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PawnsTheme {
                ForgotPasswordContent.forgotPasswordContent(state, {}, { sent++ }, { typed = it }, currentComposer, 0)
            }
        }

        compose.onNodeWithTag("ForgotPassword:Email").performTextInput("reset@example.com")
        assertEquals("reset@example.com", typed)
        compose.onNodeWithTag("ForgotPassword:Continue").assertIsNotEnabled()

        state = state.copy(email = typed to ValidationUtils.validateEmail(typed, isRequired = false))
        compose.onNodeWithTag("ForgotPassword:Continue").performClick()
        assertEquals(1, sent)
        // Runs what the test left queued on the main thread: Compose's main dispatcher, shared by
        // the later tests in this JVM, would otherwise wait forever on a message the reset drops.
        Robolectric.flushForegroundThreadScheduler()
    }
}
