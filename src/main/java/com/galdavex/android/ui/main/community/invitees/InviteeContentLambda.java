/*
 * Replays one of two composables from stored arguments. Variant 0, from the first constructor,
 * calls InviteeComposables.ActivenessIndicator with the modifier, invitee and flag. Variant 1,
 * from the second constructor, calls AppText.styled with the modifier, flag and content slot.
 * Since content holds a different type in each variant, the constructor chosen decides which cast
 * invoke performs.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.widget.AppText;

import core.Unit;

import app.compose.Function2;

public final class InviteeContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds an Invitee for variant 0 and a Function2 slot for variant 1.
     */
    public final Object content;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public InviteeContentLambda(Modifier modifier, Invitee invitee, boolean flag, int changed, int defaults) {
        variant = 0;
        this.modifier = modifier;
        content = invitee;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public InviteeContentLambda(Modifier modifier, boolean flag, Function2 slot, int changed, int defaults) {
        variant = 1;
        this.modifier = modifier;
        this.flag = flag;
        content = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Invitee invitee = (Invitee) content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is only unboxed. The flags passed on are the stored
                    // changed value with bit 0 set, run through a0_2.L, together with the stored
                    // defaults.
                    int updatedFlags = a0_2.L(changed | 1);
                    InviteeComposables.ActivenessIndicator(modifier, invitee, this.flag, composer, updatedFlags, defaults);
                    break;
                }
            default:
                {
                    Function2 slot = (Function2) content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = a0_2.L(changed | 1);
                    AppText.styled(modifier, this.flag, slot, composer, updatedFlags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
