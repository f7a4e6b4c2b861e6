/*
 * Renders one of two pieces of the qualification screen, chosen by `kind`. Kind 0 shows the exit
 * confirmation panel; any other kind shows the back button. The meaning of `captured` and of the
 * `invoke` argument depends on `kind`. For kind 0 they must be a `QualificationViewModel` and a
 * `BaseDialogFragment2`. For any other kind, `captured` must be a `() -> Unit` and the argument is
 * ignored. Any other pairing fails with a `ClassCastException` at the cast.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.LoaderButton
import app.webview.BaseDialogFragment2
import resources.localizedFormattedString
import resources.localizedString
import theme.ThemeLocals

class QualificationContentLambda(
    val captured: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(argument: Any): Unit {
        when (kind) {
            0 -> { // exit confirmation dialog
                val viewModel = captured as QualificationViewModel
                val dialogHandle = argument as BaseDialogFragment2
                val title = localizedString(R.string.common_are_you_sure_you_want_to_exit)
                val state = viewModel.publicState
                // The subtitle appears only while the mini reward is active and something has been
                // accumulated. For example, an accumulated 0.0 gives a null subtitle, so the panel
                // shows only the title.
                val description = if ((state.value as State).isMiniRewardActive &&
                    (state.value as State).miniRewardAccumulated > 0.0
                ) {
                    localizedFormattedString(
                        R.string.surveys_qualification_exit_modal_body,
                        arrayOf<Any>(formatPrice((state.value as State).miniRewardAccumulated))
                    )
                } else {
                    null
                }
                // Keyed on the handle, so recompositions reuse the same dismiss reference until a
                // different dialog is passed in.
                val onClose = remember(dialogHandle) {
                    dialogHandle::dismissAllowingStateLoss
                }
                // Confirming hands off to `onCloseClickConfirm`, remembered per view model. The
                // cancel button below gets no click handler here.
                val confirmAction = PawnsButtonSource.Destructive(
                    text = DialogText.Resource(R.string.common_confirm),
                    onClick = remember(viewModel) { onCloseClickConfirm(viewModel) }
                )
                val cancelAction = PawnsButtonSource.Text(
                    text = DialogText.Resource(R.string.common_cancel)
                )
                AuthenticationPanel(
                    onClose = onClose,
                    title = title,
                    subTitle = description,
                    confirmBtn = confirmAction,
                    cancelBtn = cancelAction
                )
            }
            else -> { // back button
                val onBackClick = captured as () -> Unit
                val modifier = Modifier
                    .testTag("Qualification:Back")
                // The bottom padding is the theme's bottom spacing reduced by 6 dp, so 24 dp of
                // spacing gives 18 dp.
                LoaderButton(
                    textResId = R.string.common_back,
                    onClick = onBackClick,
                    modifier = modifier.padding(bottom = ThemeLocals.dimens.current.bottomSpacing - 6.dp)
                )
            }
        }
    }
}
