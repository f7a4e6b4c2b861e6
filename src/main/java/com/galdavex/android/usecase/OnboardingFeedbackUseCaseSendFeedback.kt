/*
 * Suspending extension that passes one FeedbackOption to pawnsApi.sendFeedback and returns Unit.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.FeedbackOption

suspend fun OnboardingFeedbackUseCase.sendFeedback(feedback: FeedbackOption) {
    pawnsApi.sendFeedback(feedback)
}
