package com.galdavex.android.dialog.authcode

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.StandInClient
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.OneTimePasswordUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The code prompt a protected action opens: on opening, the server mails a one-time password and
 * the resend countdown shows; the mailed code typed into the prompt is handed to the action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthCodeDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIn = StandInClient()

    @Test
    fun mailedCodeReachesTheAction() {
        runBlocking { standIn.signIn("otp@example.com") }
        val viewModel = AuthCodeDialogViewModel(
            standIn.preferences, OneTimePasswordUseCase(PawnsService(standIn.client), Dispatchers.IO),
            DialogManager(), SnackbarManager(),
        )
        var verified: String? = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Shown in its dialog as the app shows it (a code handed on closes it).
        BaseDialogFragment.create { dialog -> OtpDialogContent(dialog, viewModel) { verified = it } }
            .show(activity.supportFragmentManager, null)

        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.state.value.resendAvailableIn == null && System.currentTimeMillis() < end) {
            looper.idle()
            // The prompt's opening effect is started by a frame of the compose clock.
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
        val code = standIn.stub.sentConfirmationCode("otp@example.com")
        assertNotNull(code)
        compose.onNodeWithText("You can resend the code in", substring = true).assertExists()

        compose.onNode(hasSetTextAction()).performTextInput(code!!)
        compose.waitForIdle()
        assertEquals(code, verified)
        Robolectric.flushForegroundThreadScheduler()
    }
}
