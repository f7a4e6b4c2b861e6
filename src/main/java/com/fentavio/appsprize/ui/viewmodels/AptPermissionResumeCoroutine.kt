/*
 * Rereads the permission and access flags from the store and copies each into its state field,
 * permission first, then access.
 */
package com.fentavio.appsprize.ui.viewmodels

import app.viewmodel.PermissionState

internal class AptPermissionResumeCoroutine(
    private val state: PermissionState
) {
    suspend fun run() {
        state.permissionGranted.value = state.permissionStore.isPermissionGranted()
        state.accessGranted.value = state.permissionStore.isAccessGranted()
    }
}
