/*
 * Shows a modal bottom sheet that lists countries as radio rows, filtered by a search box, and
 * reports the chosen one. CountriesBottomSheetLayout owns the list's scroll state and a search
 * flag, and hands that flag to GeneralBottomSheetListScreen. That screen calls the content lambda
 * with the current search text, and the lambda renders one CountryRadioButton per matching
 * country. Tapping a row reports the country and then dismisses the sheet. When the sheet becomes
 * hidden, the flag is cleared and the list scrolls back to the selected country.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.Country
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalPawnsDimensions
import com.galdavex.android.theme.LocalPawnsTypography
import com.galdavex.android.widget.GeneralBottomSheetListScreen
import com.galdavex.android.widget.PawnsText

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountriesBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    countries: List<Country>,
    countrySelected: Country?,
    onCountrySelected: (Country) -> Unit,
    dismissDialog: () -> Unit,
) {
    val listState = rememberLazyListState()
    // A null selection gives 0, so the list starts at the top. indexOf matches by equals, while
    // the radio state below compares ids.
    val selectedCountryIndex = countrySelected?.let { countries.indexOf(countrySelected) } ?: 0
    // This flag is remembered across recompositions and shared with GeneralBottomSheetListScreen.
    // It starts true and is set false only by the hidden-state effect below.
    val searchManager = remember { mutableStateOf(true) }
    // The effect is keyed on the index, so it reruns whenever the selection moves. For example, a
    // selection at index 5 scrolls the list until item 5 is the first visible one.
    LaunchedEffect(selectedCountryIndex) { listState.scrollToItem(selectedCountryIndex) }
    // Reset the search and jump back to the selected country once the sheet is hidden
    LaunchedEffect(sheetState.currentValue) {
        // The effect restarts on every sheet state change, expansion included, but acts only when
        // the new state is Hidden.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            searchManager.value = false
            listState.scrollToItem(selectedCountryIndex)
        }
    }

    // Each time it runs, the trailing lambda is given the current search text, so the filter below
    // is recomputed from it.
    GeneralBottomSheetListScreen(
        dismissDialog,
        R.string.countries_title,
        searchManager,
    ) { searchValue ->
        LazyColumn(modifier = Modifier.weight(1f), state = listState) {
            // An empty search shows every country. Otherwise a country matches when its name or one
            // space-separated word of it starts with the search, ignoring case. For example,
            // "unit", "kingdom" and "united kingdom" all match "United Kingdom".
            countries.filter {
                if (searchValue == "") {
                    true
                } else {
                    it.name.startsWith(searchValue, true) || it.name.split(" ").any {
                        it.startsWith(searchValue, true)
                    }
                }
            }.let { countriesFiltered ->
                itemsIndexed(countriesFiltered, key = { _, country -> country.id }) { index, item ->
                    CountryRadioButton(
                        isSelected = countrySelected?.id == item.id,
                        country = item,
                        onClick = {
                            onCountrySelected(item)
                            dismissDialog()
                        },
                        divider = index != countriesFiltered.lastIndex,
                    )
                }
            }
        }
    }
}

/**
 * Draws one country row whose whole area is clickable, with the name on the left and a radio
 * button on the right. An optional divider sits under the row.
 */
@Composable
fun CountryRadioButton(
    isSelected: Boolean,
    country: Country,
    onClick: () -> Unit,
    divider: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = LocalPawnsDimensions.current.horizontalPadding,
                vertical = LocalPawnsDimensions.current.verticalPadding,
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name take the remaining width, which pushes the radio button to
            // the end. The vertical padding value also serves as the gap before the button.
            PawnsText(
                text = country.name,
                modifier = Modifier
                    .padding(end = LocalPawnsDimensions.current.verticalPadding)
                    .weight(1f),
                style = LocalPawnsTypography.current.description,
                padding = PaddingValues(0.dp),
            )
            // The button has a null onClick, so it only shows the state, and taps reach the row's
            // clickable instead.
            RadioButton(
                selected = isSelected,
                onClick = null,
            )
        }
        // The caller passes false only for the last filtered item. With three matches, for
        // example, only the first two rows get dividers.
        if (divider) {
            // The divider is inset horizontally on top of the column's own horizontal padding.
            Divider(
                modifier = Modifier
                    .padding(horizontal = LocalPawnsDimensions.current.horizontalPadding)
                ,
                color = LocalPawnsColors.current.stroke
            )
        }
    }
}
