/*
 * Composable content for the survey fill toolbar, chosen by kind. Kind 0 draws the screen title
 * text in the theme's title style, and any other kind draws the rotate icon painter. Both use the
 * same check: drawing happens only when composer.T allows it, and composer.W is called otherwise.
 * TitleContent and IconContent in SurveyFillHelpers are built from these two kinds.
 */
package com.galdavex.android.ui.main.surveys.fill;

import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.R;

import core.Unit;

import app.compose.Function2;

import images.FileUtils;

import resources.StringResources;

import text.TextStyle;

import textlayout.TextLayoutCallback;

import theme.AppTypography;
import theme.ThemeLocals;

public final class SurveyFillToolbarContent implements Function2 {
    public final int kind;

    public SurveyFillToolbarContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, shouldRun is false. Values 0, 1 and 3
                // make it true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.T(changed & 1, shouldRun)) {
                    String title = StringResources.stringResource(R.string.survey_detail_title, composer);
                    // The typography is read through the composer from
                    // ThemeLocals.LocalTypography, so the title follows the current theme.
                    TextStyle style = ((AppTypography) composer.k(ThemeLocals.LocalTypography)).title;
                    androidx.compose.material3.z3_2.b(title, null, 0L, 0L, null, 0L, null, new TextLayoutCallback(3), 0L, 2, false, 1, 0, null, style, composer, 0,
                            24960, 109566);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The icon branch uses the same rule as the title branch: changed & 3 equal to 2
                // gives false.
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.T(changed & 1, shouldRun)) {
                    androidx.compose.material3.k0_2.a(FileUtils.painterResource(R.drawable.ic_rotate, 0, composer), null, null, androidx.compose.ui.graphics.y_2.d,
                            composer, 3128, 4);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
