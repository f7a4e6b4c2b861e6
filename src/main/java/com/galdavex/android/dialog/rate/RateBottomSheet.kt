package com.galdavex.android.dialog.rate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

/**
 * Render bottom sheet modal dialog with rating, review and submit button.
 */
public class RateBottomSheet : RateBottomSheetBase() {

    private val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ModalRate

    /**
     * by viewModels() creates the ViewModel on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel: RateDialogViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // With Dispatchers.Main.immediate, emissions made on the main thread update the state
        // without waiting for another dispatch.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        RateDialog(
            state = state,
            onReviewChanged = viewModel::onReviewChanged,
            onRatingChanged = viewModel::onRatingChanged,
            submitFeedback = viewModel::onSubmit,
            closeDialog = { dismiss() },
        )
    }

    /**
     * Returns the same key on every call, fixed when the sheet is constructed.
     */
    override fun getScreenKeys(): ConfluenceScreenKeys {
        return screenKey
    }

    public companion object
}
