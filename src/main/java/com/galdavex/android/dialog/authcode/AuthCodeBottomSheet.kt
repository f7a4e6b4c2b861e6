/*
 * Builds two bottom-sheet dialogs that collect a six-digit code: one for an authenticator-app
 * code, and one for an emailed one-time password with a timed resend button. Each sheet owns the
 * entered text as a single remembered string state and passes it to the shared input composable.
 * That composable draws six boxes from the string and lays an invisible text field over them to
 * receive keystrokes. Verification runs from the primary button, which is enabled only at six
 * characters, or from the input once the sixth digit arrives. In both paths onVerify is called
 * before onDismiss.
 */
package com.galdavex.android.dialog.authcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import com.galdavex.android.R
import com.galdavex.android.extensions.isKeyboardVisible
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.theme.LocalPawnsColors as localPawnsColors
import com.galdavex.android.theme.localPawnsTypography
import com.galdavex.android.widget.PawnsBottomSheetScreen
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsTextAuto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sheet for the authenticator-app code: an illustration, a title and a hint text, then the six-box
 * input, a verify button and a close button, stacked inside PawnsBottomSheetScreen.
 */
@Composable
fun Auth2FABottomSheetLayout(
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // This one state is shared with AuthInputFields. The input writes the filtered digits into it,
    // and both the auto-submit check and the verify button's enabled flag read it, so the two
    // always agree on whether six digits are present.
    val inputValueState = remember {
        mutableStateOf("")
    }
    PawnsBottomSheetScreen(
        content = {
            Image(
                painter = painterResource(R.drawable.il_authentication),
                contentDescription = null
            )
            PawnsTextAuto(
                text = stringResource(R.string.two_factor_modal_two_factor_auth),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.h2
            )

            PawnsTextAuto(
                text = stringResource(R.string.two_factor_modal_verification_code_from_google),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.body
            )
            AuthInputFields(
                modifier = Modifier
                    .padding(top = PawnsTheme.dimens.spacingLarge)
                    .padding(horizontal = PawnsTheme.dimens.inputFieldsHorizontalPadding),
                onDoneClick = {
                    if (inputValueState.value.length == 6) {
                        // onDoneClick is also called by the keyboard's Done action, which can
                        // happen with fewer digits. This length check turns that case into a
                        // no-op: with "123" entered, Done closes the keyboard but neither verifies
                        // nor dismisses.
                        onVerify.invoke(inputValueState.value)
                        onDismiss.invoke()
                    }
                },
                inputValueState = inputValueState
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.two_factor_modal_verify),
                onClick = {
                    onVerify.invoke(inputValueState.value)
                    onDismiss.invoke()
                },
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
                enabled = inputValueState.value.length == 6
            )
            PawnsButtonText(
                text = stringResource(R.string.common_close),
                onClick = { onDismiss.invoke() },
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingTiny),
            )
        }
    )

}

/**
 * Draws six display boxes from inputValueState and stacks a BasicTextField on top of them in the
 * same Box. The field's text, cursor and selection are all transparent, so taps reach the field
 * while only the boxes show the digits. The caller owns the state and decides what onDoneClick
 * does.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AuthInputFields(
    modifier: Modifier,
    onDoneClick: () -> Unit,
    inputValueState: MutableState<String>,

) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    var focusState by remember { mutableStateOf<FocusState?>(null) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One box per code position; `it` is the slot index from 0 to 5.
            repeat(6) {
                // The range is empty when the string is empty, so every slot gets null. For
                // example, with "482" slots 0 to 2 show 4, 8 and 2, and slots 3 to 5 get null,
                // which is drawn as a space.
                val char = if (it in 0..(inputValueState.value.length - 1)) {
                    inputValueState.value[it]
                } else {
                    null
                }
                // Each box is 56 dp high, the same as the overlaid field, so the invisible field
                // covers the whole row of boxes. weight(1f) splits the row width evenly between
                // the six boxes.
                Surface(
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f)
                        .width(46.dp)
                        .padding(horizontal = 4.dp),
                    shape = PawnsShapes.small,
                    border = BorderStroke(1.dp, localPawnsColors.current.border),
                    content = {
                        Box {
                            Text(
                                text = char?.toString() ?: " ",
                                modifier = Modifier.align(Alignment.Center),
                                style = localPawnsTypography.current.input
                            )
                        }
                    }
                )
            }
        }
        // Both selection colours are transparent, so selection handles and highlights on the
        // hidden field never show through over the boxes.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                Color.Transparent,
                Color.Transparent
            )
        ) {
            // onValueChange strips every non-digit and keeps at most six characters. For example,
            // pasting "12-34 56789" stores "123456". Because the stored value is always this
            // filtered string, the boxes above never show letters or a seventh digit.
            BasicTextField(
                value = inputValueState.value,
                onValueChange = {
                    val filtered = Regex("[^0-9]").replace(it, "")
                        .take(6)
                    inputValueState.value = filtered
                    if (filtered.length == 6) {
                        // The coroutine runs in this composable's scope, so it is cancelled if the
                        // input leaves composition. The 100 ms delay leaves time for a
                        // recomposition that draws the sixth digit before focus clears and
                        // onDoneClick runs. Any change that still leaves six digits launches
                        // another coroutine, including an extra keystroke that gets trimmed back
                        // to six.
                        coroutineScope.launch {
                            delay(100)
                            focusManager.clearFocus()
                            onDoneClick.invoke()
                        }
                    }
                },
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .focusRequester(focusRequester),
                textStyle = TextStyle.Default.copy(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done // Enables the Done action button on the keyboard
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus() // Clear focus to close the keyboard
                        onDoneClick.invoke()
                    }
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(Color.Transparent)
            )
        }
    }

    // This value is read on each recomposition, and a change in it restarts the effect below.
    val isImeVisible = isKeyboardVisible()

    // The effect restarts whenever keyboard visibility, the recorded focus state or the text
    // changes. Each restart cancels a pending delay, so the scroll request only runs once 300 ms
    // have passed with no further change while the keyboard is shown. It also runs only if
    // focusState reports the field as focused.
    LaunchedEffect(isImeVisible, focusState, inputValueState.value, bringIntoViewRequester) {
        if (isImeVisible) {
            // Keyboard has appeared
            delay(300)
            if (focusState?.isFocused == true) {
                try {
                    // bringIntoView suspends while the scroll happens. Any exception it throws is
                    // printed to standard output and does not escape the effect.
                    bringIntoViewRequester.bringIntoView()
                } catch (e: Exception) {
                    System.out.print(e)
                }
            }
        }
    }

}

/**
 * Sheet for the emailed one-time password. It has the same input and verify flow as the
 * authenticator sheet, and the email is passed as the format argument of the hint text. A resend
 * button is added, and it stays disabled for five seconds after the sheet opens and after each
 * resend.
 */
@Composable
fun AuthOTPBottomSheetLayout(
    email: String,
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
    onResend: () -> Unit,
) {
    val inputValueState = remember {
        mutableStateOf("")
    }
    // Starts false, so resend is unavailable for the first five seconds after the sheet opens.
    val isResendEnabled = remember {
        mutableStateOf<Boolean>(false)
    }
    // The effect is keyed on the flag. Each time the flag becomes false, the effect restarts,
    // waits 5000 ms and then enables resend. Setting the flag to true restarts the effect again,
    // but the check below skips the wait.
    LaunchedEffect(isResendEnabled.value) {
        if (isResendEnabled.value.not()){
            delay(5_000)
            // If the sheet leaves composition during the wait, the effect is cancelled and the
            // flag is never set.
            isResendEnabled.value = true
        }
    }

    PawnsBottomSheetScreen(
        content = {
            Image(
                painter = painterResource(R.drawable.il_authentication),
                contentDescription = null
            )
            PawnsTextAuto(
                text = stringResource(R.string.two_factor_modal_one_time_password),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.h2
            )

            PawnsTextAuto(
                text = stringResource(R.string.two_factor_modal_verification_code_from_email, email),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.body
            )
            AuthInputFields(
                modifier = Modifier
                    .padding(top = PawnsTheme.dimens.spacingLarge)
                    .padding(horizontal = PawnsTheme.dimens.inputFieldsHorizontalPadding),
                onDoneClick = {
                    if (inputValueState.value.length == 6) {
                        // This is the same six-digit gate as in the authenticator sheet. Resending
                        // does not clear inputValueState, so digits typed before a resend stay in
                        // the boxes, and completing them still auto-submits.
                        onVerify.invoke(inputValueState.value)
                        onDismiss.invoke()
                    }
                },
                inputValueState = inputValueState
            )
            PawnsTextAuto(
                text = stringResource(R.string.two_factor_modal_did_not_receive_code),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingTiny),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.body
            )
            PawnsButtonText(
                text = stringResource(R.string.two_factor_modal_resend),
                onClick = {
                    onResend.invoke()
                    isResendEnabled.value = false
                },
                modifier = Modifier.padding(horizontal = PawnsTheme.dimens.textButtonHorizontalPadding),
                true,
                true,
                enabled = isResendEnabled.value,
                color = PawnsTheme.colors.border,
                style = PawnsTheme.typography.button
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.two_factor_modal_verify),
                onClick = {
                    onVerify.invoke(inputValueState.value)
                    onDismiss.invoke()
                },
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
                enabled = inputValueState.value.length == 6
            )
            PawnsButtonText(
                text = stringResource(R.string.common_close),
                onClick = { onDismiss.invoke() },
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingTiny),
            )
        }
    )

}
