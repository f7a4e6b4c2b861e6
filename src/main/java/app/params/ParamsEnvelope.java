/*
 * Defines a lite protobuf message holding an int version as field 1 and a nested KeyFormatParams
 * as field 2. Static helpers write to a given instance and getters read it back. The f method
 * answers the runtime by ordinal with field names, new instances, a ParamsBuilder, the shared
 * default or a lazily created parser. DEFAULT_INSTANCE is built and registered during class
 * initialization, before any static helper can run.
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

public final class ParamsEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ParamsEnvelope DEFAULT_INSTANCE = new ParamsEnvelope();
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyFormatParams params_;
    private int version_;

    /**
     * Zero is also the value of an int that was never set, so a cleared version reads the same as
     * an unset one.
     */
    public static void clearVersion(ParamsEnvelope paramsEnvelope) {
        paramsEnvelope.version_ = 0;
    }

    public static void setParams(ParamsEnvelope paramsEnvelope, KeyFormatParams keyFormatParams) {
        // getClass() throws NullPointerException for a null argument before the assignment, so
        // this setter never stores null.
        keyFormatParams.getClass();
        paramsEnvelope.params_ = keyFormatParams;
    }

    public static ParamsBuilder newBuilder() {
        // The cast needs the returned object to be a ParamsBuilder, which is the type f creates
        // for ordinal 4.
        return (ParamsBuilder) DEFAULT_INSTANCE.e();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers execute in textual
        // order; moved above that field, it would register null.
        GeneratedMessageLite.registerDefaultInstance(ParamsEnvelope.class, DEFAULT_INSTANCE);
    }

    public ParamsEnvelope() {
    }

    public final KeyFormatParams getParams() {
        KeyFormatParams keyFormatParams = this.params_;
        // An unset field yields the KeyFormatParams default instance instead of null.
        return keyFormatParams == null ? KeyFormatParams.getDefaultInstance() : keyFormatParams;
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
                // The names list the two instance fields in field-number order, version_ for 1 and
                // params_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new ParamsEnvelope();
            case 4:
                return new ParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile read skips the lock once a parser exists; the re-read inside the
                // lock keeps two threads from each creating one.
                if (parser == null) {
                    synchronized (ParamsEnvelope.class) {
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

    public static ParamsEnvelope parseMessage(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The declared InvalidProtocolBufferException reaches the caller; a successful result is
        // cast to ParamsEnvelope.
        return (ParamsEnvelope) o(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
