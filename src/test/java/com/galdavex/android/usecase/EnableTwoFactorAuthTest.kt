package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * Enabling two-factor authentication through the use case the 2FA screen gets from the DI
 * (createBandwidthUseCase): secret, authenticator code, then the link of the confirmation mail.
 */
@RunWith(RobolectricTestRunner::class)
class EnableTwoFactorAuthTest {
    private val stub = BackendStub()
    private val json = Json(Json.Default, JsonConfigurator)
    private lateinit var client: HttpClient
    private lateinit var useCase: TwoFactorAuthUseCase

    @Before
    fun start() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuthApi = PawnsNoAuthApiImpl(client)
        noAuthApi.signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = noAuthApi.login(LoginRequest("ann@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        useCase = TwoFactorAuthUseCase(PawnsService(client), noAuthApi, preferences, Dispatchers.IO)
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun codeThenMailedLinkEnablesTwoFactor() = runBlocking {
        assertTrue(useCase.get2FASecret().secretKey.isNotBlank())

        useCase.validate2FASecret(stub.currentTwoFactorCode("ann@example.com")!!)
        val link = stub.sentTwoFactorLink("ann@example.com")!!
        useCase.enable2FA(Enable2FAFromDeeplinkRequest(link.expires, link.token, link.signature))

        assertEquals(true, PawnsService(client).getUser().authentication?.isEnabled)
    }

    /** A wrong authenticator code comes back as the server's 2FA error code and sends no mail. */
    @Test
    fun wrongCodeIsRefused() {
        val code = runBlocking {
            useCase.get2FASecret()
            stub.currentTwoFactorCode("ann@example.com")!!
        }
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

        val e = assertThrows(ApiException::class.java) { runBlocking { useCase.validate2FASecret(wrong) } }

        assertEquals(ErrorCode.INCORRECT_TWO_FACTOR_CODE, e.backendCode)
        assertNull(stub.sentTwoFactorLink("ann@example.com"))
    }
}
