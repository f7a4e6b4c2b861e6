package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Enabling two-factor authentication through the use case the 2FA screen gets from the DI
 * (createBandwidthUseCase): secret, authenticator code, then the link of the confirmation mail.
 */
@RunWith(RobolectricTestRunner::class)
class EnableTwoFactorAuthTest {
    @get:Rule
    val standIn = StandInClient()
    private val client get() = standIn.client
    private lateinit var useCase: TwoFactorAuthUseCase

    @Before
    fun start() = runBlocking {
        val preferences = standIn.preferences
        val noAuthApi = PawnsNoAuthApiImpl(client)
        standIn.signIn("ann@example.com")
        useCase = TwoFactorAuthUseCase(PawnsService(client), noAuthApi, preferences, Dispatchers.IO)
    }

    @Test
    fun codeThenMailedLinkEnablesTwoFactor() = runBlocking {
        assertTrue(useCase.get2FASecret().secretKey.isNotBlank())

        // The current code for this user is read from the stub; !! fails the test if the stub has
        // none.
        useCase.validate2FASecret(standIn.stub.currentTwoFactorCode("ann@example.com")!!)
        val link = standIn.stub.sentTwoFactorLink("ann@example.com")!!
        // The recorded link's expires, token and signature are passed back as the deeplink
        // request, as opening the mailed link would do.
        useCase.enable2FA(Enable2FAFromDeeplinkRequest(link.expires, link.token, link.signature))

        // The user is fetched fresh from the server, so this checks the enabled flag the server
        // stored after confirmation.
        assertEquals(true, PawnsService(client).getUser().authentication?.isEnabled)
    }

    /** A wrong authenticator code comes back as the server's 2FA error code and sends no mail. */
    @Test
    fun wrongCodeIsRefused() {
        val code = runBlocking {
            useCase.get2FASecret()
            standIn.stub.currentTwoFactorCode("ann@example.com")!!
        }
        // For a six-digit code, "123456" becomes "123457", and "999999" wraps to 0 and is padded
        // to "000000", so the wrong code always differs from the right one and still has six
        // digits.
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

        val e = assertThrows(ApiException::class.java) { runBlocking { useCase.validate2FASecret(wrong) } }

        // backendCode carries the server's error code, so this checks for the specific 2FA refusal
        // rather than just any ApiException.
        assertEquals(ErrorCode.INCORRECT_TWO_FACTOR_CODE, e.backendCode)
        assertNull(standIn.stub.sentTwoFactorLink("ann@example.com"))
    }
}
