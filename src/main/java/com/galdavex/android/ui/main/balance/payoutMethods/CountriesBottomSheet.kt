package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import com.galdavex.android.dto.user.Country
import com.galdavex.android.widget.ResourceActionButton
import kotlinx.coroutines.launch

/**
 * The payout country sheet (PayoutMethodsScreenKt.payoutMethodsScreen's bottom sheet, in Kotlin):
 * composed only while [visible]; a picked country is sent through [onCountrySelected], then the
 * sheet hides (PayoutMethodsDismissTask) and leaves the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CountriesBottomSheet(state: PayoutMethodsState, visible: MutableState<Boolean>, sheetState: SheetState, onCountrySelected: (Country) -> Unit) {
    if (!visible.value) return
    val scope = rememberCoroutineScope()
    val hide: () -> Unit = { scope.launch { sheetState.hide() }.invokeOnCompletion { visible.value = false } }
    ModalBottomSheet(onDismissRequest = { visible.value = false }, sheetState = sheetState) {
        CountryList(state.countries, state.countrySelected, onCountrySelected, hide)
    }
}

/** The countries, the selected one marked (matched by id); the last row has no divider (CountryListItems). */
@Composable
internal fun CountryList(countries: List<Country>, selected: Country?, onCountrySelected: (Country) -> Unit, afterSelect: () -> Unit) {
    LazyColumn {
        itemsIndexed(countries, key = { _, country -> country.id }) { index, country ->
            // CountrySelectAction: the selection first, then the sheet closes.
            CountryItem(selected?.id == country.id, country, { onCountrySelected(country); afterSelect() }, index != countries.lastIndex)
        }
    }
}

/** One country row: the kit's selectable row with its name, tagged by the ISO code. */
@Composable
internal fun CountryItem(isSelected: Boolean, country: Country, onClick: () -> Unit, showDivider: Boolean) =
    ResourceActionButton(isSelected, country.name, "Country:${country.iso}", showDivider, onClick)
