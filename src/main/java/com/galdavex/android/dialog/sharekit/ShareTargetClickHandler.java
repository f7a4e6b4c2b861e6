/*
 * Zero-argument click action that reports one fixed share target to the captured onTargetSelected
 * callback. Variants 0 through 6 pick MESSAGES, WHATSAPP, INSTAGRAM, MESSENGER, FACEBOOK, TWITTER
 * and TELEGRAM in that order, and any other value picks MORE. The share grid makes one per
 * handler-based item and caches it in the composer.
 */
package com.galdavex.android.dialog.sharekit;

import com.galdavex.android.dto.ShareTarget;
import core.Unit;
import functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ShareTargetClickHandler implements Function0 {
    public final int variant;
    public final Function1 onTargetSelected;

    public ShareTargetClickHandler(Function1 onTargetSelected, int variant) {
        this.variant = variant;
        this.onTargetSelected = onTargetSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onTargetSelected.invoke(ShareTarget.MESSAGES);
                return Unit.INSTANCE;
            case 1:
                this.onTargetSelected.invoke(ShareTarget.WHATSAPP);
                return Unit.INSTANCE;
            case 2:
                this.onTargetSelected.invoke(ShareTarget.INSTAGRAM);
                return Unit.INSTANCE;
            case 3:
                this.onTargetSelected.invoke(ShareTarget.MESSENGER);
                return Unit.INSTANCE;
            case 4:
                this.onTargetSelected.invoke(ShareTarget.FACEBOOK);
                return Unit.INSTANCE;
            case 5:
                this.onTargetSelected.invoke(ShareTarget.TWITTER);
                return Unit.INSTANCE;
            case 6:
                this.onTargetSelected.invoke(ShareTarget.TELEGRAM);
                return Unit.INSTANCE;
            // Covers 7, which the grid uses for the More item, and also negative or larger values,
            // so an out-of-range variant still reports MORE rather than failing.
            default:
                this.onTargetSelected.invoke(ShareTarget.MORE);
                return Unit.INSTANCE;
        }
    }
}
