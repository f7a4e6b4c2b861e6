/*
 * Suspending extension on OnboardingFeedbackUseCase; its return type is inferred from
 * pawnsApi.getFeedbackOptions, whose result it returns directly.
 */
package com.galdavex.android.usecase

suspend fun OnboardingFeedbackUseCase.getFeedbackOptions() = pawnsApi.getFeedbackOptions()
