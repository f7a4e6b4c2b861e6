package com.galdavex.android.dialog.rate

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.Dispatchers

/**
 * Render bottom sheet modal dialog with rating, review and submit button.
 */
public class RateBottomSheet : RateBottomSheetBase() {

    init {
        screenKey = ConfluenceScreenKeys.ModalRate
    }

    /**
     * by viewModels() creates the ViewModel on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel: RateDialogViewModel by viewModels()

    /** Run once the sheet is gone, however it was closed. */
    var onDismiss: (() -> Unit)? = null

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
    override val screenKeys: ConfluenceScreenKeys?
        get() = screenKey

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    public companion object {
        /** The stored settings ask for the rating sheet. */
        fun shouldShow(settings: AppSettings): Boolean = settings.isRateDialogForced

        fun create(): RateBottomSheet = RateBottomSheet()
    }
}
