/*
 * Runs the onClick of a PawnsButtonSource.Primary when invoked and returns mr.q_2.a; mode decides
 * whether the source may be null.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;

public final class PrimaryButtonClickAction implements as.a_2 {
    public final int mode;
    public final PawnsButtonSource.Primary source;

    public PrimaryButtonClickAction(PawnsButtonSource.Primary source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    PawnsButtonSource.Primary source = this.source;
                    // Mode 0 does nothing when either the source or its onClick is null.
                    if (source != null) {
                        as.a_2 onClick = source.onClick;
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    return mr.q_2.a;
                }
            default:
                {
                    // Any other mode reads source.onClick directly, so a null source throws
                    // NullPointerException; only a null onClick is skipped.
                    as.a_2 onClick = this.source.onClick;
                    if (onClick != null) {
                        onClick.invoke();
                    }
                    return mr.q_2.a;
                }
        }
    }
}
