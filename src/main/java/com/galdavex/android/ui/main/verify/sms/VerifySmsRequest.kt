package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.DialogText
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.network.exceptions.GenericErrorMessageException
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One request of the SMS screen, run in the view model scope by [getData]. The [mapState] change is
 * applied when the request ends, before its outcome is handled, whether it succeeded or not.
 */
class VerifySmsRequest<T>(
    private val viewModel: VerifySmsViewModel,
    private val errorDialogFactory: ErrorDialogFactory,
    private val onStart: (() -> Unit)?,
    private val block: suspend () -> T,
) {
    private var endState: (VerifySmsState.() -> VerifySmsState)? = null

    fun mapState(reducer: VerifySmsState.() -> VerifySmsState): VerifySmsRequest<T> {
        endState = reducer
        return this
    }

    /**
     * A failure with a server message becomes a screen status handed to onError; onError returns
     * whether the error dialog is shown as well. Without onError, and for any other failure, the
     * error dialog is shown.
     */
    fun getData(
        onLoading: (() -> Unit)? = null,
        onError: ((SmsVerifyStatus) -> Boolean)? = null,
        onSuccess: T.() -> Unit,
    ): Job = viewModel.viewModelScope.launch {
        onStart?.invoke()
        onLoading?.invoke()
        // Timeouts are failures, real cancellation propagates.
        val result = runSuspendCatching { block() }
        endState?.let { reducer -> viewModel.setState { reducer() } }
        result.onSuccess { it.onSuccess() }
        result.onFailure { e ->
            Timber.i(e)
            // The same choice as the folder's failure reducer: a number failure while the status
            // is finished, otherwise a code failure.
            val status = (e as? GenericErrorMessageException)?.let {
                val text = DialogText.Text(it.error.message)
                if (viewModel.state.value.screenState.isFinished()) NumberFailure(text) else CodeFailure(text)
            }
            if (status == null || onError?.invoke(status) != false) {
                viewModel.dialogManager.showDialog(errorDialogFactory.errorDialog(e))
            }
        }
    }
}
