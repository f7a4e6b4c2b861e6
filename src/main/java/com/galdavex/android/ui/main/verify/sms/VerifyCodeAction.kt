/*
 * Launches viewModel.verifyCode in viewModelScope and records the job in viewModel.smsJob, so two
 * verifications started here never overlap.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VerifyCodeAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        verifyCode()
    }

    private fun verifyCode() {
        // A call is dropped while the stored job is active. A null, completed or cancelled job
        // lets a new one start.
        if (viewModel.smsJob?.isActive == true) {
            return
        }

        viewModel.smsJob = viewModel.viewModelScope.launch {
            viewModel.verifyCode()
        }
    }
}
