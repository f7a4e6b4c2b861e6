/*
 * A no-argument action with two modes set by the constructor. The menu form runs its Function0
 * only when the flag is true and returns Unit in both cases. The MediationManager form passes the
 * manager and flag to MediationManager.a and returns its result.
 */
package app.compose.lambdas;

import com.fyber.fairbid.mediation.MediationManager;

import app.compose.Function0;

import core.Unit;

public final class MenuAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean visible;

    public MenuAction(MediationManager mediationManager, boolean flag) {
        this.kind = 1;
        this.target = mediationManager;
        this.visible = flag;
    }

    public MenuAction(boolean enabled, Function0 action) {
        this.kind = 0;
        this.visible = enabled;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.target;
                if (this.visible) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 takes this path, so target must then be a MediationManager.
            default:
                MediationManager manager = (MediationManager) this.target;
                return MediationManager.a(manager, this.visible);
        }
    }
}
