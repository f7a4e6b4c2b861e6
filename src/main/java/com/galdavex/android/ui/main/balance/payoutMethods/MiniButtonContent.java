/*
 * Composable content whose constructor chooses one of two forms. The Country form redraws one
 * CountriesBottomSheetKt.CountryItem from its stored selection, click and option values. The
 * padding form draws padded animated content driven by active, and its inner lambda shows the
 * label. Both constructors reuse the same four fields for different types, so subject and content
 * are cast only in the branch that matches kind.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.user.Country;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import base.Unit;
import functions.Function0;
import app.compose.Function2;
import lambdas.ComposeLambdas;
import layout.PaddingModifier;
import layout.PaddingValues;

public final class MiniButtonContent implements Function2 {
    // 0 draws a country item, 1 the animated mini button content.
    public final int kind;
    public final Object subject;
    public final boolean active;
    public final Object content;
    public final boolean option;

    /**
     * Padding form: subject holds the PaddingValues and content holds the label String.
     */
    public MiniButtonContent(PaddingValues padding, boolean active, String label, boolean option) {
        this.kind = 1;
        this.subject = padding;
        this.active = active;
        this.content = label;
        this.option = option;
    }

    /**
     * Country form: subject holds the Country and content holds the click Function0.
     */
    public MiniButtonContent(boolean active, Country country, Function0 onClick, boolean option, int flags) {
        this.kind = 0;
        this.active = active;
        this.subject = country;
        this.content = onClick;
        this.option = option;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return countryItem((Composer) obj);
            default:
                return miniButton((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private final Unit countryItem(Composer composer) {
        // The changed value from invoke is not used here; a fixed value built from 1 through
        // a0_2.L is passed instead.
        CountriesBottomSheetKt.CountryItem(this.active, (Country) this.subject, (Function0) this.content, this.option, composer, androidx.compose.runtime.a0_2.L(1));
        return Unit.INSTANCE;
    }

    private final Unit miniButton(Composer composer, int changed) {
        PaddingValues padding = (PaddingValues) this.subject;
        String label = (String) this.content;
        // Example: changed 2 gives 2 & 3 equal to 2, so shouldCompose is false, while changed 0 or
        // 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, shouldCompose)) {
            Modifier modifier = PaddingModifier.padding(androidx.compose.ui.o_2.b, padding);
            // label and option reach the inner content only through the remembered lambda with a
            // fixed integer key, and active is the value the animated content follows.
            androidx.compose.animation.d_2.b(this.active, modifier, null, null, "MiniButton AnimatedContent", null,
                    ComposeLambdas.rememberLambda(1540926124, new androidx.compose.foundation.lazy.k_2(label, this.option), composerImpl),
                    composerImpl, 1597440, 44);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
