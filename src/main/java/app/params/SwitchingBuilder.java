/*
 * Wraps a lite protobuf message like the other s_2 subclasses but also records an int variant;
 * EmptyMessage creates one with variant 0.
 */
package app.params;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class SwitchingBuilder extends s_2 implements MessageLiteOrBuilder {
    /**
     * Public and final, so the value fixed at construction can be read by anyone but never
     * reassigned.
     */
    public final int variant;

    public SwitchingBuilder(GeneratedMessageLite message, int variant) {
        super(message);
        this.variant = variant;
    }

    // Every variant behaves the same way.
    @Override
    public final Object clone() {
        switch (this.variant) {
            case 0:
                return c_5();
            case 1:
                return c_5();
            case 2:
                return c_5();
            case 3:
                return c_5();
            case 4:
                return c_5();
            default:
                return c_5();
        }
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Each case, including the default branch for values outside 0 to 4, returns the inherited
        // field a, so variant 0 and variant 7 yield the same object.
        switch (this.variant) {
            case 0:
                return a;
            case 1:
                return a;
            case 2:
                return a;
            case 3:
                return a;
            case 4:
                return a;
            default:
                return a;
        }
    }
}
