/*
 * ShowPopup fades ToastContent in, sliding it up from its own height below, while show is true.
 * When show turns false it fades the toast out and slides it back down. It forwards the text,
 * image, duration and callbacks to ToastContent. JvmName names the generated Java class for this
 * file's functions.
 */
@file:JvmName("PawnsSuccessPopup")

package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource

@Composable
fun ShowPopup(
    show: Boolean,
    text: String,
    source: PawnsImageSource = PawnsImageSource.Drawable(R.drawable.ic_check_circle),
    duration: Long = 3500,
    autoHide: Boolean = true,
    onShown: (suspend () -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The padding stacks navigation-bar and keyboard insets before a fixed bottom gap. Example:
    // with autoHide the popup sits 116dp above the keyboard or navigation bar, otherwise 32dp.
    AnimatedVisibility(
        visible = show,
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
            .padding(bottom = if (autoHide) 116.dp else 32.dp),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        // The popup's autoHide flag sets both the bottom padding above and auto-dismissal.
        ToastContent(
            message = text,
            autoDismiss = autoHide,
            dismiss = { onDismiss() },
            durationDismiss = duration,
            shown = onShown,
            image = source
        )
    }
}
