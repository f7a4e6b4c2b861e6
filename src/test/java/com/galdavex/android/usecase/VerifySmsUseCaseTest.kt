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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * SMS verification through the use case the SMS screen gets from the DI: a code is sent to the
 * number, then the code from the text verifies it.
 */
@RunWith(RobolectricTestRunner::class)
class VerifySmsUseCaseTest {
    private val stub = BackendStub()
    private val json = Json(Json.Default, JsonConfigurator)
    private lateinit var client: HttpClient
    private lateinit var useCase: VerifySmsUseCase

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
        useCase = VerifySmsUseCase(PawnsService(client), Dispatchers.IO)
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun sentCodeVerifiesTheNumber() = runBlocking {
        assertEquals(60, useCase.sendSmsVerification("+14155552671").availableInSeconds)

        useCase.verifySmsCode(stub.sentSmsCode("ann@example.com")!!)

        assertEquals("+14155552671", stub.verifiedPhone("ann@example.com"))
    }

    /** A wrong code comes back as the server's confirmation-code error and verifies nothing. */
    @Test
    fun wrongCodeIsRefused() {
        val code = runBlocking {
            useCase.sendSmsVerification("+14155552671")
            stub.sentSmsCode("ann@example.com")!!
        }
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

        val e = assertThrows(ApiException::class.java) { runBlocking { useCase.verifySmsCode(wrong) } }

        assertEquals(ErrorCode.INCORRECT_CONFIRMATION_CODE, e.backendCode)
        assertNull(stub.verifiedPhone("ann@example.com"))
    }
}
