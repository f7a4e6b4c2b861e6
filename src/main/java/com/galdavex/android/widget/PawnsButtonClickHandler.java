/*
 * Turns a click into the action held by a PawnsButtonSource, with kind choosing both the expected
 * subtype and which of its handler pairs to use. Each branch first checks a Function1 scoped
 * handler. When it is present, the branch builds a ScreenButonsKt block from the source and
 * onFinished, hands it with the stored scope to kotlinx.coroutines.d0_2.A, and runs nothing else
 * itself. When it is null, the branch runs the plain click action if one is set and then
 * onFinished if one is set, in that order.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;

import kotlin.jvm.functions.Function1;

public final class PawnsButtonClickHandler implements as.a_2 {
    /**
     * Selects the branch: 0 Text, 1 DestructiveFilling secondary pair, 2 Primary, 3 Filling, 4
     * Filling secondary pair, 5 Secondary, 6 Destructive, 7 DestructiveSecondary; any other value,
     * such as 8 or -1, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the subtype that kind selects, or the cast in invoke throws
     * ClassCastException on the first click.
     */
    public final PawnsButtonSource source;
    /**
     * Used only when a scoped handler is present; the direct-call path never touches it.
     */
    public final kotlinx.coroutines.c0_2 scope;
    /**
     * May be null; in the direct path it runs after the click action, while in the scoped path it
     * is given to the block instead of being called here.
     */
    public final as.a_2 onFinished;

    /**
     * kind comes last here but is read first by invoke; a kind that does not match the source's
     * subtype is not caught until a click.
     */
    public PawnsButtonClickHandler(final PawnsButtonSource source, final kotlinx.coroutines.c0_2 scope, final as.a_2 onFinished, final int kind) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final PawnsButtonSource source2 = this.source;
                final PawnsButtonSource.Text text = (PawnsButtonSource.Text) source2;
                final Function1 scopedHandler2 = text.scopedHandler;
                final as.a_2 onFinished2 = this.onFinished;
                // A non-null scopedHandler takes precedence even when onClick is also set, so
                // onClick is not called by this method in that case.
                if (scopedHandler2 != null) {
                    // The block receives the source and onFinished but not scopedHandler itself;
                    // the two nulls and the 3 go to d0_2.A unchanged.
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$18$1$1(source2, onFinished2, null), 3);
                } else {
                    // With no scoped handler and no onClick, only onFinished runs, and with
                    // neither set the click does nothing.
                    final as.a_2 onClick2 = text.onClick;
                    if (onClick2 != null) {
                        onClick2.invoke();
                    }
                    if (onFinished2 != null) {
                        onFinished2.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 1: {
                final PawnsButtonSource source3 = this.source;
                final PawnsButtonSource.DestructiveFilling destructiveFilling = (PawnsButtonSource.DestructiveFilling) source3;
                // Reads secondaryScopedHandler rather than scopedHandler, so this branch and the
                // default branch act on different handlers of the same DestructiveFilling.
                final Function1 scopedHandler3 = destructiveFilling.secondaryScopedHandler;
                final as.a_2 onFinished3 = this.onFinished;
                if (scopedHandler3 != null) {
                    // Uses a different ScreenButonsKt block class from the default branch, which
                    // serves the main scoped handler.
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$16$1$1(source3, onFinished3, null), 3);
                } else {
                    // Falls back to the main click action when no secondary one is set
                    as.a_2 function0;
                    // For example, with secondaryOnClick null and onClick set, onClick runs; with
                    // both set, only secondaryOnClick runs.
                    if ((function0 = destructiveFilling.secondaryOnClick) == null) {
                        function0 = destructiveFilling.onClick;
                    }
                    if (function0 != null) {
                        function0.invoke();
                    }
                    if (onFinished3 != null) {
                        onFinished3.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 2: {
                final PawnsButtonSource source4 = this.source;
                final PawnsButtonSource.Primary primary = (PawnsButtonSource.Primary) source4;
                final Function1 scopedHandler4 = primary.scopedHandler;
                final as.a_2 onFinished4 = this.onFinished;
                if (scopedHandler4 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$2$1$1(source4, onFinished4, null), 3);
                } else {
                    final as.a_2 onClick3 = primary.onClick;
                    if (onClick3 != null) {
                        onClick3.invoke();
                    }
                    if (onFinished4 != null) {
                        onFinished4.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 3: {
                final PawnsButtonSource source5 = this.source;
                final PawnsButtonSource.Filling filling = (PawnsButtonSource.Filling) source5;
                final Function1 scopedHandler5 = filling.scopedHandler;
                final as.a_2 onFinished5 = this.onFinished;
                if (scopedHandler5 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$4$1$1(source5, onFinished5, null), 3);
                } else {
                    final as.a_2 onClick4 = filling.onClick;
                    if (onClick4 != null) {
                        onClick4.invoke();
                    }
                    if (onFinished5 != null) {
                        onFinished5.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 4: {
                final PawnsButtonSource source6 = this.source;
                final PawnsButtonSource.Filling filling2 = (PawnsButtonSource.Filling) source6;
                // Filling has a secondary pair too: case 3 covers its main pair and this case
                // covers the secondary one, with the same fallback to onClick as case 1.
                final Function1 scopedHandler6 = filling2.secondaryScopedHandler;
                final as.a_2 onFinished6 = this.onFinished;
                if (scopedHandler6 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$5$1$1(source6, onFinished6, null), 3);
                } else {
                    // Falls back to the main click action when no secondary one is set
                    as.a_2 function2;
                    if ((function2 = filling2.secondaryOnClick) == null) {
                        function2 = filling2.onClick;
                    }
                    if (function2 != null) {
                        function2.invoke();
                    }
                    if (onFinished6 != null) {
                        onFinished6.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 5: {
                final PawnsButtonSource source7 = this.source;
                final PawnsButtonSource.Secondary secondary = (PawnsButtonSource.Secondary) source7;
                final Function1 scopedHandler7 = secondary.scopedHandler;
                final as.a_2 onFinished7 = this.onFinished;
                if (scopedHandler7 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$8$1$1(source7, onFinished7, null), 3);
                } else {
                    final as.a_2 onClick5 = secondary.onClick;
                    if (onClick5 != null) {
                        onClick5.invoke();
                    }
                    if (onFinished7 != null) {
                        onFinished7.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 6: {
                final PawnsButtonSource source8 = this.source;
                final PawnsButtonSource.Destructive destructive2 = (PawnsButtonSource.Destructive) source8;
                final Function1 scopedHandler8 = destructive2.scopedHandler;
                final as.a_2 onFinished8 = this.onFinished;
                if (scopedHandler8 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$10$1$1(source8, onFinished8, null), 3);
                } else {
                    final as.a_2 onClick6 = destructive2.onClick;
                    if (onClick6 != null) {
                        onClick6.invoke();
                    }
                    if (onFinished8 != null) {
                        onFinished8.invoke();
                    }
                }
                return mr.q_2.a;
            }
            case 7: {
                final PawnsButtonSource source9 = this.source;
                // This subtype is read only through its main scopedHandler and onClick.
                final PawnsButtonSource.DestructiveSecondary destructiveSecondary = (PawnsButtonSource.DestructiveSecondary) source9;
                final Function1 scopedHandler9 = destructiveSecondary.scopedHandler;
                final as.a_2 onFinished9 = this.onFinished;
                if (scopedHandler9 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$13$1$1(source9, onFinished9, null), 3);
                } else {
                    final as.a_2 onClick7 = destructiveSecondary.onClick;
                    if (onClick7 != null) {
                        onClick7.invoke();
                    }
                    if (onFinished9 != null) {
                        onFinished9.invoke();
                    }
                }
                return mr.q_2.a;
            }
            // Catch-all branch; it casts to DestructiveFilling like case 1 but reads the main pair
            // instead of the secondary one.
            default: {
                final PawnsButtonSource source10 = this.source;
                final PawnsButtonSource.DestructiveFilling destructiveFilling2 = (PawnsButtonSource.DestructiveFilling) source10;
                final Function1 scopedHandler10 = destructiveFilling2.scopedHandler;
                final as.a_2 onFinished10 = this.onFinished;
                if (scopedHandler10 != null) {
                    kotlinx.coroutines.d0_2.A(this.scope, null, null, new ScreenButonsKt$ScreenButtons$3$3$1$15$1$1(source10, onFinished10, null), 3);
                } else {
                    final as.a_2 onClick8 = destructiveFilling2.onClick;
                    if (onClick8 != null) {
                        onClick8.invoke();
                    }
                    if (onFinished10 != null) {
                        onFinished10.invoke();
                    }
                }
                return mr.q_2.a;
            }
        }
    }
}
