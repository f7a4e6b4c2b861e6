package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The forgot-password job of sign-in: the reset link is requested, the mailed token sets a new
 * password, and only the new password signs in afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordUseCaseTest {
    @get:Rule
    val standIn = StandInClient()
    private val client get() = standIn.client

    @Test
    fun resetTokenSetsTheNewPasswordForLogin() = runBlocking {
        val api = PawnsNoAuthApiImpl(client)
        api.signup(SignupRequest("dora@example.com", "old-secret-pass", couponCode = ""))
        val useCase = ForgotPasswordUseCase(api, Dispatchers.IO)

        useCase.requestReset("dora@example.com")
        // The stub records the token it would have mailed, so null here means no reset was
        // recorded for this address.
        val token = standIn.stub.sentPasswordResetToken("dora@example.com")
        assertNotNull(token)
        // The !! cannot throw here, because the assertNotNull above already fails the test on
        // null.
        useCase.updatePassword("dora@example.com", token!!, "new-secret-pass")

        val login = api.login(LoginRequest("dora@example.com", "new-secret-pass"))
        assertTrue(login.accessToken.isNotBlank())
        // assertThrows takes a plain lambda, so the suspend login call needs its own runBlocking
        // inside it.
        val e = assertThrows(ApiException::class.java) {
            runBlocking { api.login(LoginRequest("dora@example.com", "old-secret-pass")) }
        }
        assertEquals(400, e.statusCode)
    }
}
