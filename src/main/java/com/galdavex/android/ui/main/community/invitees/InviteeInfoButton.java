/*
 * Composable content that draws an info-outline icon button for one invitee. Its click handler is
 * an InviteeActionLambda built from the stored view model and invitee with 2. That handler is kept
 * in the composer through o0, and it is rebuilt only when either input changes or Q returns the
 * m.a sentinel. When T returns false, nothing is drawn and W is called instead.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.widget.IconButtonKt;

public final class InviteeInfoButton implements as.d_2 {
    public final CommunityInviteesViewModel viewModel;
    public final Invitee invitee;

    public InviteeInfoButton(CommunityInviteesViewModel communityInviteesViewModel, Invitee invitee) {
        this.viewModel = communityInviteesViewModel;
        this.invitee = invitee;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        n_2 composer2 = (n_2) composer;
        int flags = (Integer) i;
        s_2 composerImpl = (s_2) composer2;
        if (composerImpl.T(flags & 1, (flags & 3) != 2)) {
            // The bitwise OR is not short-circuiting, so both i and g are called on every pass
            // even when the first already reports a change.
            boolean changed = composerImpl.i(this.viewModel) | composerImpl.g(this.invitee);
            Object next = composerImpl.Q();
            if (changed || next == androidx.compose.runtime.m.a) {
                next = new InviteeActionLambda(this.viewModel, this.invitee, 2);
                composerImpl.o0(next);
            }
            IconButtonKt.IconButton(null, R.drawable.ic_info_outline, 0.0f, 0L, 0.0f, 0L, false, (as.a_2) next, composerImpl, 0, 125);
        } else {
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
