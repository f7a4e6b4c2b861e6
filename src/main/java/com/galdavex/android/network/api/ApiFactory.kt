/*
 * Builds the Ktor client that the API classes share, and turns failed calls into the app's typed
 * exceptions. createClient makes non-2xx answers throw. createPawnsException takes any throwable
 * together with its request, reads the response body and decodes the server's error code. It then
 * decodes the same body a second time into the shape for that case and picks a matching exception.
 * Some cases also change shared state on the way: the stored preferences for forced email or SMS
 * verification, and the session's logged-in flow on an unauthorized answer. The json, preferences
 * and sessionManager given to the constructor are the objects these paths read and write.
 */
package com.galdavex.android.network.api

import com.galdavex.android.dto.ApiError
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.ResponseError
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.pawns.response.DemographicDataRequiredErrorResponse
import com.galdavex.android.network.api.pawns.response.GenericErrorMessageResponse
import com.galdavex.android.network.api.pawns.response.ProfilingRequiredErrorResponse
import com.galdavex.android.network.api.pawns.response.QualificationValidationErrorResponse
import com.galdavex.android.network.api.pawns.response.SendOneTimePasswordErrorResponse
import com.galdavex.android.network.api.pawns.response.UnavailableErrorResponse
import com.galdavex.android.network.api.pawns.response.UserDeleteErrorResponse
import com.galdavex.android.network.api.pawns.response.UserPhoneVerificationErrorResponse
import com.galdavex.android.network.api.pawns.response.VerifyEmailErrorResponse
import com.galdavex.android.network.api.pawns.response.VerifySmsErrorResponse
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.AuthApiException
import com.galdavex.android.network.exceptions.DemographicDataRequiredException
import com.galdavex.android.network.exceptions.GenericErrorMessageException
import com.galdavex.android.network.exceptions.NoNetworkException
import com.galdavex.android.network.exceptions.OTPException
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import com.galdavex.android.network.exceptions.QualificationValidationException
import com.galdavex.android.network.exceptions.UnavailableException
import com.galdavex.android.network.exceptions.UserDeleteError
import com.galdavex.android.network.exceptions.UserDeleteException
import com.galdavex.android.network.exceptions.UserPhoneVerificationTooManyRequestsError
import com.galdavex.android.network.exceptions.UserPhoneVerificationTooManyRequestsException
import com.galdavex.android.network.exceptions.VerifyEmailError
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.network.exceptions.VerifySmsError
import com.galdavex.android.network.exceptions.VerifySmsException
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.network.plugins.AuthInterceptor
import com.galdavex.android.network.plugins.PawnsInterceptors
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import io.ktor.client.request.HttpRequest
import java.net.UnknownHostException

/**
 * Holds what client setup and error mapping need. json decodes error bodies, and clearAuthOnError
 * decides whether an UNAUTHORIZED answer also flips the session's logged-in flow or only yields an
 * exception.
 */
internal class ApiFactory(
    val json: Json,
    private val clearAuthOnError: Boolean,
    val preferences: PreferenceStore,
    val sessionManager: SessionManager,
    tokenManager: TokenManager,
    private val growthBookManager: GrowthBookSync,
) {
    /**
     * Fixed at ALL rather than taken from the constructor, so every factory exposes the same
     * value.
     */
    val logLevel: LogLevel = LogLevel.ALL

    /**
     * The client every API class is given. Non-2xx answers throw, and handleResponseFailure turns
     * them into the typed exceptions below; ApiBaseUrl reads the base-URL setting here.
     */
    fun createClient(): HttpClient = HttpClient(OkHttp) {
        // With this on, Ktor's default validation throws ResponseException subclasses for non-2xx
        // statuses, and that is the branch createPawnsException matches.
        expectSuccess = true
        install(ApiBaseUrl.plugin)
        // Every request starts with a JSON content type, and a single request can still set its
        // own.
        defaultRequest { contentType(ContentType.Application.Json) }
        // Each plugin's setup goes to ClientPluginConfigurer with this factory and a distinct
        // index from 0 to 4, so the configurer receives the factory's public properties along with
        // the plugin config.
        install(HttpCallValidator) { ClientPluginConfigurer(this@ApiFactory, 0)(this) }
        install(ContentNegotiation) { ClientPluginConfigurer(this@ApiFactory, 1)(this) }
        install(Logging) { ClientPluginConfigurer(this@ApiFactory, 2)(this) }
        install(AuthInterceptor) { ClientPluginConfigurer(this@ApiFactory, 3)(this) }
        install(PawnsInterceptors) { ClientPluginConfigurer(this@ApiFactory, 4)(this) }
    }

    /**
     * Returns the exception the caller should raise rather than throwing it. Example: a 403 whose
     * body carries SMS_VERIFICATION_REQUIRED but does not fit VerifySmsErrorResponse. It yields
     * VerifySmsError(errorCode, errorMessage), sets forceVerificationSms to true and returns a
     * VerifySmsException with statusCode 403.
     */
    suspend fun createPawnsException(e: Throwable, request: HttpRequest): Throwable {

        // Only ResponseException and UnknownHostException are mapped. Any other throwable is
        // returned unchanged, so callers get back the original failure.
        return when (e) {
            is ResponseException -> {

                val response = e.response
                // The HTTP status is passed into whichever exception is built below, whatever the
                // decoded error code is.
                val code = response.status.value
                // Reading the body as text is the suspending step, and it is why this function is
                // suspend.
                val body = response.bodyAsText()

                // An unparsable body yields an empty ApiError and falls through to the generic handling.
                val apiError = runCatching {
                    // This first pass decodes only the common envelope to learn the code and
                    // message. Each branch below decodes the same body string again into its own
                    // shape.
                    json.decodeFromString(ResponseError.serializer(), body).error
                }.getOrNull() ?: ApiError()

                val errorMessage = apiError.message
                val errorCode = apiError.code

                // There are two kinds of fallback. The email, SMS, user-deleted and phone
                // rate-limit cases build their own error from code and message when the specific
                // decode fails, so they always return their typed exception. The other cases drop
                // to a plain ApiException instead.
                when (errorCode) {

                    ErrorCode.EMAIL_VERIFICATION_REQUIRED -> {
                        val error = runCatching {
                            json.decodeFromString(VerifyEmailErrorResponse.serializer(), body).error
                        }.getOrNull() ?: VerifyEmailError(errorCode, errorMessage)
                        // Stores the whole decoded error object, not a flag. copy leaves the other
                        // stored preference fields as they were.
                        preferences.edit { it.copy(forceVerification2FA = error) }
                        VerifyEmailException(statusCode = code, error = error, request = request)
                    }

                    ErrorCode.SMS_VERIFICATION_REQUIRED -> {
                        val error = runCatching {
                            json.decodeFromString(VerifySmsErrorResponse.serializer(), body).error
                        }.getOrNull() ?: VerifySmsError(errorCode, errorMessage)
                        // Unlike the email case, only a true flag is stored here, and the decoded
                        // error goes only into the exception.
                        preferences.edit { it.copy(forceVerificationSms = true) }
                        VerifySmsException(statusCode = code, error = error, request = request)
                    }

                    ErrorCode.UNAUTHORIZED -> {
                        // When enabled, this pushes false to anything collecting loggedInFlow.
                        // When disabled, session state is left alone and only the returned
                        // exception reports the failure.
                        if (clearAuthOnError) {
                            sessionManager.loggedInFlow.value = false
                        }
                        // Carries Ktor's exception message, not the server message decoded into
                        // errorMessage.
                        AuthApiException(code, errorCode, e.message, request)
                    }

                    ErrorCode.USER_DELETED -> {
                        val error = runCatching {
                            json.decodeFromString(UserDeleteErrorResponse.serializer(), body).error
                        }.getOrNull() ?: UserDeleteError(errorCode, errorMessage)
                        UserDeleteException(statusCode = code, error = error, request = request)
                    }

                    ErrorCode.FAILED_VALIDATION -> {
                        val error = runCatching {
                            json.decodeFromString(QualificationValidationErrorResponse.serializer(), body).error
                        }.getOrNull()

                        // A null means the body did not fit the validation shape. The error code
                        // is still kept, in the plain ApiException.
                        if (error != null) {
                            QualificationValidationException(statusCode = code, error = error, request = request)
                        } else {
                            ApiException(code, errorCode, e.message, request)
                        }
                    }

                    // Same pattern as validation: the typed exception is returned only when the
                    // specific shape decodes.
                    ErrorCode.PROFILING_REQUIRED -> {
                        val error = runCatching {
                            json.decodeFromString(ProfilingRequiredErrorResponse.serializer(), body).error
                        }.getOrNull()

                        if (error != null) {
                            ProfilingRequiredException(statusCode = code, error = error, request = request)
                        } else {
                            ApiException(code, errorCode, e.message, request)
                        }
                    }

                    ErrorCode.UNAVAILABLE -> {
                        val error = runCatching {
                            json.decodeFromString(UnavailableErrorResponse.serializer(), body).error
                        }.getOrNull()

                        if (error != null) {
                            UnavailableException(statusCode = code, error = error, request = request)
                        } else {
                            ApiException(code, errorCode, e.message, request)
                        }
                    }

                    ErrorCode.DEMOGRAPHIC_DATA_REQUIRED -> {
                        val error = runCatching {
                            json.decodeFromString(DemographicDataRequiredErrorResponse.serializer(), body).error
                        }.getOrNull()

                        if (error != null) {
                            DemographicDataRequiredException(statusCode = code, error = error, request = request)
                        } else {
                            ApiException(code, errorCode, e.message, request)
                        }
                    }

                    ErrorCode.CONFIRMATION_CODE_UNAVAILABLE -> {
                        val error = runCatching {
                            json.decodeFromString(SendOneTimePasswordErrorResponse.serializer(), body).error
                        }.getOrNull()

                        if (error != null) {
                            // This is the only case that returns OTPException, so a caller must
                            // catch that type, not a name tied to the error code.
                            OTPException(statusCode = code, error = error, request = request)
                        } else {
                            ApiException(code, errorCode, e.message, request)
                        }
                    }

                    ErrorCode.USER_PHONE_VERIFICATION_TOO_MANY_REQUESTS -> {
                        val error = runCatching {
                            json.decodeFromString(UserPhoneVerificationErrorResponse.serializer(), body).error
                        }.getOrNull() ?: UserPhoneVerificationTooManyRequestsError(errorCode, errorMessage)
                        // The fallback error is built from the envelope's code and message, so
                        // this typed exception is returned even when the body lacks the detailed
                        // shape.
                        UserPhoneVerificationTooManyRequestsException(statusCode = code, error = error, request = request)
                    }

                    else -> {
                        // Any code without its own branch tries the generic message shape before
                        // falling back to the bare ApiException.
                        val error = runCatching {
                            json.decodeFromString(GenericErrorMessageResponse.serializer(), body).error
                        }.getOrNull()

                        if (error != null) {
                            GenericErrorMessageException(statusCode = code, error = error, request = request)
                        } else {
                            // Reached when neither the specific nor the generic shape decodes, and
                            // it still carries the status and the error code from the first pass.
                            ApiException(code, errorCode, e.message, request)
                        }
                    }
                }
            }

            is UnknownHostException -> NoNetworkException(e)
            else -> e
        }

    }

}
