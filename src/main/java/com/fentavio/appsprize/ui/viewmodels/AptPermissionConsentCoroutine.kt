/*
 * Saves the consent flag through the permission store, then copies it into the state's observable
 * userConsent value.
 */
package com.fentavio.appsprize.ui.viewmodels

import app.viewmodel.PermissionState

internal class AptPermissionConsentCoroutine(
    private val state: PermissionState,
    private val consent: Boolean
) {
    suspend fun run() {
        state.permissionStore.setUserConsent(consent)
        // This runs only after the store call returns, so the state shows the value only once it
        // has been handed to the store.
        state.userConsent.value = consent
    }
}
