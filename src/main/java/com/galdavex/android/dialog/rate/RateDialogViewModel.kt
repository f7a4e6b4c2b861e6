/*
 * Holds the rate dialog's state, sends the chosen rating and review to RateUseCase, and shows the
 * success sheet. Each edit replaces one field of the current RateState, and submitting reads the
 * state once and works from that snapshot.
 */
package com.galdavex.android.dialog.rate

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.RateUseCase
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel

internal class RateDialogViewModel(
    private val useCase: RateUseCase,
    private val dialogManager: DialogManager,
    dataStore: PreferenceStore,
) : BaseViewModel<RateState>(RateState(isSubmitting = false, review = "", rating = 0)) {

    /**
     * Copies the current state with only review changed, so rating and isSubmitting stay as they
     * were.
     */
    fun onReviewChanged(review: String) {
        setState(publicState.value.copy(review = review))
    }

    fun onRatingChanged(rating: Int) {
        setState(publicState.value.copy(rating = rating))
    }

    fun onSubmit(onDismiss: () -> Unit) = showSuccessBottomSheet(onDismiss)

    fun showSuccessBottomSheet(onDismiss: () -> Unit) {
        // The use case is launched without being awaited, so the success sheet appears at once
        // whatever its outcome. The launch is cancelled if the view model is cleared.
        val state = publicState.value
        viewModelScope.launch {
            // Sends the snapshot taken above, so edits made after submitting never reach the use
            // case.
            useCase.sendRateFeedback(state.rating, state.review)
        }
        // Closing the success sheet first dismisses the sheet with dismissAllowingStateLoss, which
        // also works after the state has been saved, and then runs the onDismiss passed to
        // onSubmit.
        dialogManager.showDialog(
            DialogFactory.create(ConfluenceScreenKeys.ModalSuccessReviewSent) { dialog ->
                RateSuccessContent(onDismiss = {
                    dialog.dismissAllowingStateLoss()
                    onDismiss()
                })
            }
        )
    }
}
