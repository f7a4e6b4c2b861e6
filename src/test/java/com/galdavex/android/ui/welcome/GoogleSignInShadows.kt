package com.galdavex.android.ui.welcome

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's Play services, for a test's Google sign-in: the served GoogleApiAvailability accepts
 * only a Google-signed `com.google.android.gms` package, which no test can install; here Play services are there.
 */
@Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * Stand-in for the device's credential service (the framework CredentialManager, which androidx's CredentialManager
 * asks on SDK 34 and up), where the user picks a Google account: a Google ID request gets the account the test
 * gives ([googleAccount], its ID token from the test); with none given, or for any other credential, there is none.
 */
@Implements(CredentialManager::class, minSdk = 34)
class ShadowCredentialManager {
    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = googleAccount?.takeIf { request.credentialOptions.any { option -> option.type == it.type } }
        executor.execute {
            if (account != null) {
                callback.onResult(GetCredentialResponse(Credential(account.type, account.data)))
            } else {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credential"))
            }
        }
    }

    companion object {
        /** The Google account the user picks, or null for none. */
        var googleAccount: GoogleIdTokenCredential? = null
    }
}
