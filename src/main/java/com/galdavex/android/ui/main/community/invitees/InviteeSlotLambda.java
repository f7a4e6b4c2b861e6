/*
 * Replays one of three composables from stored arguments, chosen by variant. Variant 0 draws
 * InviteeComposables.InviteeAvatar for an Invitee, and 1 draws SurveyLengthLabel for a Length. Any
 * other value draws GridItemKt.badgeEarnTitlePlaceholder with PaddingValues. Each call gets the
 * stored flag, the stored changed bits with bit 0 set and run through a0_2.L, and the stored
 * defaults.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.Length;
import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.ui.main.surveys.layout.SurveyLengthLabelKt;
import com.galdavex.android.widget.grid.GridItemKt;

import core.Unit;

import app.compose.Function2;

import layout.PaddingValues;

public final class InviteeSlotLambda implements Function2 {
    public final int variant;
    public final Object value;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * value must have the type that the given variant casts to in invoke, or invoke throws
     * ClassCastException. A variant of 2 or higher expects PaddingValues.
     */
    public InviteeSlotLambda(int changed, int defaults, Object value, int variant, boolean flag) {
        this.variant = variant;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 2, so value here is always the PaddingValues that the default branch expects.
     */
    public InviteeSlotLambda(boolean flag, PaddingValues value, int changed, int defaults) {
        variant = 2;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Invitee invitee = (Invitee) this.value;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is only unboxed, and the flags come from the stored
                    // changed value.
                    int updatedFlags = a0_2.L(this.changed | 1);
                    InviteeComposables.InviteeAvatar(invitee, flag, composer, updatedFlags, defaults);
                    break;
                }
            case 1:
                {
                    Length length = (Length) this.value;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = a0_2.L(this.changed | 1);
                    SurveyLengthLabelKt.SurveyLengthLabel(length, flag, composer, updatedFlags, defaults);
                    break;
                }
            default:
                {
                    PaddingValues paddingValues = (PaddingValues) this.value;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = a0_2.L(this.changed | 1);
                    GridItemKt.badgeEarnTitlePlaceholder(flag, paddingValues, composer, updatedFlags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
