/*
 * Click callback for one country row: it passes its Country to onSelect and then runs afterSelect,
 * in that order, so the selection is reported before the follow-up action runs.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.user.Country;

import base.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountrySelectAction implements Function0 {
    public final Function1 onSelect;
    public final Country country;
    public final Function0 afterSelect;

    public CountrySelectAction(Function1 onSelect, Country country, Function0 afterSelect) {
        this.onSelect = onSelect;
        this.country = country;
        this.afterSelect = afterSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.country);
        this.afterSelect.invoke();
        return Unit.INSTANCE;
    }
}
