/*
 * Two unrelated Function1 bodies are chosen by variant. Variant 0 writes part of a
 * QuestsIntroCreator's packedValue into a d1_2. Any other variant adds a page payout to the mini
 * reward total taken from a QualificationViewModel.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.d1_2;

import geometry.QuestsIntroCreator;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.ui.dialog.BaseViewModel;

public final class ScrollOffsetUpdater implements Function1 {
    public final int variant;
    public final Object source;

    public ScrollOffsetUpdater(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The mask keeps bits 0 to 31 and the cast reads them as signed. For example,
                // 0x00000064000000C8 stores 200, while low bits 0xFFFFFFFF store -1.
                return invoke(((QuestsIntroCreator) obj).packedValue);
            default:
                return invoke((QualificationState) obj);
        }
    }

    // Stores the lower 32 bits of the packed size value.
    public final Unit invoke(long packedOffset) {
        ((d1_2) this.source).setValue((int) (packedOffset & 4294967295L));
        return Unit.INSTANCE;
    }

    public final QualificationState invoke(QualificationState qualificationState) {
        BaseViewModel baseViewModel = (QualificationViewModel) this.source;
        QualificationState qualificationState2 = (QualificationState) baseViewModel.publicState.getValue();
        // The total comes from the view model's publicState, not from the argument: a published
        // total of 5 plus a pagePayout of 2 gives 7.
        return QualificationState.copy(qualificationState, 0.0d, false, false, null, null, 0, null, qualificationState2.miniRewardAccumulated + qualificationState.pagePayout, 4095);
    }
}
