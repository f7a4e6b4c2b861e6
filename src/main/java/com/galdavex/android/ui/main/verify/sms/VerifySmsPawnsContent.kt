package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.widget.FocusClearer
import com.galdavex.android.theme.LocalDimensions as LocalDimens

class VerifySmsPawnsContent(
    val state: VerifySmsState,
    val sendEnabled: Boolean,
    val onPhoneNumberChange: (String) -> Unit,
    val onSendCodeClick: () -> Unit,
    val onCodeChange: (String) -> Unit,
    val onVerifyClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        FocusClearer()

        // Content switches only when the side flips, not on every state change. Both sides of a
        // transition read the latest state, not a copy taken per target. The number side is the
        // start (PhoneStep) and the finished states; the code side is the sent code and its failure.
        AnimatedContent(
            targetState = state.screenState.isFinished() || state.screenState == PhoneStep,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = LocalDimens.current.spacing),
        ) { isEnterState ->
            VerifySmsAnimatedContent(
                state = state,
                sendEnabled = sendEnabled,
                onPhoneNumberChange = onPhoneNumberChange,
                onSendCodeClick = onSendCodeClick,
                onCodeChange = onCodeChange,
                onVerifyClick = onVerifyClick
            )(this, isEnterState)
        }
    }
}
