/*
 * Two unrelated suppliers share one class. Variant 0 treats owner as a QualificationState and
 * returns its question count. Any other variant treats owner as a Function0, runs it and returns
 * Unit. An owner of the wrong type throws ClassCastException at invoke.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import functions.Function0;

import lang.Unit;

public final class PageCountProvider implements Function0 {
    public final int variant;
    public final Object owner;

    public PageCountProvider(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((QualificationState) this.owner).questions.size());
            default:
                {
                    ((Function0) this.owner).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
