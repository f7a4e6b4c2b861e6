/*
 * Combines two no-argument functions into one that runs them in sequence and returns
 * UnitValue.INSTANCE.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import functions.NoArgFunction;

import lang.UnitValue;

public final class SequentialAction implements NoArgFunction {
    public final int variant;
    public final NoArgFunction first;
    public final NoArgFunction second;

    /**
     * variant only picks a switch branch; the two functions are stored exactly as passed.
     */
    public SequentialAction(NoArgFunction function0, NoArgFunction function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        NoArgFunction secondAction = this.second;
        NoArgFunction firstAction = this.first;
        // Every branch, including default for any value outside 0 to 4, runs first to completion
        // and then second, so the outcome is the same for any variant.
        switch (kind) {
            case 0:
                // If first throws, second is not called and the exception reaches the caller.
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
            case 1:
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
            case 2:
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
            case 3:
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
            case 4:
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
            default:
                firstAction.invoke();
                secondAction.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
