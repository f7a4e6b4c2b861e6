package com.galdavex.android.network

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.user.Session
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up, login and the signed-in user through the app's own client (ApiFactory with its auth
 * and header plugins), sent to the local stand-in by the base-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class PawnsNoAuthApiTest {
    @get:Rule
    val standIn = StandInClient()
    private val client get() = standIn.client

    @Test
    fun signUpThenLoginGivesTokenForThatUser() = runBlocking {
        val api = PawnsNoAuthApiImpl(client)
        val signup = api.signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = api.login(LoginRequest("ann@example.com", "secret-pass"))
        assertEquals(signup.appHash, login.appHash)
        assertTrue(login.accessToken.isNotBlank())

        // The auth plugin reads the stored session's token for every request.
        standIn.preferences.edit { it.copy(session = Session(login.accessToken)) }
        val me = PawnsService(client).getUser()

        assertEquals("ann@example.com", me.email)
        assertEquals(signup.appHash, me.appHash)
    }

    /** ApiFactory turns the refusal into its typed exception carrying the server's error code. */
    @Test
    fun wrongPasswordComesBackAsApiException() {
        val api = PawnsNoAuthApiImpl(client)
        runBlocking { api.signup(SignupRequest("bob@example.com", "secret-pass", couponCode = "")) }
        val e = assertThrows(ApiException::class.java) {
            runBlocking { api.login(LoginRequest("bob@example.com", "wrong-pass")) }
        }

        assertEquals(400, e.statusCode)
        assertEquals(ErrorCode.WRONG_USERNAME_PASSWORD, e.backendCode)
    }
}
