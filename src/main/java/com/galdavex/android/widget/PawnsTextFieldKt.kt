/*
 * Draws a themed text input built on BasicTextField. It shows a label above the input, a bordered
 * box with an optional placeholder and icons, and animated error or warning messages below.
 * PawnsTextFieldCore does all the drawing and works on a caller-owned TextFieldValue, holding only
 * focus state and a bring-into-view requester itself. PawnsTextFieldWithValue and
 * PawnsTextFieldSimple adapt a plain String by remembering the last TextFieldValue for its
 * selection and replacing its text with the caller's string on each composition.
 * PawnsTextFieldWithState adds a masked/plain toggle before the core. Every edit passes the core's
 * length filter before reaching the caller, and a focused field is scrolled into view while the
 * keyboard is up.
 */
@file:JvmName("PawnsTextFieldKt")

package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.extensions.isImeVisible
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalScreenPadding as LocalContentPadding
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

/**
 * The caller owns the text: the core never stores it and only forwards accepted edits; modifier
 * applies to the outer column while textModifier applies to the BasicTextField itself.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("PawnsTextFieldCore")
fun PawnsTextFieldCore(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    textModifier: Modifier,
    label: String?,
    placeholder: String?,
    enabled: Boolean,
    textStyle: TextStyle = LocalTextStyle.current,
    isError: Boolean = false,
    isWarning: Boolean = false,
    errorText: CharSequence? = null,
    warningText: CharSequence? = null,
    height: Dp = LocalDimensions.current.textFieldHeight,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean = true,
    padding: PaddingValues? = LocalContentPadding.current,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    // Written by onFocusChanged on the text field and read for the text color and the scroll
    // effect; null before the first focus event, which every check treats as unfocused.
    val focusState = remember { mutableStateOf<FocusState?>(null) }
    // Attached to the outer Column, so bringIntoView reveals the label, the box and any message,
    // not just the input line.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // The requester sits before the padding in the chain, so the area it reveals includes the
    // padding; a null padding adds nothing.
    Column(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .let { if (padding != null) it.then(Modifier.padding(padding)) else it }
    ) {
        Column(modifier = Modifier) {
            if (label != null) {
                Text(
                    text = label,
                    modifier = Modifier.padding(bottom = LocalDimensions.current.labelSpacing),
                    style = LocalTypography.current.label
                )
            }

            val shape = AppShapes.textField
            // The first matching case wins: error beats warning, and both beat disabled, so a
            // disabled field with isError still gets the error border.
            val borderColor = when {
                isError -> LocalColors.current.error
                isWarning -> LocalColors.current.warning
                !enabled -> LocalColors.current.disabled
                focusState.value?.isFocused == true -> LocalColors.current.border
                else -> LocalColors.current.border
            }

            // Clip and border share the same shape, and the rectangular background is cut by that
            // clip, so all three follow the same corners; the box height is fixed by height
            // whatever maxLines allows.
            Box(
                modifier = Modifier
                    .clip(shape)
                    .height(height)
                    .background(LocalColors.current.inputBackground, RectangleShape)
                    .border(1.dp, borderColor, shape)
            ) {
                // Disabled is checked before focus, so a disabled field never takes the accent
                // color.
                val textColor = when {
                    !enabled -> LocalColors.current.disabled
                    focusState.value?.isFocused == true -> LocalColors.current.accent
                    else -> LocalColors.current.textPrimary
                }

                // Without explicit actions, "Done" clears the focus
                val actions = if (keyboardActions == null) {
                    // Keyed on focusManager so the same lambda instance is reused across
                    // recompositions.
                    val clearFocus: KeyboardActionScope.() -> Unit = remember(focusManager) {
                        { focusManager.clearFocus() }
                    }
                    // Only onDone is set here; a caller-supplied KeyboardActions replaces this
                    // whole object, so it must clear focus itself if that is wanted.
                    KeyboardActions(onDone = clearFocus)
                } else {
                    keyboardActions
                }

                // Input longer than maxLength is not passed on
                val limitedOnValueChange: (TextFieldValue) -> Unit = remember(maxLength, onValueChange) {
                    { newValue ->
                        if (newValue.text.length <= maxLength) {
                            // The whole edit is rejected, not truncated: with maxLength 128, a
                            // paste that would make the text 130 characters long is dropped, and
                            // the field keeps its old text and selection; the length is that of
                            // the raw text, before any visual transformation.
                            onValueChange(newValue)
                        }
                    }
                }

                // The caller's value is shown as given, and only edits that pass
                // limitedOnValueChange reach the caller.
                BasicTextField(
                    value = value,
                    onValueChange = limitedOnValueChange,
                    modifier = textModifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalDimensions.current.textFieldHorizontalPadding,
                            vertical = LocalDimensions.current.textFieldVerticalPadding
                        )
                        .onFocusChanged { focusState.value = it }
                        .semantics { },
                    enabled = enabled,
                    textStyle = textStyle.copy(color = textColor),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = actions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    cursorBrush = Brush.verticalGradient(
                        listOf(LocalColors.current.accent, LocalColors.current.accent)
                    ),
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            leadingIcon?.invoke()
                            Box(modifier = Modifier.weight(1f)) {
                                // The check uses the raw value text, and the placeholder is drawn
                                // before innerTextField in the same Box, so the cursor and text
                                // paint over it; it uses the default Text style rather than
                                // textStyle.
                                if (placeholder != null && value.text.isEmpty()) {
                                    Text(text = placeholder)
                                }
                                innerTextField()
                            }
                            trailingIcon?.invoke()
                        }
                    }
                )
            }
        }

        // Each message needs both its flag and non-blank text; error and warning can show at the
        // same time, error first.
        AnimatedVisibility(visible = isError && errorText != null && !errorText.isBlank()) {
            // Converted to a String before display, so only the characters are shown.
            Text(text = errorText.toString())
        }
        AnimatedVisibility(visible = isWarning && warningText != null && !warningText.isBlank()) {
            Text(text = warningText.toString())
        }
    }

    // Keeps the focused field visible while the keyboard is shown
    val imeVisible = isImeVisible()
    // value is a key, so every edit relaunches the effect and scrolls again, keeping a growing
    // field visible; keyboard or focus changes also relaunch it.
    LaunchedEffect(imeVisible, focusState.value, value, bringIntoViewRequester) {
        if (imeVisible && focusState.value?.isFocused == true) {
            bringIntoViewRequester.bringIntoView()
        }
    }
}

/**
 * Adapts the core to a String value, defaulting to no transformation and an IME Done action that,
 * with no keyboardActions given, clears focus.
 */
@Composable
@JvmName("PawnsTextFieldWithValue")
fun PawnsTextFieldWithValue(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    isError: Boolean = false,
    isWarning: Boolean = false,
    errorText: CharSequence? = null,
    warningText: CharSequence? = null,
    height: Dp = LocalDimensions.current.textFieldHeight,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = true,
    padding: PaddingValues? = LocalContentPadding.current,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null
) {
    // Remembered once, so the initial value only seeds the first composition; afterwards this
    // state holds the selection and composition from the last edit.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    // The text always comes from the caller, so if the caller rewrites "ab" to "AB" the field
    // shows "AB" while keeping the last cursor position.
    val textFieldValue = textFieldValueState.value.copy(text = value)
    // Keyed on value so the comparison below uses the current caller text rather than a stale one.
    val onTextFieldValueChange: (TextFieldValue) -> Unit = remember(value, onValueChange) {
        { newValue ->
            textFieldValueState.value = newValue
            // Edits that only move the cursor or change the selection update local state without
            // calling onValueChange.
            if (newValue.text != value) {
                onValueChange(newValue.text)
            }
        }
    }

    PawnsTextFieldCore(
        value = textFieldValue,
        onValueChange = onTextFieldValueChange,
        modifier = modifier,
        textModifier = textModifier,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        textStyle = textStyle,
        isError = isError,
        isWarning = isWarning,
        errorText = errorText,
        warningText = warningText,
        height = height,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        padding = padding,
        maxLines = maxLines,
        maxLength = maxLength,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon
    )
}

/**
 * Shows the input masked by default with a trailing button that switches between masked and plain
 * display; it passes no placeholder, no leading icon and no keyboard actions, so Done clears
 * focus.
 */
@Composable
fun PawnsTextFieldWithState(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    textModifier: Modifier,
    label: String?,
    enabled: Boolean,
    textStyle: TextStyle,
    isError: Boolean,
    isWarning: Boolean,
    errorText: CharSequence?,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    padding: PaddingValues?,
    maxLines: Int,
    maxLength: Int
) {
    // Local to this composition and starting masked, so the field goes back to masked whenever it
    // leaves and re-enters the composition.
    val passwordVisible = remember { mutableStateOf(false) }
    val visibilityToggle: @Composable () -> Unit = {
        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
            Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
        }
    }
    // Toggling the flag recomposes and swaps the transformation; the text itself is unchanged,
    // only how it is displayed.
    val visualTransformation = if (passwordVisible.value) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    // No warningText is passed, so isWarning here only changes the border color and never shows a
    // message.
    PawnsTextFieldCore(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textModifier = textModifier,
        label = label,
        placeholder = null,
        enabled = enabled,
        textStyle = textStyle,
        isError = isError,
        isWarning = isWarning,
        errorText = errorText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = null,
        singleLine = singleLine,
        padding = padding,
        maxLines = maxLines,
        maxLength = maxLength,
        trailingIcon = visibilityToggle,
        leadingIcon = null
    )
}

/**
 * String-based entry to the masked field with a Password keyboard and a default maxLength of 128,
 * keeping selection locally the same way as PawnsTextFieldWithValue.
 */
@Composable
fun PawnsTextFieldSimple(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    label: String?,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    isError: Boolean = false,
    isWarning: Boolean = false,
    errorText: CharSequence? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    ),
    singleLine: Boolean = true,
    padding: PaddingValues? = LocalContentPadding.current,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = 128
) {
    // Same selection-keeping pattern as PawnsTextFieldWithValue: state is remembered once, and its
    // text is replaced by the caller's value on each composition.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    val textFieldValue = textFieldValueState.value.copy(text = value)
    val onTextFieldValueChange: (TextFieldValue) -> Unit = remember(value, onValueChange) {
        { newValue ->
            textFieldValueState.value = newValue
            // Selection-only changes stay local; onValueChange fires only when the text differs
            // from the current caller value.
            if (newValue.text != value) {
                onValueChange(newValue.text)
            }
        }
    }

    PawnsTextFieldWithState(
        value = textFieldValue,
        onValueChange = onTextFieldValueChange,
        modifier = modifier,
        textModifier = textModifier,
        label = label,
        enabled = enabled,
        textStyle = textStyle,
        isError = isError,
        isWarning = isWarning,
        errorText = errorText,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        padding = padding,
        maxLines = maxLines,
        maxLength = maxLength
    )
}
