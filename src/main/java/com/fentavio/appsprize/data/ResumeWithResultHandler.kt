/*
 * Resumes a suspended localization request with the loaded data; LocalizationFailureHandler
 * resumes the same kind of continuation with null.
 */
package com.fentavio.appsprize.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.campaign.AppLocalization

internal class ResumeWithResultHandler(private val continuation: Continuation<AppLocalization?>) : (AppLocalization) -> Unit {
    override fun invoke(data: AppLocalization) {
        continuation.resume(data)
    }
}
