/*
 * Each call launches viewModel.sendSmsCode in viewModelScope, so the work is cancelled when the
 * view model is cleared. No job is kept, so calls can overlap.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class SendSmsCodeAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        sendSmsCode()
    }

    private fun sendSmsCode() {
        viewModel.viewModelScope.launch {
            viewModel.sendSmsCode()
        }
    }
}
