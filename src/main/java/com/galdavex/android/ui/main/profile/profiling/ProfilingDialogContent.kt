/*
 * Draws dialog content picked by the kind given at construction, taking three untyped arguments
 * whose meaning depends on that kind. Kind 0 treats the first argument as the host dialog and
 * shows a panel with a title and a close button. Every other kind casts the arguments to a
 * question, a string and a flag.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

internal class ProfilingDialogContent(
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ) {
        when (kind) {
            0 -> {
                // Dialog shown when a locked question is opened
                val dialog = first as BaseDialogFragment
                // Dismissing with state loss allowed lets the dismissal go through even after the
                // host has saved its instance state.
                AuthenticationPanel(
                    onDismiss = dialog::dismissAllowingStateLoss,
                    title = stringResource(R.string.profiling_question_locked_title),
                    primaryButton = PawnsButtonSource.Text(
                        text = DialogText.Resource(R.string.common_close),
                    ),
                )
            }
            1 -> {
                // A wrong argument type throws ClassCastException here, so callers of any kind but
                // 0 must pass a ProfilingQuestion, a String and a Boolean, in that order.
                first as ProfilingQuestion
                second as String
                third as Boolean
            }
            else -> {
                first as ProfilingQuestion
                second as String
                third as Boolean
            }
        }
    }
}
