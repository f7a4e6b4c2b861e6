/*
 * Builds three composable lambda wrappers at class load, one for each VerifyEmailBottomSheet
 * variant 0, 1 and 2, each under its own fixed integer key.
 */
package com.galdavex.android.ui.main.verify.email;

import androidx.compose.runtime.internal.a_2;

public abstract class EmailVerifyPreviewLambdas {
    public static final a_2 firstSheetContent;
    public static final a_2 secondSheetContent;
    public static final a_2 thirdSheetContent;

    static {
        // The variant number passed here decides which sheet content the wrapper draws, so it must
        // stay paired with the matching field.
        VerifyEmailBottomSheet verifyEmailBottomSheet = new VerifyEmailBottomSheet(0);
        firstSheetContent = new a_2(-595034751, verifyEmailBottomSheet, false);
        VerifyEmailBottomSheet verifyEmailBottomSheet2 = new VerifyEmailBottomSheet(1);
        secondSheetContent = new a_2(-1852837183, verifyEmailBottomSheet2, false);
        VerifyEmailBottomSheet verifyEmailBottomSheet3 = new VerifyEmailBottomSheet(2);
        thirdSheetContent = new a_2(-249179904, verifyEmailBottomSheet3, false);
    }
}
