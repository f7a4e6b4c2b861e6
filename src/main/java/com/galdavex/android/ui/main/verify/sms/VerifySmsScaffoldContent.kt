package com.galdavex.android.ui.main.verify.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.AlertPopup

class VerifySmsScaffoldContent(
    val state: VerifySmsState,
    val setToastInvisible: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Passing setToastInvisible as dismiss clears isToastVisible in the state, so the popup
        // can show again after the next send.
        AlertPopup(
            isVisible = state.isToastVisible,
            text = stringResource(R.string.verify_sms_code_sent),
            duration = 2000L,
            dismiss = setToastInvisible
        )
    }
}
