/*
 * Wraps onResult into a no-argument action that always reports false.
 */
package com.fentavio.appsprize.ui.content.onboarding

fun onboardingRejectAction(onResult: (Boolean) -> Unit): () -> Unit = {
    onResult(false)
}
