/*
 * Wraps a lite protobuf message in an s_2 subclass exposing clone through the inherited c_5 and
 * the default instance through the inherited field a.
 */
package app.params;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class SubMessageBuilder extends s_2 implements MessageLiteOrBuilder {
    /**
     * Only the super call runs, so construction adds nothing beyond what s_2 sets up.
     */
    public SubMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return c_5();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return a;
    }
}
