/*
 * Two-argument composable callback holding one Function0 and an int. Variant 0 calls
 * InviteeComposables.EmptyState with the action and the stored flags, with bit 0 set and run
 * through a0_2.L. Variant 1 calls PawnsWidgets.FocusClearer with a0_2.L(1) and passes the stored
 * flags as its last argument.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.widget.PawnsWidgets;

import core.Unit;

import functions.Function0;
import app.compose.Function2;

public final class InviteeSectionLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int flags;

    /**
     * The first int is dropped, and only the second becomes flags.
     */
    public InviteeSectionLambda(int ignoredFlags, int flags, Function0 action) {
        variant = 1;
        this.action = action;
        this.flags = flags;
    }

    public InviteeSectionLambda(int flags, Function0 action) {
        variant = 0;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (currentVariant) {
            case 0:
                {
                    int updatedFlags = a0_2.L(this.flags | 1);
                    InviteeComposables.EmptyState(action, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = a0_2.L(1);
                    PawnsWidgets.FocusClearer(action, composer, updatedFlags, this.flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
