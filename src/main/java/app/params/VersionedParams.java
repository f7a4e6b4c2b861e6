/*
 * Defines a lite protobuf message pairing an int version as field 1 with a nested KeyParams as
 * field 2. It is laid out like ParamsEnvelope but uses KeyParams and a VersionedKeyParamsBuilder.
 * Static setters change a passed-in instance and getters fall back to defaults. The f method
 * answers the runtime by ordinal with field names, new instances, a builder, the shared default or
 * a lazily created parser.
 */
package app.params;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.t_2;

public final class VersionedParams extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyParams params_;
    private int version_;

    /**
     * Zero doubles as the unset value, so after clearing, getVersion cannot tell a cleared version
     * from a missing one.
     */
    public static void clearVersion(VersionedParams message) {
        message.version_ = 0;
    }

    public static void setParams(VersionedParams message, KeyParams params) {
        // getClass() throws NullPointerException on a null params, so this setter never writes
        // null into params_.
        params.getClass();
        message.params_ = params;
    }

    public static VersionedKeyParamsBuilder newBuilder() {
        // The cast needs the returned object to be a VersionedKeyParamsBuilder, which is what f
        // builds for ordinal 4.
        return (VersionedKeyParamsBuilder) DEFAULT_INSTANCE.e();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order; registering earlier would pass null.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public VersionedParams() {
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // When params_ was never set, callers get the KeyParams default instance rather than null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object f(GeneratedMessageLite$MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two names follow field-number order: version_ for 1, params_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedKeyParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile read avoids the lock after first creation; re-reading inside the
                // lock keeps racing threads from creating separate parsers.
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedParams parseMessage(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The declared InvalidProtocolBufferException reaches the caller; a successful result is
        // cast to VersionedParams.
        return (VersionedParams) GeneratedMessageLite.o(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
