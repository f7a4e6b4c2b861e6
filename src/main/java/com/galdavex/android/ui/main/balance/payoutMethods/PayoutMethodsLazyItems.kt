/*
 * Renders one of two lazy-list items, picked by an integer mode: a button showing the selected
 * country, or a search text field bound to a filter string. Each public constructor fixes the mode
 * and stores the matching state object in the untyped state field. invoke casts that field back
 * according to the mode. The same onAction callback serves as the button's click handler in one
 * mode and as the field's focus-change listener in the other.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.galdavex.android.R
import com.galdavex.android.widget.ActionButton
import com.galdavex.android.widget.TextFieldWithValue
import resources.stringResource
import theme.LocalAppDimens

// Mode 0 shows the country selector, mode 1 the virtual gift card search field.
class PayoutMethodsLazyItems private constructor(
    val mode: Int,
    val onAction: () -> Unit,
    val state: Any?
) {
    constructor(state: PayoutMethodsState, onAction: () -> Unit) : this(0, onAction, state)

    /**
     * Mode 1 keeps the MutableState itself, so each keystroke writes into state the caller owns,
     * and reading filter.value during composition redraws the field when that state changes.
     */
    constructor(onAction: () -> Unit, filter: MutableState<String>) : this(1, onAction, filter)

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (mode) {
            0 -> {
                // The cast holds because only the PayoutMethodsState constructor sets mode 0. The
                // button text falls back to an empty string while no country is selected.
                val state = state as PayoutMethodsState
                ActionButton(
                    text = state.countrySelected?.name.orEmpty(),
                    onClick = onAction,
                    null,
                    description = stringResource(R.string.payout_methods_select_country),
                    false,
                    loading = state.isLoadingCountries,
                    null
                )
            }

            else -> {
                val filter = state as MutableState<String>
                TextFieldWithValue(
                    value = filter.value,
                    onValueChange = { filter.value = it },
                    modifier = Modifier
                        .padding(top = LocalAppDimens.current.itemSpacing)
                        .onFocusChanged { onAction() },
                    description = stringResource(R.string.payout_methods_virtual_giftcards_search),
                    trailingIcon = { SearchFieldTrailingIcon(filter) },
                    keyboardOptions = SearchKeyboardOptions,
                )
            }
        }
    }
}
