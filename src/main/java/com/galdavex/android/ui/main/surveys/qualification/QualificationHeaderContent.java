/*
 * Serves two roles picked by variant. Variant 0, built with no arguments, renders the
 * qualification title text. Variant 1 is the object ProgressBar stores for later, and it calls
 * ProgressBar again.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.TextWidgets;

import app.compose.Function2;

import lang.Unit;

import resources.StringResources;

import theme.AppTypography;
import theme.ThemeLocals;

public final class QualificationHeaderContent implements Function2 {
    public final int variant;

    public QualificationHeaderContent() {
        this.variant = 0;
    }

    // Restart variant: the argument only selects this overload and is not stored.
    public QualificationHeaderContent(int i) {
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    n_2 composer = (n_2) obj;
                    int intValue = (Integer) obj2;
                    // z is false only when the low two bits of the flags equal 2; composerImpl.T
                    // then chooses between drawing the title and calling W.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.T(i, z)) {
                        // The title string comes from R.string.survey_qualification_title. Its
                        // style is the titleStyle of the AppTypography that composerImpl yields
                        // for ThemeLocals.LocalTypography.
                        TextWidgets.text(StringResources.stringResource(R.string.survey_qualification_title, composerImpl), null, 0L,
                                0L, 0L, 0L, 3, 0L, 2, false, 1,
                                ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).titleStyle, null, null, false,
                                false, composerImpl, 0, 24960, 2042878);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    n_2 composer = (n_2) obj;
                    ((Integer) obj2).getClass();
                    // ProgressBar receives a0_2.L(1) rather than the flags of the first call,
                    // because the int constructor discards them.
                    QualificationScreenKt.ProgressBar(a0_2.L(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
