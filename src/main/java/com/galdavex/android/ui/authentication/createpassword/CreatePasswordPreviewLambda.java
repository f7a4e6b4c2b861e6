/*
 * Holds one static a_2 built at class load around getCreatePasswordSuccessDialog()'s lambda.
 */
package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.runtime.internal.a_2;

public abstract class CreatePasswordPreviewLambda {

    public static final a_2 content = new a_2(248711817, CreatePasswordSuccessDialogKt.getCreatePasswordSuccessDialog(), false);
}
