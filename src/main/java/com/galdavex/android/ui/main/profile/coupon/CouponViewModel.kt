/*
 * Drives the coupon screen by holding a CouponInputState, updating it as the user types, and
 * sending the code through CouponUseCase on apply. The apply flow turns loading on and awaits the
 * claim. It then marks the code invalid with the response text, shows a generic error on failure,
 * or plays a success sound and opens a success dialog. Each change is a copy of publicState.value
 * passed to setState.
 */
package com.galdavex.android.ui.main.profile.coupon

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.Sound
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.CouponUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.webview.BaseDialogFragment2
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import app.navigation.EmptyValidation
import app.navigation.InvalidResource

@HiltViewModel
class CouponViewModel @Inject constructor(
    val couponUseCase: CouponUseCase,
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val soundManager: AudioPlayer,
) : BaseViewModel<CouponInputState>(CouponInputState(Pair("", EmptyValidation), false)) {

    fun onCloseClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    /**
     * Each keystroke resets validation to EmptyValidation, so an earlier invalid mark is cleared
     * and apply can be enabled again for a non-blank code.
     */
    fun onCouponTyped(coupon: String) {
        setState(publicState.value.copy(coupon = coupon to EmptyValidation))
    }

    fun onApplyClick() {
        viewModelScope.launch {
            setState(publicState.value.copy(isLoading = true))

            // Only the request is guarded; cancellation other than a timeout is rethrown
            val result = try {
                couponUseCase.claimCoupon(publicState.value.coupon.first)
            } catch (e: TimeoutCancellationException) {
                handleApplyCouponError(e)
                return@launch
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine finish cancelling, for example when viewModelScope
                // is cancelled as the ViewModel is cleared.
                throw e
            } catch (e: Throwable) {
                handleApplyCouponError(e)
                return@launch
            }

            // Loading is cleared here only on the path that received a result; the error paths
            // clear it in handleApplyCouponError.
            setState(publicState.value.copy(isLoading = false))

            // A rejected code keeps the typed text and pairs it with InvalidResource carrying the
            // response text, which turns isApplyEnabled off until the user types again.
            if (!result.isValid) {
                setState(
                    publicState.value.copy(
                        coupon = publicState.value.coupon.first to InvalidResource(text = result.text),
                    )
                )
                return@launch
            }

            soundManager.play(sound = Sound.SUCCESS)

            // The dialog is made non-cancelable, so back presses and outside taps do not close it;
            // it relies on its onDismiss and onNavigateBack callbacks.
            dialogManager.showDialog(
                dialog = BaseDialogFragment2.create(
                    screen = ConfluenceScreenKeys.ModalCouponSuccess,
                    content = {
                        val fragment = this
                        fragment.isCancelable = false
                        CouponSuccessDialog(
                            response = result,
                            onDismiss = fragment::dismissAllowingStateLoss,
                            onNavigateBack = { AppNavigator.navigateBack(appNavigator) },
                        )
                    },
                ),
            )
        }
    }

    /**
     * Shared by both error paths: logs the throwable, marks the current code invalid with the
     * generic error string and clears loading in one state update.
     */
    private fun handleApplyCouponError(e: Throwable) {
        Timber.e(e)
        setState(
            publicState.value.copy(
                coupon = publicState.value.coupon.first to InvalidResource(resource = R.string.error_general_message),
                isLoading = false,
            )
        )
    }

}
