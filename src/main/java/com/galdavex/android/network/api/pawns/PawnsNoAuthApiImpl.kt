/*
 * Wraps a Ktor HttpClient with calls to account endpoints. Deep-link confirmations (delete,
 * recover, enable two-factor, verify email) go out as GET requests whose fields are copied into
 * the query string. Login, signup, password reset and recovery requests go out as POST requests
 * with the request object as the body. Each suspend method builds one request against a fixed
 * absolute URL and decodes the reply with body(). The class keeps no state beyond the injected
 * client, so calls may come in any order.
 */
package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.PasswordResetConfirmRequest
import com.galdavex.android.network.api.pawns.request.PasswordResetRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.api.pawns.request.SocialNetworkLoginRequest
import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverRequest
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.response.LoginResponse
import com.galdavex.android.network.api.pawns.response.SignupResponse
import com.galdavex.android.network.api.pawns.response.ValidatePawnsOneLinkResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Error statuses, body serialization and headers are left to however the injected client is
 * configured; nothing here checks them.
 */
internal class PawnsNoAuthApiImpl(private val client: HttpClient) {
    /**
     * Unit return type means body() is asked for Unit, so no response value reaches the caller.
     */
    suspend fun deleteUser(request: UserDeleteFromDeeplinkRequest) {
        // The four signed link fields are passed through unchanged; if any were altered, the
        // server's signature check would be against different values.
        return client.get("https://api.app.example/api/v1/users/destroy/confirm") {
            parameter("expires", request.expires)
            parameter("hash", request.hash)
            parameter("id", request.id)
            parameter("signature", request.signature)
        }.body()
    }

    /**
     * Recovery links carry a token in place of the hash and id pair that deleteUser and
     * verifyEmail send.
     */
    suspend fun recoverUser(request: UserRecoverFromDeeplinkRequest) {
        return client.get("https://api.app.example/api/v1/users/recoveries/confirm") {
            parameter("expires", request.expires)
            parameter("token", request.token)
            parameter("signature", request.signature)
        }.body()
    }

    /**
     * Sends the same three parameters as recoverUser, only against the two-factor enable path.
     */
    suspend fun enable2FA(request: Enable2FAFromDeeplinkRequest) {
        return client.get("https://api.app.example/api/v1/users/two-factor/enable") {
            parameter("expires", request.expires)
            parameter("token", request.token)
            parameter("signature", request.signature)
        }.body()
    }

    /**
     * The result comes from decoding the POST response into LoginResponse, the same type
     * socialLogin returns.
     */
    suspend fun login(request: LoginRequest): LoginResponse {
        return client.post("https://api.app.example/api/v1/users/tokens") {
            setBody(request)
        }.body()
    }

    /**
     * Completes a reset started by sendPasswordReset, which posts to the parent path without
     * confirm.
     */
    suspend fun resetPassword(request: PasswordResetConfirmRequest) {
        return client.post("https://api.app.example/api/v1/users/password-resets/confirm") {
            setBody(request)
        }.body()
    }

    suspend fun sendPasswordReset(request: PasswordResetRequest) {
        return client.post("https://api.app.example/api/v1/users/password-resets") {
            setBody(request)
        }.body()
    }

    /**
     * Starts the recovery that recoverUser later confirms through the signed link fields.
     */
    suspend fun sendUserRecoverRequest(request: UserRecoverRequest) {
        return client.post("https://api.app.example/api/v1/users/recoveries") {
            setBody(request)
        }.body()
    }

    /**
     * Posts to the users collection root and decodes the reply as SignupResponse.
     */
    suspend fun signup(request: SignupRequest): SignupResponse {
        return client.post("https://api.app.example/api/v1/users") {
            setBody(request)
        }.body()
    }

    suspend fun socialLogin(request: SocialNetworkLoginRequest): LoginResponse {
        return client.post("https://api.app.example/api/v1/users/social-network-login") {
            setBody(request)
        }.body()
    }

    /**
     * Sends the same four query fields as deleteUser.
     */
    suspend fun verifyEmail(request: VerifyEmailFromDeeplinkRequest) {
        return client.get("https://api.app.example/api/v1/users/email/verify") {
            parameter("expires", request.expires)
            parameter("hash", request.hash)
            parameter("id", request.id)
            parameter("signature", request.signature)
        }.body()
    }

    /**
     * With a null transactionId the request goes out with no query parameter at all.
     */
    suspend fun validatePawnsOneLink(transactionId: String?): ValidatePawnsOneLinkResponse {
        // Unlike every other call here, this one targets the link host, not the api host.
        return client.get("https://link.app.example/validate") {
            // The transaction id is only sent when one is known
            transactionId?.let {
                parameter("transaction_id", it)
            }
        }.body()
    }
}
