/*
 * Passes an SMS code to the API's verifySmsCode call and returns no result.
 */
package com.galdavex.android.usecase

internal suspend fun VerifySmsUseCase.submitSmsCode(code: String) {
    pawnsApi.verifySmsCode(code)
}
