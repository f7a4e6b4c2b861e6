// Stand-in for the app's backend, which can't be had here: checks of its sign-up and sign-in.
package stubs.server

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class BackendStubTest {
    private val stub = BackendStub(Config(startingBalance = 20.0))
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()

    @Before fun start() { base = stub.start() }
    @After fun stop() = stub.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject?> {
        val request = HttpRequest.newBuilder(URI.create("$base/api/v1/$path"))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { token?.let { header("Access-Token", it) } }
            .build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to response.body().takeIf { it.isNotEmpty() }?.let { Json.parseToJsonElement(it).jsonObject }
    }

    private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content

    @Test fun signupThenLoginGivesTokenForTheSameUser() {
        val (created, signup) = call("POST", "users", """{"email":"ann@example.org","password":"secret-pass","coupon_code":""}""")
        assertEquals(201, created)
        val (_, login) = call("POST", "users/tokens", """{"email":"ann@example.org","password":"secret-pass"}""")
        assertEquals(signup!!.str("app_hash"), login!!.str("app_hash"))

        val token = login.str("access_token")
        val (status, me) = call("GET", "users/me", token = token)
        assertEquals(200, status)
        assertEquals("ann@example.org", me!!.str("email"))
    }

    @Test fun payoutLowersTheBalanceAndCannotExceedIt() {
        call("POST", "users", """{"email":"cy@example.org","password":"secret-pass","coupon_code":""}""")
        val token = call("POST", "users/tokens", """{"email":"cy@example.org","password":"secret-pass"}""").second!!.str("access_token")
        assertEquals(422, call("POST", "users/me/payouts", """{"payout_method_id":1,"amount":25.0}""", token).first)
        assertEquals(200, call("POST", "users/me/payouts", """{"payout_method_id":1,"amount":15.0}""", token).first)
        assertEquals("5.0", call("GET", "users/me/balance", token = token).second!!.str("balance"))
    }

    @Test fun wrongPasswordIsRefusedWithTheErrorBody() {
        call("POST", "users", """{"email":"bob@example.org","password":"right-pass","coupon_code":""}""")
        val (status, body) = call("POST", "users/tokens", """{"email":"bob@example.org","password":"wrong-pass"}""")
        assertEquals(400, status)
        assertEquals("wrong_username_password", body!!.getValue("error").jsonObject.str("code"))
        assertEquals(401, call("GET", "users/me", token = "not-a-token").first)
    }
}
