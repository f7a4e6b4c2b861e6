/*
 * Runs the e-mail update once the user submits a verification code. The auth code dialog receives
 * it as a String callback, and it works only through the view model's scope, state and
 * dependencies. It sends the e-mail held in state at submit time. On success it shows a
 * confirmation popup and leaves the screen. On failure it logs the error and shows a mapped error
 * dialog. It sets the loading flag before the call and clears it on both paths.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.lifecycle.viewModelScope
import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.navigator.AppNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SaveVerificationCodeHandler(
  val viewModel: EditEmailViewModel,
) : Function1<String, Unit> {

  override fun invoke(verificationCode: String) {
    // Uses the view model's scope, so clearing the view model cancels a request that is still in
    // flight.
    viewModel.viewModelScope.launch {
      viewModel.setState { copy(isLoading = true) }

      // Timeouts count as failures, any other cancellation is passed on
      val result = try {
        viewModel.changeEmailUseCase.updateEmail(
          email = viewModel.publicState.value.email.first,
          verificationCode = verificationCode,
        )
        Result.success(Unit)
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }

      result.onSuccess {
        viewModel.setState { copy(isLoading = false) }
        viewModel.dialogManager.showDialog(
          BaseDialogFragment2.create(ConfluenceScreenKeys.ModalSuccessEmailChanged) { EmailChangedDialog(this) },
        )
        AppNavigator.navigateBack(viewModel.appNavigator)
      }

      result.onFailure { throwable ->
        viewModel.setState { copy(isLoading = false) }
        Timber.e(throwable)
        viewModel.dialogManager.showDialog(
          viewModel.errorMapper.errorDialog(
            throwable,
          )
        )
      }
    }
  }
}
