/*
 * Wraps onResult into a no-argument action that always reports true.
 */
package com.fentavio.appsprize.ui.content.onboarding

fun onboardingAcceptAction(onResult: (Boolean) -> Unit): () -> Unit = {
    onResult(true)
}
