package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.ProvidePawnsComponentPadding

/** The frame of a dialog over the whole screen: theme background, inside the system bars, padded. */
@Composable
fun PawnsFullscreenDialogScreen(content: @Composable ColumnScope.() -> Unit) = ProvidePawnsComponentPadding {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalPawnsColors.current.background)
            .systemBarsPadding()
            .padding(LocalDimensions.current.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * The dialog's buttons, one under the other; only a button without its own onClick dismisses the
 * dialog (the frame's dismiss is its callers' close, which their buttons with an action run as they need).
 */
@Composable
fun DialogButtons(dismiss: () -> Unit, buttons: List<PawnsButtonSource>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
    ) {
        buttons.forEach { button ->
            PawnsButton(source = button, modifier = Modifier.fillMaxWidth(), onDefaultClick = if (button.onClick == null) dismiss else ({}))
        }
    }
}
