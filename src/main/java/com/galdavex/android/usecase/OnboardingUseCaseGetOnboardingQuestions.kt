/*
 * Suspending extension on OnboardingUseCase that calls pawnsApi.getOnboardingQuestions and returns
 * Unit.
 */
package com.galdavex.android.usecase

suspend fun OnboardingUseCase.getOnboardingQuestions() {
    pawnsApi.getOnboardingQuestions()
}
