/*
 * Wraps onFinish into a new action that simply forwards the call.
 */
package com.fentavio.appsprize.ui.content.onboarding

fun onboardingFinishAction(onFinish: () -> Unit): () -> Unit = {
    onFinish()
}
