/*
 * Runs the two-factor authentication calls against the server. Each method wraps one API call in
 * configureBLock, giving a serviceName label and a request lambda, and runs it with withContext on
 * the store context from BaseUseCase. Disabling, generating and validating a secret go through
 * pawnsApi, while enabling from a deeplink goes through pawnsNoAuthApi.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.Disable2FARequest
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is only handed on to BaseUseCase, and every method switches to store before it
 * configures its call.
 */
internal class TwoFactorAuthUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun disable2FA(code: String) {
        withContext(store) {
            configureBLock {
                serviceName = "Disable2FA"
                request = { pawnsApi.disable2FA(Disable2FARequest(code)) }
            }
        }
    }

    /**
     * The whole deeplink request body is sent as given, through pawnsNoAuthApi rather than
     * pawnsApi.
     */
    suspend fun enable2FA(body: Enable2FAFromDeeplinkRequest) {
        withContext(store) {
            configureBLock {
                serviceName = "Enable2FA"
                request = { pawnsNoAuthApi.enable2FA(body) }
            }
        }
    }

    /**
     * Unlike the other methods, this one has an expression body, so whatever configureBLock yields
     * is returned to the caller instead of being dropped as Unit.
     */
    suspend fun get2FASecret() = withContext(store) {
        configureBLock {
            serviceName = "Get2FASecret"
            request = { pawnsApi.generate2FASecret() }
        }
    }

    suspend fun validate2FASecret(secret: String) {
        withContext(store) {
            configureBLock {
                serviceName = "Validate2FASecret"
                request = { pawnsApi.validate2FASecret(Validate2FASecretRequest(secret)) }
            }
        }
    }
}
