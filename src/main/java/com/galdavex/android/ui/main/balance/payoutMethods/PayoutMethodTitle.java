/*
 * Composable that shows a payout method's name as themed text, taking typography and colours from
 * composition locals; both kind values lead to the same titleText call.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.payout.PayoutMethod;
import com.galdavex.android.widget.TextWidgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import base.Unit;
import colors.AppColors;
import app.compose.Function2;
import text.TextStyle;
import theme.AppTypography;
import theme.ThemeLocals;

public final class PayoutMethodTitle implements Function2 {
    public final int kind;
    public final PayoutMethod method;

    public PayoutMethodTitle(PayoutMethod method, int kind) {
        this.kind = kind;
        this.method = method;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return titleText((Composer) obj, ((Integer) obj2).intValue());
            default:
                return titleText((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private final Unit titleText(Composer composer, int changed) {
        // Example: changed 2 makes 2 & 3 equal to 2, so shouldCompose is false; when T then
        // returns false, W is called and nothing is drawn.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, shouldCompose)) {
            // A null method throws here, before anything is drawn.
            String name = this.method.name;
            // Typography and colours come from ThemeLocals through k, so the title follows the
            // theme the surrounding composition provides.
            TextStyle style = ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).textStyle;
            TextWidgets.appText(name, null, ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).textColor(), 0L, 0L, 0L, 3, 0L, 2,
                    false, 2, style, null, null, false, false, composerImpl, 0, 24960, 2042874);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
