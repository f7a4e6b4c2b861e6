/*
 * Click action for one count option. It first calls perform(3) on the feedback performer, then
 * stores a new text value built from count into the shared MutableState.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import androidx.compose.runtime.MutableState;

import feedback.FeedbackPerformer;

import textutil.CouponStatusUtils;

public final class LuckyDrawCountTextUpdater implements app.compose.Function0 {

    public final FeedbackPerformer performer;
    public final int count;
    public final MutableState textState;

    public LuckyDrawCountTextUpdater(FeedbackPerformer performer, int count, MutableState textState) {
        this.performer = performer;
        this.count = count;
        this.textState = textState;
    }

    @Override // app.compose.Function0
    public final Object invoke() {
        // The feedback call runs before the state write. For count 25 the stored value gets "25",
        // range(2, 2) and 4.
        this.performer.perform(3);
        int count;
        int length;
        // The text becomes the chosen count, with the cursor placed after its last digit.
        androidx.compose.ui.text.input.y_2 textSelection = new androidx.compose.ui.text.input.y_2(
                String.valueOf(count = this.count),
                CouponStatusUtils.range(length = String.valueOf(count).length(), length), 4);
        this.textState.setValue(textSelection);

        return core.Unit.INSTANCE;
    }
}
