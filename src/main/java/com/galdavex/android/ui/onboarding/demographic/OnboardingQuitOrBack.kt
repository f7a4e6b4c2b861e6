/*
 * Handles back presses in the demographic onboarding: on the first step it asks whether to quit,
 * otherwise it moves the selection back one item.
 */
package com.galdavex.android.ui.onboarding.demographic

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

private fun OnboardingDemographicViewModel.onBackClick() {
    if (state.value.currentIndex == 0) {
        // The dialog's confirm action only dismisses the dialog, allowing state loss; the state is
        // not changed here.
        dialogManager.showDialog(dialog = BaseDialogFragment.create(
            modalName = ConfluenceScreenKeys.ModalOnboardingQuitConfirm,
            content = { dialog ->
                QuitConfirmContent(
                    onConfirm = dialog::dismissAllowingStateLoss,
                )
            },
        ))
    } else {
        // maxOf keeps the new index at 0 or above; e.g. from index 2 only item 1 stays selected.
        setState(state.value.let { state ->
            state.copy(items = state.items.mapIndexed { index, onboardingDemographicItem ->
                onboardingDemographicItem.copy(isSelected = index == maxOf(state.currentIndex - 1, 0))
            })
        })
    }
}
