/*
 * Replays one of two text-field composables with the same long argument list, with the type of
 * value deciding which one runs. Each constructor fixes kind: 0 stores a String value for
 * PawnsTextFieldKt.PawnsTextFieldWithValue, and 1 stores an androidx.compose.ui.text.input.y_2
 * value for PawnsTextFieldKt.PawnsTextFieldCore. invoke casts the composer, checks that the second
 * argument is an Integer, casts value back by kind, and rebuilds all three change masks through
 * androidx.compose.runtime.a0_2.L. Only the first mask gets its low bit set. The defaults mask is
 * passed unchanged, and mr.q_2.a is returned.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements as.d_2 {
    /**
     * Only the constructors set kind, so kind 0 always pairs with a String value and kind 1 with a
     * y_2 value.
     */
    public final int kind;
    /**
     * Declared as Object so both kinds share the field; invoke casts it back to the type matching
     * kind.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.ui.r_2 fieldModifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final q1.m0_2 textStyle;
    public final boolean readOnly;
    public final boolean singleLine;
    public final CharSequence errorText;
    public final CharSequence helperText;
    /**
     * minHeight, maxLines and minLines are forwarded unchanged; no range is checked here.
     */
    public final float minHeight;
    public final androidx.compose.ui.text.input.h0_2 visualTransformation;
    public final androidx.compose.foundation.text.y0_2 keyboardOptions;
    public final androidx.compose.foundation.text.x0_2 keyboardActions;
    public final boolean isError;
    public final e0.r1_2 padding;
    public final int maxLines;
    public final int minLines;
    public final as.d_2 leadingIcon;
    public final as.d_2 trailingIcon;
    /**
     * There are three change masks because the target's parameters do not fit in one int. changed,
     * changed1 and changed2 cover successive argument ranges, and defaults is the defaults mask.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * In this String form, label comes first and the value is the sixth argument, after
     * placeholder. This follows PawnsTextFieldWithValue's order, not the order of the y_2
     * constructor.
     */
    public TextFieldLambda(String label, Function1 onValueChange,
                           androidx.compose.ui.r_2 modifier, androidx.compose.ui.r_2 fieldModifier,
                           String placeholder, String value,
                           boolean enabled, q1.m0_2 textStyle,
                           boolean readOnly, boolean singleLine,
                           CharSequence errorText, CharSequence helperText,
                           float minHeight, androidx.compose.ui.text.input.h0_2 visualTransformation,
                           androidx.compose.foundation.text.y0_2 keyboardOptions, androidx.compose.foundation.text.x0_2 keyboardActions,
                           boolean isError, e0.r1_2 padding,
                           int maxLines, int minLines,
                           as.d_2 leadingIcon, as.d_2 trailingIcon,
                           int changed, int changed1,
                           int changed2, int defaults) {
        // Setting kind 0 routes invoke to PawnsTextFieldWithValue.
        this.kind = 0;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fieldModifier = fieldModifier;
        this.placeholder = placeholder;
        this.value = value;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.errorText = errorText;
        this.helperText = helperText;
        this.minHeight = minHeight;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.padding = padding;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * In this form, the y_2 value comes first and label is fifth, matching PawnsTextFieldCore.
     * Overload resolution between the two constructors depends on the first argument being a
     * String or a y_2.
     */
    public TextFieldLambda(androidx.compose.ui.text.input.y_2 value, Function1 onValueChange,
                           androidx.compose.ui.r_2 modifier, androidx.compose.ui.r_2 fieldModifier,
                           String label, String placeholder,
                           boolean enabled, q1.m0_2 textStyle,
                           boolean readOnly, boolean singleLine,
                           CharSequence errorText, CharSequence helperText,
                           float minHeight, androidx.compose.ui.text.input.h0_2 visualTransformation,
                           androidx.compose.foundation.text.y0_2 keyboardOptions, androidx.compose.foundation.text.x0_2 keyboardActions,
                           boolean isError, e0.r1_2 padding,
                           int maxLines, int minLines,
                           as.d_2 leadingIcon, as.d_2 trailingIcon,
                           int changed, int changed1,
                           int changed2, int defaults) {
        // Setting kind 1 routes invoke to the default branch and PawnsTextFieldCore.
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fieldModifier = fieldModifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.errorText = errorText;
        this.helperText = helperText;
        this.minHeight = minHeight;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.padding = padding;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Any kind other than 0 takes the y_2 branch.
        switch (this.kind) {
            case 0: {
                // This cast cannot fail for kind 0, because that constructor only accepts a String
                // value.
                final String valueText = (String) this.value;
                final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
                ((Integer) o2).getClass();
                // Only the first mask has bit 0 forced on; for example, 0b1010 becomes 0b1011.
                int updatedChanged = androidx.compose.runtime.a0_2.L(this.changed | 1);
                // changed1 and changed2 go through a0_2.L with no bits added.
                int updatedChanged1 = androidx.compose.runtime.a0_2.L(this.changed1);
                int updatedChanged2 = androidx.compose.runtime.a0_2.L(this.changed2);

                // The arguments follow the String constructor's order, with valueText sixth.
                // errorText and helperText are both CharSequence, and leadingIcon and trailingIcon
                // are both as.d_2, so swapping either pair would compile but pass them into the
                // wrong slots.
                PawnsTextFieldKt.PawnsTextFieldWithValue(
                        this.label,
                        this.onValueChange,
                        this.modifier,
                        this.fieldModifier,
                        this.placeholder,
                        valueText,
                        this.enabled,
                        this.textStyle,
                        this.readOnly,
                        this.singleLine,
                        this.errorText,
                        this.helperText,
                        this.minHeight,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.isError,
                        this.padding,
                        this.maxLines,
                        this.minLines,
                        this.leadingIcon,
                        this.trailingIcon,
                        composer,
                        updatedChanged,
                        updatedChanged1,
                        updatedChanged2,
                        this.defaults);
                break;
            }

            default: {
                // This cast is safe only because kind 1 is set solely by the constructor that
                // takes a y_2 value.
                final androidx.compose.ui.text.input.y_2 fieldValue =
                        (androidx.compose.ui.text.input.y_2) this.value;
                final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
                ((Integer) o2).getClass();
                // The same mask rebuild is used as in the String branch, so both targets see
                // identical flag handling.
                int updatedChanged = androidx.compose.runtime.a0_2.L(this.changed | 1);
                int updatedChanged1 = androidx.compose.runtime.a0_2.L(this.changed1);
                int updatedChanged2 = androidx.compose.runtime.a0_2.L(this.changed2);

                // Here fieldValue leads and label sits fifth, mirroring the y_2 constructor. All
                // later arguments keep the same order as in the String branch.
                PawnsTextFieldKt.PawnsTextFieldCore(
                        fieldValue,
                        this.onValueChange,
                        this.modifier,
                        this.fieldModifier,
                        this.label,
                        this.placeholder,
                        this.enabled,
                        this.textStyle,
                        this.readOnly,
                        this.singleLine,
                        this.errorText,
                        this.helperText,
                        this.minHeight,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.isError,
                        this.padding,
                        this.maxLines,
                        this.minLines,
                        this.leadingIcon,
                        this.trailingIcon,
                        composer,
                        updatedChanged,
                        updatedChanged1,
                        updatedChanged2,
                        this.defaults);
                break;
            }
        }

        // The result is mr.q_2.a in both branches.
        return mr.q_2.a;
    }
}
