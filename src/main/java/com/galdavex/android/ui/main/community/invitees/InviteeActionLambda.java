/*
 * Turns an invitee action into a no-argument callback that returns Unit. Variants 0 and 1 pass the
 * stored invitee to a Function1 target; InviteeRow creates them for row clicks and poke clicks.
 * Any other variant treats the target as a CommunityInviteesViewModel and shows a dialog about the
 * invitee through its DialogManager.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.manager.DialogManager;

import core.Unit;

import dialog.BaseDialogFragment;
import app.webview.DialogConfigCompanion;

import functions.Function0;

import kotlin.jvm.functions.Function1;

public final class InviteeActionLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final Invitee invitee;

    public InviteeActionLambda(Object target, Invitee invitee, int variant) {
        this.variant = variant;
        this.target = target;
        this.invitee = invitee;
    }

    @Override
    public final Object invoke() {
        // target must match the variant, a Function1 for 0 and 1 and the view model otherwise, or
        // the cast throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    ((Function1) target).invoke(invitee);
                    break;
                }
            case 1:
                {
                    ((Function1) target).invoke(invitee);
                    break;
                }
            default:
                {
                    DialogManager dialogManager = ((CommunityInviteesViewModel) target).dialogManager;
                    DialogConfigCompanion dialogCompanion = BaseDialogFragment.Companion;
                    // The dialog body is an InviteeItemContent for this invitee with variant 1,
                    // wrapped in a tracked ComposableLambdaImpl. It is passed through
                    // createDefault before DialogManager.show is called with 6.
                    InviteeItemContent content = new InviteeItemContent(invitee, 1);
                    DialogManager.show(dialogManager,
                            DialogConfigCompanion.createDefault(dialogCompanion, new ComposableLambdaImpl(2107606962, content, true)), 6);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
