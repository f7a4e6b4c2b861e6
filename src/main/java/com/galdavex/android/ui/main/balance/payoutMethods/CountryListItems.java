/*
 * Item content for a lazy list of countries. For each index it takes the Country, marks it
 * selected when its id matches the selected one, and draws it with
 * CountriesBottomSheetKt.CountryItem. The click action is stored in the composition and rebuilt
 * only when its inputs change; it runs onCountrySelected and then afterSelect through
 * CountrySelectAction. invoke only unpacks the four arguments the list passes and hands them to
 * the static itemContent.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.user.Country;

import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import base.Unit;
import collections.CollectionUtils;
import functions.Function0;
import app.compose.Function4;
import kotlin.jvm.functions.Function1;

public final class CountryListItems implements Function4 {
    public final ArrayList countries;
    public final Country selected;
    public final Function1 onCountrySelected;
    public final Function0 afterSelect;
    public final ArrayList allCountries;

    public CountryListItems(ArrayList countries, Country selected, Function1 onCountrySelected, Function0 afterSelect, ArrayList allCountries) {
        this.countries = countries;
        this.selected = selected;
        this.onCountrySelected = onCountrySelected;
        this.afterSelect = afterSelect;
        this.allCountries = allCountries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return itemContent(this.countries, this.selected, this.onCountrySelected, this.afterSelect, this.allCountries, (LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
    }

    public static final Unit itemContent(ArrayList countries, Country selected, Function1 onCountrySelected, Function0 afterSelect, ArrayList allCountries, LazyItemScope items, int index, Composer composer, int changed) {
        int flags = changed;
        // When changed leaves these bits clear, they are filled from the result of g on items: 4
        // or 2.
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) composer).g(items) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // Example: changed 0 with both checks giving 2 and 16 makes flags 18; 18 & 147 is 18, not
        // 146, so shouldCompose is true.
        boolean shouldCompose = (flags & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(flags & 1, shouldCompose)) {
            // index must lie within countries, or get throws IndexOutOfBoundsException.
            Country country = (Country) countries.get(index);
            composerImpl.d0(822327015);
            // Countries are compared by id, so another Country object with the same id still
            // counts as selected; a null selected marks no item.
            boolean isSelected = selected != null && selected.id == country.id;
            boolean inputsChanged = composerImpl.g(onCountrySelected) | composerImpl.i(country);
            inputsChanged = inputsChanged | composerImpl.g(afterSelect);
            Object action = composerImpl.Q();
            // A new action is built when any input changed or the slot is still empty; otherwise
            // the stored instance is reused, so CountryItem receives the same callback object.
            if (inputsChanged || action == androidx.compose.runtime.m.a) {
                action = new CountrySelectAction(onCountrySelected, country, afterSelect);
                composerImpl.o0(action);
            }
            // The last item is drawn without a divider.
            CountriesBottomSheetKt.CountryItem(isSelected, country, (Function0) action, index != CollectionUtils.lastIndex(allCountries), composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
