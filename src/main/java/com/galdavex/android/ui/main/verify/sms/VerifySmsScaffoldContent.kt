package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsText
import kotlinx.coroutines.delay

class VerifySmsScaffoldContent(
    val state: VerifySmsState,
    val setToastInvisible: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Passing setToastInvisible as dismiss clears isToastVisible in the state, so the popup
        // can show again after the next send. The kit has no AlertPopup: the text shows for the
        // popup's 2000 ms, then dismisses.
        LaunchedEffect(state.isToastVisible) {
            if (state.isToastVisible) {
                delay(2000L)
                setToastInvisible()
            }
        }
        AnimatedVisibility(visible = state.isToastVisible) {
            PawnsText(
                stringResource(R.string.verify_sms_code_sent),
                color = PawnsTheme.colors.success,
                textAlign = TextAlign.Center,
            )
        }
    }
}
