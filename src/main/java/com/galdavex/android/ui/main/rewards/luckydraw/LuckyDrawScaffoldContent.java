/*
 * Top-bar content for the lucky-draw screen. It gives TopBar two remembered lambdas: an
 * OfferwallContent of kind 8 built around onClose, and a LuckyDrawGemsContent built from the
 * rewards state and onAction.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

public final class LuckyDrawScaffoldContent implements app.compose.Function2 {

    public final app.compose.Function0 onClose;
    public final com.galdavex.android.ui.main.rewards.RewardsState state;
    public final app.compose.Function0 onAction;

    public LuckyDrawScaffoldContent(app.compose.Function0 onClose,
            com.galdavex.android.ui.main.rewards.RewardsState state,
            app.compose.Function0 onAction) {
        this.onClose = onClose;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedInt = (Integer) changed;

        // As in the gems content, only low bits equal to 2 make z false, and then W runs instead
        // of TopBar.
        boolean z = (changedInt & 3) != 2;
        int i = changedInt & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;

        if (composerImpl.T(i, z)) {
            // The fixed keys -1971295525 and 116280413 keep the two remembered lambdas apart.
            com.galdavex.android.widget.PawnsComponents.TopBar(null, 0L, false, lambdas.ComposeLambdas.rememberLambda(-1971295525, new com.galdavex.android.ui.main.offers.offerwalls.OfferwallContent(8, this.onClose), composerImpl), null, lambdas.ComposeLambdas.rememberLambda(116280413, new LuckyDrawGemsContent(this.state, this.onAction), composerImpl), composerImpl, 199680, 23);
        } else {
            composerImpl.W();
        }

        return core.Unit.INSTANCE;
    }
}
