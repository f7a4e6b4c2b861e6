/*
 * Maps ErrorCode ordinals to switch case numbers 1 to 10; ordinals never written stay zero, which
 * matches no case.
 */
package com.galdavex.android.network.api;

import com.galdavex.android.dto.ErrorCode;

/**
 * Ordinal-indexed lookup table for switches over {@link ErrorCode}.
 */
public abstract class ErrorCodeMapping {
    public static final int[] $SwitchMap$com$galdavex$android$dto$ErrorCode;

    static {
        // Writing index 29 needs at least 30 ErrorCode constants, or class initialization fails.
        int[] mapping = new int[ErrorCode.values().length];
        mapping[14] = 1;
        mapping[15] = 2;
        mapping[0] = 3;
        mapping[2] = 4;
        mapping[12] = 5;
        mapping[20] = 6;
        mapping[21] = 7;
        mapping[22] = 8;
        mapping[27] = 9;
        mapping[29] = 10;
        $SwitchMap$com$galdavex$android$dto$ErrorCode = mapping;
    }
}
