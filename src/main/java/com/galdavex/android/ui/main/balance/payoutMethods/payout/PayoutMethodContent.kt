/*
 * Renders the payout amount area and one page of a qualification pager. PayoutMethodContent
 * switches between an editable amount field and a read-only balance row based on isEditing, and
 * reports mode changes through onEditingChange. Typing in the field goes through
 * AmountInputListener, which stores valid text and runs validation in a coroutine. The caller owns
 * amountState, errorState and jobRef. QualificationPagerPage shows one profiling question and
 * either advances the pager or plays a Lottie animation before finishing.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.extensions.toPriceString
import com.galdavex.android.ui.main.profile.profiling.layout.ProfilingQuestionPage
import com.galdavex.android.ui.main.surveys.qualification.QualificationState
import com.galdavex.android.widget.ModalTextInput
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * This composable only reads the caller's states and reports changes back. The only values it
 * writes directly are the amount and error text, which its clear and edit buttons reset.
 */
@Composable
fun AnimatedContentScope.PayoutMethodContent(
    isEditing: Boolean,
    focusRequester: FocusRequester,
    state: PayoutUiState,
    onEditingChange: (Boolean) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    amountState: MutableState<String>,
    errorState: MutableState<String>,
    pattern: Regex,
    jobRef: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    onValid: (String) -> Unit,
    onInvalid: (String) -> Unit,
) {
    if (isEditing) {
        // Done leaves edit mode only when state has no amountError. Otherwise the keyboard stays
        // open and editing continues. The state remember key makes the lambda see the current
        // error.
        val onDone: KeyboardActionScope.() -> Unit = remember(state, onEditingChange, keyboardController) {
            {
                if (state.amountError == null) {
                    keyboardController?.hide()
                    onEditingChange(false)
                }
            }
        }

        // A new listener is built on every recomposition, but each one shares jobRef, so a newer
        // keystroke still cancels the older validation. The close button empties the amount and
        // error text and reports an empty amount through onInvalid without checking it against the
        // pattern.
        ModalTextInput(
            text = amountState.value,
            onTextChanged = AmountInputListener(pattern, jobRef, scope, amountState, onValid, onInvalid, errorState),
            modifier = Modifier.fillMaxWidth(0.8f).focusRequester(focusRequester),
            description = errorState.value,
            hasError = state.amountError != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
            trailingIcon = {
                IconButton(
                    onClick = {
                        amountState.value = ""
                        errorState.value = ""
                        onInvalid("")
                    }
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            leadingIcon = { Text(text = "$") },
        )
    } else {
        // Read-only mode shows the balance. It offers an edit button only while state.isEditable
        // is true.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AnimatedVisibility(
                visible = state.isEditable,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Edit mode starts from an empty amount with no error text, not from the balance
                // on display.
                IconButton(
                    onClick = {
                        amountState.value = ""
                        errorState.value = ""
                        onEditingChange(true)
                    }
                ) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
            }
            // The shimmer marks the balance as a placeholder while state.isLoading is true.
            Text(
                text = state.balance.toPriceString(),
                modifier = if (state.isLoading) Modifier.shimmer() else Modifier,
                style = jm.e_2.d.current.e,
            )
        }
    }
}

@Composable
fun PagerScope.QualificationPagerPage(
    page: Int,
    state: QualificationState,
    onAnswer: Function3<*, *, *, Unit>,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    animatable: LottieAnimatable,
    onFinish: () -> Unit,
    compositionResult: LottieCompositionResult,
    onNext: () -> Unit,
    isAnimatingState: MutableState<Boolean>,
    currentPageState: MutableState<Int>,
    bottomBarHeightState: MutableState<Int>,
) {
    // Bottom padding leaves room for the bottom bar below the pager
    val contentPadding = PaddingValues(
        top = jm.e_2.c.current.j,
        bottom = th.z1_2.Q(bottomBarHeightState.value) + jm.e_2.c.current.k,
    )
    // page must be a valid index into state.questions, or this lookup throws.
    val question: ProfilingQuestion = state.questions[page]
    // The branch reads currentPageState rather than page, so it follows the pager's position at
    // click time. With four questions, positions 0 to 2 call onNext and position 3 plays the
    // animation. The MutableState values are read when clicked, so they need not be remember keys.
    val onNextClick: () -> Unit = remember(state, keyboardController, scope, animatable, onFinish, compositionResult, onNext) {
        {
            keyboardController?.hide()
            if (currentPageState.value < state.questions.lastIndex) {
                onNext()
            } else {
                // The animating flag is set before the coroutine starts. onFinish runs only after
                // animate returns.
                isAnimatingState.value = true
                scope.launch {
                    animatable.animate(compositionResult.value)
                    onFinish()
                }
            }
        }
    }
    ProfilingQuestionPage(page, contentPadding, question, onAnswer, onNextClick)
}
