/*
 * Defers a call to either SurveyGridLayouts.SurveyGridItem or AppText.InputField, keeping both
 * sets of arguments in the same fields. Each constructor fixes variant and decides what content,
 * details and extra hold: a GridItem, a List and a second Function1 for variant 0, or two Strings
 * and an r1_2 for variant 1. invoke casts those fields back to the types its branch needs, so a
 * field may only be read under the variant that was set alongside it.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.widget.AppText;

import e0.r1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SurveyItemLambda2 implements as.d_2 {
    // 0: grid item, 1: input field
    public final int variant;
    public final boolean selected;
    public final Function1 onChange;
    public final String label;
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object details;
    public final Object extra;
    public final int changedFlags;

    public SurveyItemLambda2(Modifier modifier, GridItem gridItem, List list, boolean selected, String label, boolean enabled, Function1 onChange, Function1 function12, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = gridItem;
        this.details = list;
        this.selected = selected;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.extra = function12;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order differs from both the fields and InputField: str2 goes to content, str3
     * to details and paddingValues to extra.
     */
    public SurveyItemLambda2(boolean selected, Function1 onChange, String label, String str2, Modifier modifier, boolean enabled, String str3, r1_2 paddingValues, int changedFlags) {
        this.variant = 1;
        this.selected = selected;
        this.onChange = onChange;
        this.label = label;
        this.content = str2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.details = str3;
        this.extra = paddingValues;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches set the lowest bit of the stored flags in the same way before
                // passing the result as the last argument; for example, 6 becomes 7.
                int changed = a0_2.L(this.changedFlags | 1);
                SurveyGridLayouts.SurveyGridItem(this.modifier, (GridItem) this.content, (List) this.details, this.selected, this.label, this.enabled, this.onChange, (Function1) this.extra, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0_2.L(this.changedFlags | 1);
                AppText.InputField(this.selected, this.onChange, this.label, (String) this.content, this.modifier, this.enabled, (String) this.details, (r1_2) this.extra, composer2, changed2);
                break;
        }
        return mr.q_2.a;
    }
}
