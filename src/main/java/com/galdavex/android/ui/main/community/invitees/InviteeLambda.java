/*
 * Wraps one captured value as a two-argument composable callback and dispatches on variant.
 * Variant 0 renders InviteeDetails for an Invitee, 1 renders RecentAchievements for a List, and 2
 * renders SegmentRow for an InviteeSegment. Any other variant renders a close IconButton whose
 * click handler is the captured DialogSlotState. Variants 0 to 2 always call their composable,
 * while the close-button path first checks the incoming flags.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.dto.invitees.InviteeSegment;
import com.galdavex.android.widget.IconButtonKt;

import core.Unit;

import functions.Function0;
import app.compose.Function2;

import java.util.List;

import state.DialogSlotState;

public final class InviteeLambda implements Function2 {
    public final int variant;
    public final Object captured;

    public InviteeLambda(DialogSlotState captured) {
        variant = 3;
        this.captured = captured;
    }

    /**
     * The middle int is not stored, so variant alone decides how captured is cast in invoke, and
     * the value must match it.
     */
    public InviteeLambda(Object captured, int ignoredFlags, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Invitee invitee = (Invitee) this.captured;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // a0_2.L(1) is passed whatever the incoming Integer was.
                    InviteeComposables.InviteeDetails(invitee, composer, a0_2.L(1));
                    break;
                }
            case 1:
                {
                    List achievements = (List) this.captured;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    InviteeComposables.RecentAchievements(achievements, composer, a0_2.L(1));
                    break;
                }
            case 2:
                {
                    InviteeSegment segment = (InviteeSegment) this.captured;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    InviteeComposables.SegmentRow(segment, composer, a0_2.L(1));
                    break;
                }
            default:
                {
                    DialogSlotState onClose = (DialogSlotState) this.captured;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // For example, flags 2 give (2 & 3) == 2, so shouldCompose is false and
                    // changedBit is 0, while flags 3 give true and 1. When T returns false, W() is
                    // called instead of drawing the button.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(changedBit, shouldCompose)) {
                        // The DialogSlotState is cast to Function0 here, so it must implement that
                        // interface or the cast throws.
                        IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0F, 0L, 0.0F, 0L, false, (Function0) onClose, composerImpl, 0, 125);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
