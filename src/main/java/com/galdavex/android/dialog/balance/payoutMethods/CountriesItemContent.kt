/*
 * Draws one country row of a lazy list from its index, marking it selected by id match and wiring
 * a click that reports the country and then closes the dialog.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.dto.user.Country

internal class CountriesItemContent(
    private val items: List<Country>,
    private val countrySelected: Country?,
    private val onCountrySelected: (Country) -> Unit,
    private val dismissDialog: () -> Unit,
    private val countriesFiltered: List<Country>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isSelected = countrySelected?.id == item.id
        // Remembered so the same click lambda is reused until the callback, country or dismiss
        // action changes.
        val onClick = remember(onCountrySelected, item, dismissDialog) {
            {
                onCountrySelected(item)
                dismissDialog()
            }
        }
        // The divider is hidden only on the last index of countriesFiltered.
        CountryItem(
            isSelected = isSelected,
            country = item,
            onCountryClick = onClick,
            showDivider = index != countriesFiltered.lastIndex,
        )
    }
}
