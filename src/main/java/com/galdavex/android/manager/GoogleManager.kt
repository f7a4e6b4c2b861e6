/*
 * Wraps the androidx Credential Manager for three flows: saving and reading username and password
 * pairs, signing in with a Google account to get an ID token, and clearing credential state on
 * logout. The password methods log and swallow errors and return nothing useful without an
 * activity, while login lets errors reach the caller.
 */
package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import kotlinx.coroutines.withTimeout
import com.galdavex.android.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import timber.log.Timber

class GoogleManager(context: Context) {
    /**
     * The Google ID option lists every account on the device, not only those that have already
     * authorised the app, and requests a token for the configured web client ID.
     */
    private val credentialRequest: GetCredentialRequest = GetCredentialRequest(
        listOf(
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(context.getString(R.string.default_web_client_id))
                .build(),
        ),
    )

    private val credentialManager = CredentialManager.create(context)

    /**
     * Returns id to password, or null when the activity is null, the chosen credential is not a
     * password, or the request throws, including when the user cancels.
     */
    suspend fun getCredentials(activity: Activity?): Pair<String, String>? {
        return try {
            activity?.let {
                val result = it.let {
                    credentialManager.getCredential(
                        context = it,
                        request = GetCredentialRequest(listOf(GetPasswordOption())),
                    )
                }
                val credential = result.credential
                (credential as? PasswordCredential)?.let { password ->
                    password.id to password.password
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Does nothing without an activity; failures are logged and not rethrown.
     */
    suspend fun saveCredentials(activity: Activity?, id: String, password: String) {
        if (activity == null) return
        try {
            credentialManager.createCredential(
                context = activity,
                request = CreatePasswordRequest(id, password),
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Exceptions from getCredential, such as a cancelled sign-in, reach the caller; null means no
     * token could be read from the credential.
     */
    suspend fun login(context: Context): String? {
        val result = credentialManager.getCredential(
            request = credentialRequest,
            context = context,
        )

        // Tries the credential data first, then the typed credential, then a custom credential's data.
        return (runCatching {
            GoogleIdTokenCredential.createFrom(result.credential.data).idToken
        }.getOrNull()) ?: (result.credential as? GoogleIdTokenCredential)?.idToken ?: run {
            val customCredential = result.credential
            if (customCredential is CustomCredential) {
                customCredential.data.let {
                    GoogleIdTokenCredential.createFrom(it).idToken
                }
            } else {
                null
            }
        }
    }

    /**
     * Waits at most 2 seconds; a timeout or any failure is ignored.
     */
    suspend fun logout() {
        runCatching {
            withTimeout(2000) {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }
        }
    }
}
