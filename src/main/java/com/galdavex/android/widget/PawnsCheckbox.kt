/*
 * Draws a Material 3 checkbox whose colours come from LocalPawnsColors; the checked state is held
 * by the caller and changes only when the caller acts on onCheckedChange.
 */
package com.galdavex.android.widget

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.LocalPawnsColors

/** A checkbox in the theme's colours; an error shows its unchecked box in the error colour. */
@Composable
fun PawnsCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isError: Boolean = false,
    enabled: Boolean = true,
) {
    val colors = LocalPawnsColors.current
    // isError changes only the unchecked outline, so a checked box keeps the primary fill even
    // when in error.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = colors.primary,
            uncheckedColor = if (isError) colors.error else colors.border,
            checkmarkColor = colors.onPrimary,
        ),
    )
}
