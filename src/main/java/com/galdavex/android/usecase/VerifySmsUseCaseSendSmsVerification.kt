/*
 * Asks the API to send an SMS verification to a phone number and returns the response's
 * availableInSeconds value.
 */
package com.galdavex.android.usecase

internal suspend fun VerifySmsUseCase.requestSmsVerification(phoneNumber: String): Int {
    return pawnsApi.sendSmsVerification(phoneNumber).availableInSeconds
}
