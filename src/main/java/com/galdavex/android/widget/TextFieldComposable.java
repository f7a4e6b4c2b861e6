/*
 * Stores the full argument set of one of two text field composables and replays it when invoked
 * with a composer. The first constructor sets variant 0 with a textState of type y_2, which is
 * routed to PawnsTextFieldKt.PawnsTextFieldWithState. The second sets variant 1 with a String
 * textState, which goes to PawnsTextFieldSimple. textState is held as Object so both types fit one
 * field, and invoke casts it back according to the variant. All other arguments sit in the same
 * positions for both targets.
 */
package com.galdavex.android.widget;

import androidx.compose.foundation.text.y0_2;

import kotlin.jvm.functions.Function1;

public final class TextFieldComposable implements as.d_2 {
    public final Function1 onValueChange;
    public final String hint;
    public final q1.m0_2 visualTransformation;
    public final boolean singleLine;
    public final CharSequence placeholder;
    public final boolean isError;
    public final androidx.compose.ui.r_2 modifier;
    public final e0.r1_2 colors;
    public final Object textState;
    public final boolean enabled;
    public final boolean readOnly;
    public final int minLines;
    public final androidx.compose.ui.r_2 borderStroke;
    public final int maxLines;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final y0_2 textStyleHolder;
    public final int variant;

    /**
     * Variant 0 constructor. The y_2 text state comes first and the String hint fifth, and invoke
     * passes them back in those same positions.
     */
    public TextFieldComposable(androidx.compose.ui.text.input.y_2 textState, Function1 onValueChange, androidx.compose.ui.r_2 modifier, androidx.compose.ui.r_2 borderStroke, String hint, boolean enabled, q1.m0_2 visualTransformation, boolean readOnly, boolean singleLine, CharSequence placeholder, y0_2 textStyleHolder, boolean isError, e0.r1_2 colors, int minLines, int maxLines, int changedFlags, int changedFlags2, int changedFlags3) {
        this.variant = 0;
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.borderStroke = borderStroke;
        this.hint = hint;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.textStyleHolder = textStyleHolder;
        this.isError = isError;
        this.colors = colors;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Variant 1 constructor. The first String fills hint and the fifth fills textState. invoke
     * passes hint first and textState fifth, so each String reaches the callee in the position it
     * arrived.
     */
    public TextFieldComposable(String hint, Function1 onValueChange, androidx.compose.ui.r_2 modifier, androidx.compose.ui.r_2 borderStroke, String textState, boolean enabled, q1.m0_2 visualTransformation, boolean readOnly, boolean singleLine, CharSequence placeholder, y0_2 textStyleHolder, boolean isError, e0.r1_2 colors, int minLines, int maxLines, int changedFlags, int changedFlags2, int changedFlags3) {
        this.variant = 1;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.borderStroke = borderStroke;
        this.textState = textState;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.textStyleHolder = textStyleHolder;
        this.isError = isError;
        this.colors = colors;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj2;
        // Any variant other than 0 takes the String path. Only the second constructor produces
        // that value.
        if (variant == 0) {
            // The cast depends on the variant. A textState of the other type would throw
            // ClassCastException here.
            androidx.compose.ui.text.input.y_2 textState = (androidx.compose.ui.text.input.y_2) this.textState;
            ((Number) obj3).intValue();
            // Only the first flag word gets its low bit set; the second and third pass through
            // a0_2.L as stored. For changedFlags 6, the value sent to a0_2.L is 7.
            int updatedFlags = androidx.compose.runtime.a0_2.L(this.changedFlags | 1);
            int updatedFlags2 = androidx.compose.runtime.a0_2.L(this.changedFlags2);
            int updatedFlags3 = androidx.compose.runtime.a0_2.L(this.changedFlags3);
            // The fields are copied into locals unchanged, so the call below sees exactly the
            // values given at construction.
            int maxLines = this.maxLines;
            Function1 onValueChange = this.onValueChange;
            androidx.compose.ui.r_2 modifier = this.modifier;
            androidx.compose.ui.r_2 borderStroke = this.borderStroke;
            String hint = this.hint;
            boolean enabled = this.enabled;
            q1.m0_2 visualTransformation = this.visualTransformation;
            boolean readOnly = this.readOnly;
            boolean singleLine = this.singleLine;
            CharSequence placeholder = this.placeholder;
            e0.r1_2 colors = this.colors;
            y0_2 textStyleHolder = this.textStyleHolder;
            boolean isError = this.isError;
            int minLines = this.minLines;
            // Arguments follow the constructor order, with the composer and three flag words
            // appended. This order must stay in step with the callee's parameter list.
            PawnsTextFieldKt.PawnsTextFieldWithState(textState, onValueChange, modifier, borderStroke, hint, enabled, visualTransformation, readOnly, singleLine, placeholder, textStyleHolder, isError, colors, minLines, maxLines, (androidx.compose.runtime.n_2) obj, updatedFlags, updatedFlags2, updatedFlags3);
            return mr.q_2.a;
        }
        // The String text comes fifth in this call, matching its position in the second
        // constructor.
        String textState2 = (String) this.textState;
        ((Number) obj3).intValue();
        // The first flag word gets its low bit set before a0_2.L, as in the other branch. For
        // changedFlags 2, the value sent is 3.
        int updatedFlags4 = androidx.compose.runtime.a0_2.L(this.changedFlags | 1);
        int updatedFlags5 = androidx.compose.runtime.a0_2.L(this.changedFlags2);
        int maxLines2 = this.maxLines;
        Function1 onValueChange2 = this.onValueChange;
        androidx.compose.ui.r_2 modifier2 = this.modifier;
        androidx.compose.ui.r_2 borderStroke2 = this.borderStroke;
        String hint2 = this.hint;
        boolean enabled2 = this.enabled;
        q1.m0_2 visualTransformation2 = this.visualTransformation;
        boolean readOnly2 = this.readOnly;
        boolean singleLine2 = this.singleLine;
        CharSequence placeholder2 = this.placeholder;
        e0.r1_2 colors2 = this.colors;
        y0_2 textStyleHolder2 = this.textStyleHolder;
        boolean isError2 = this.isError;
        int minLines2 = this.minLines;
        PawnsTextFieldKt.PawnsTextFieldSimple(hint2, onValueChange2, modifier2, borderStroke2, textState2, enabled2, visualTransformation2, readOnly2, singleLine2, placeholder2, textStyleHolder2, isError2, colors2, minLines2, maxLines2, (androidx.compose.runtime.n_2) obj, updatedFlags4, updatedFlags5, this.changedFlags3);
        return mr.q_2.a;
    }
}
