package com.galdavex.android.network

import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.ResponseError
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.BackendStub

/** Sign-up and login through the app's no-auth API, sent to the local stand-in by the base-URL setting. */
class PawnsNoAuthApiTest {
    private val stub = BackendStub()
    private val json = Json { ignoreUnknownKeys = true }
    private lateinit var client: HttpClient

    @Before
    fun start() {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        client = HttpClient(OkHttp) {
            expectSuccess = true
            install(ApiBaseUrl.plugin)
            defaultRequest { contentType(ContentType.Application.Json) }
            install(ContentNegotiation) { json(json) }
        }
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun signUpThenLoginGivesTokenForThatUser() = runBlocking {
        val api = PawnsNoAuthApiImpl(client)
        val signup = api.signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = api.login(LoginRequest("ann@example.com", "secret-pass"))

        assertEquals("ann@example.com", signup.email)
        assertEquals(signup.appHash, login.appHash)
        assertTrue(login.accessToken.isNotBlank())
    }

    /** The refusal carries the body ApiFactory decodes first: its code must map onto ErrorCode. */
    @Test
    fun wrongPasswordIsRefusedWithADecodableErrorCode() = runBlocking {
        val api = PawnsNoAuthApiImpl(client)
        api.signup(SignupRequest("bob@example.com", "secret-pass", couponCode = ""))
        val e = assertThrows(ClientRequestException::class.java) {
            runBlocking { api.login(LoginRequest("bob@example.com", "wrong-pass")) }
        }
        val error = json.decodeFromString(ResponseError.serializer(), runBlocking { e.response.bodyAsText() }).error

        assertEquals(400, e.response.status.value)
        assertEquals(ErrorCode.WRONG_USERNAME_PASSWORD, error.code)
    }
}
