/*
 * Runs a password reset end to end against a BackendStub through the StandInClient rule: an
 * account is created, a reset is requested, and the mailed token is read back from the stub. A
 * reset deep link built from that token is emitted on the shared session manager, and
 * CreatePasswordViewModel picks the email and token up from it. After the new password is typed
 * twice and submitted, the test waits for the stub to drop the token and for loading to end, then
 * logs in with the new password.
 */
package com.galdavex.android.ui.authentication.createpassword

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.StandInClient
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.events.EventFactory
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.usecase.ForgotPasswordUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.dalvirio.ClockProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The reset link's job: the link's email and token reach the create-password screen, the new
 * password typed twice is set on the server, and login then works with it.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePasswordViewModelTest {
    @get:Rule
    val standIn = StandInClient()

    @Test
    fun resetLinkSetsTheNewPasswordForLogin() = runBlocking {
        val api = PawnsNoAuthApiImpl(standIn.client)
        api.signup(SignupRequest("erin@example.com", "old-secret-pass", couponCode = ""))
        val useCase = ForgotPasswordUseCase(api, Dispatchers.IO)
        useCase.requestReset("erin@example.com")
        // The !! fails the test right here if the stub recorded no reset token for the account.
        val token = standIn.stub.sentPasswordResetToken("erin@example.com")!!
        // The mailed link, as the app parses it
        val link = "https://dashboard.app.example/reset-password/confirm?email=" +
            Uri.encode("erin@example.com") + "&token=" + token
        // The link is emitted before the view model exists; the wait below for a non-null token
        // covers the view model reading it asynchronously.
        standIn.sessionManager.emit(EventFactory.parseDeeplink(link)!!)

        // A set-up activity gives DialogManager a currentActivity to show any dialog on.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = CreatePasswordViewModel(
            useCase, DialogManager().apply { currentActivity = activity }, AppNavigator(),
            ErrorDialogFactory(ClockProvider(activity)), standIn.sessionManager,
        )
        // The email comes from the same link, so once the token is present the email can be
        // checked.
        idleUntil("token read") { viewModel.state.value.token != null }
        assertEquals("erin@example.com", viewModel.state.value.email)

        viewModel.onPasswordTyped("new-secret-pass")
        viewModel.onPasswordRepeatTyped("new-secret-pass")
        assertTrue(viewModel.state.value.isValid)
        viewModel.onResetPasswordClick()
        // Both conditions are needed: the token disappearing shows the server used it, and the
        // loading flag going false shows the view model finished handling the reply.
        idleUntil("password reset") { standIn.stub.sentPasswordResetToken("erin@example.com") == null && !viewModel.state.value.isLoading }

        assertNull(standIn.stub.sentPasswordResetToken("erin@example.com"))
        // A non-blank access token for the new password shows the reset took effect on the server.
        assertTrue(api.login(LoginRequest("erin@example.com", "new-secret-pass")).accessToken.isNotBlank())
        // Runs whatever is still queued on the main thread, so nothing is left over for later
        // tests in the same JVM.
        Robolectric.flushForegroundThreadScheduler()
    }
}
