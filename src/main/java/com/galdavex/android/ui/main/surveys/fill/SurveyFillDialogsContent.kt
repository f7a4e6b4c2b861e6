/*
 * Builds the composable bodies of three survey dialogs, each wiring view model actions and the
 * dialog's own dismissal into a layout. Callbacks are wrapped in remember with the objects they
 * capture as keys, so a new dialog or view model yields fresh lambdas while recompositions reuse
 * them. The verification dialog is also made non-cancelable.
 */
package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyExitDialogLayout
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyExitWithClosureDialogLayout
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyVerificationInProgressDialogLayout
import dialogs.ComposeDialog
import app.webview.ComposeDialogFragment
import app.navigation.NextSurvey

internal fun surveyExitWithClosureDialogContent(
    viewModel: SurveyFillViewModel,
    onBack: () -> Unit,
): @Composable (ComposeDialog) -> Unit = { dialog ->
    val close = remember(dialog) {
        // Bound reference to this dialog instance, which dismisses it even after its state has
        // been saved.
        dialog::dismissAllowingStateLoss
    }
    val closureOptions = viewModel.publicState.value.closureOptions
    val onClose = remember(viewModel) { SurveyFillCallbacks(viewModel) }

    SurveyExitWithClosureDialogLayout(
        close = close,
        closureOptions = closureOptions,
        onClose = onClose,
        arguments = onBack,
    )
}

internal fun surveyExitDialogContent(
    viewModel: SurveyFillViewModel,
    onBack: () -> Unit,
): @Composable (ComposeDialog) -> Unit = { dialog ->
    val close = remember(dialog) {
        dialog::dismissAllowingStateLoss
    }
    val onLoad = remember(viewModel) { { viewModel.clear() } }

    SurveyExitDialogLayout(
        close = close,
        arguments = onBack,
        onLoad = onLoad,
    )
}

internal fun surveyVerificationDialogContent(
    viewModel: SurveyFillViewModel,
    surveyCard: NextSurvey?,
): @Composable (ComposeDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false

    val dismiss = remember(dialog) {
        dialog::dismissAllowingStateLoss
    }
    val close = remember(surveyCard, viewModel) { { viewModel.finishSurvey(surveyCard) } }

    SurveyVerificationInProgressDialogLayout(
        dismiss = dismiss,
        close = close,
        arguments = surveyCard,
    )
}
