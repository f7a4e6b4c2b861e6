/*
 * Builds a modal keyed by the quit-confirm screen key and gives it to modalController; its content
 * receives this same view model.
 */
package com.galdavex.android.ui.onboarding

import com.galdavex.android.analytics.ConfluenceScreenKeys

// Shows the onboarding quit confirmation modal
internal fun OnboardingViewModel.showQuitConfirmModal() {
    modalController.show(
        ModalSpec.create(ConfluenceScreenKeys.ModalOnboardingQuitConfirm) {
            ModalOnboardingQuitContent(viewModel = this@showQuitConfirmModal)
        }
    )
}
