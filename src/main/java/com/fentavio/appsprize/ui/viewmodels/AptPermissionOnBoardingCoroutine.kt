/*
 * Persists the onboarding flag through the permission store before copying it into the state's
 * observable onBoarding field.
 */
package com.fentavio.appsprize.ui.viewmodels

import app.viewmodel.PermissionState

internal class AptPermissionOnBoardingCoroutine(
    private val state: PermissionState,
    private val onBoarding: Boolean
) {
    suspend fun run() {
        state.permissionStore.setOnBoarding(onBoarding)
        state.onBoarding.value = onBoarding
    }
}
