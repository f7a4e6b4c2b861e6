/*
 * Renders the search field of the referral list as a lazy list item, taking its value from
 * state.k_2 and reporting every edit through onSearchValueChange. The field's trailing slot holds
 * a cross icon that appears only while the value is non-empty. Tapping the icon sends an empty
 * string through the same callback, so clearing takes the caller's normal update path instead of
 * changing the state directly.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets

@Composable
internal fun LazyItemScope.ReferLinkSearchItem(
    state: com.microsoft.clarity.Ja.c,
    onSearchValueChange: (String) -> Unit
) {
    AppWidgets.searchField(
        modifier = Modifier.padding(bottom = AppTheme.dimens.current.l),
        value = state.k_2,
        onValueChange = onSearchValueChange,
        label = stringResource(R.string.common_search),
        trailingContent = { ReferLinkSearchClearContent(state, onSearchValueChange) },
        leadingIcon = ReferLinkSingletons.searchLeadingIcon
    )
}

@Composable
private fun ReferLinkSearchClearContent(
    state: com.microsoft.clarity.Ja.c,
    onSearchValueChange: (String) -> Unit
) {
    // With an empty value the trailing slot draws nothing, so there is never a clear icon with
    // nothing to clear.
    if (state.k_2.isNotEmpty()) {
        // Remembered so the icon keeps one interaction source across recompositions for as long as
        // it stays shown.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            painter = painterResource(R.drawable.ic_cross_circle),
            contentDescription = null,
            tint = AppTheme.colors.current.B(),
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(bounded = false),
                    onClick = remember(onSearchValueChange) { ReferLinkClearAction(onSearchValueChange) }
                )
        )
    }
}

/**
 * Clears the search by passing an empty string to the change callback. At the call site it is
 * remembered keyed on that callback, so a new instance is built only when the callback changes.
 */
private class ReferLinkClearAction(
    private val onSearchValueChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSearchValueChange("")
    }
}
