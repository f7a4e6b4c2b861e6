/*
 * Bundles three click handlers chosen by variant, which reuse the first and second fields with
 * different types. Variant 0 launches VerifySmsViewModel$onBackClick$dialog$2$3$1$1 with the view
 * model and the dialog. Variant 1 runs the action only when verifying is not in progress. Any
 * other variant runs the action only when the code has exactly six characters.
 */
package com.galdavex.android.ui.main.verify.sms;

import app.webview.BaseDialogFragment2;

import kotlinx.coroutines.d0_2;

public final class VerifySmsClickAction implements as.a_2 {
    public final int variant;
    /**
     * Its type depends on variant: VerifySmsViewModel for 0, VerifySmsState for 1, and String for
     * any other value.
     */
    public final Object first;
    public final Object second;

    public VerifySmsClickAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                VerifySmsViewModel viewModel = (VerifySmsViewModel) this.first;
                BaseDialogFragment2 dialog = (BaseDialogFragment2) this.second;
                d0_2.A(androidx.lifecycle.w_2.g(viewModel), null, null,
                        new VerifySmsViewModel$onBackClick$dialog$2$3$1$1(viewModel, dialog, null), 3);
                return mr.q_2.a;
            }
            case 1: {
                VerifySmsState state = (VerifySmsState) this.first;
                as.a_2 action = (as.a_2) this.second;
                // Blocks repeat submits: while isLoadingVerifying is true the click does nothing.
                if (!state.isLoadingVerifying) {
                    action.invoke();
                }
                return mr.q_2.a;
            }
            default: {
                String code = (String) this.first;
                as.a_2 action = (as.a_2) this.second;
                // Only a code of exactly 6 characters triggers the action. For example, "12345"
                // has length 5, so the click does nothing.
                if (code.length() == 6) {
                    action.invoke();
                }
                return mr.q_2.a;
            }
        }
    }
}
