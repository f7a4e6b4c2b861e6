package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleManager(
    private val credentialManager: CredentialManager,
    private val credentialRequest: GetCredentialRequest,
){
    /**
     * login and getCredentials send the same request and differ only in the context they take.
     */
    suspend fun login(context: Context) = withContext(Dispatchers.IO) {
        credentialManager.getCredential(context, credentialRequest)
    }

    suspend fun getCredentials(activity: Activity) = withContext(Dispatchers.IO) {
        credentialManager.getCredential(activity, credentialRequest)
    }

    suspend fun saveCredentials(activity: Activity, username: String, password: String) = withContext(Dispatchers.IO) {
        credentialManager.createCredential(activity, CreatePasswordRequest(username, password))
    }

    /**
     * Failures are swallowed, so logout never throws and callers carry on even if clearing fails.
     */
    suspend fun logout() {
        runCatching {
            withContext(Dispatchers.IO) {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }
        }
    }
}
