/*
 * Supplies composable bodies as Function2 objects, and the kind field picks one of three
 * behaviours: a close icon button, a payout option card that nests a kind-0 close button as its
 * icon slot, or a restart of AvatarScreens.AvatarErrorState. The two composable kinds skip their
 * body through skipToGroupEnd when the changed flags show nothing to redo. The kind-2 instance is
 * the restart block that AvatarErrorState stores, so recomposing that scope re-enters the error
 * screen with the same onClick.
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.platform.TestTagKt;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;
import com.galdavex.android.widget.PawnsComponents;

import app.compose.Function0;
import app.compose.Function2;

import lambdas.ComposeLambdas;

import lang.Unit;

public final class AvatarContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the close button, 1 is the card, and any other value
     * restarts the error state.
     */
    public final int kind;
    public final Function0 onClick;

    /**
     * Always yields kind 2 and does not keep changed, because the restart branch computes its own
     * flags.
     */
    public AvatarContentLambda(int changed, Function0 onClick) {
        kind = 2;
        this.onClick = onClick;
    }

    public AvatarContentLambda(Function0 onClick, int kind, byte marker) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Low two bits equal to 2 mean the parameters are unchanged and no recompose
                    // is forced. For example, changed 2 gives false, but 0, 1 or 3 give true.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        IconButtonKt.IconButton(TestTagKt.testTag(ModifierCompanion.INSTANCE, "Avatar:Close"),
                                R.drawable.ic_close, 0.0F, 0L, 0.0F, 0L, false, onClick, composerImpl, 6, 124);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // Builds a kind-0 instance with this same onClick as the card's icon slot,
                        // so the card's close button runs this lambda's callback.
                        PawnsComponents.PayoutOptionCard(null, 0L, false,
                                ComposeLambdas.composableLambda(-920120583, new AvatarContentLambda(onClick, 0, (byte) 0),
                                composerImpl), AvatarLambdas.titleLambda, null, composerImpl, 27648, 39);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    // Flag 1 forces the restarted call to run its body instead of reusing the
                    // flags from the first call.
                    int flags = SnapshotStateKt.updateChangedFlags(1);
                    AvatarScreens.AvatarErrorState(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
