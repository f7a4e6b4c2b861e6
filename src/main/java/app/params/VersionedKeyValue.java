/*
 * Defines a lite protobuf message pairing an int version as field 1 with raw key bytes as a
 * ByteString in field 2. Static helpers write to a given instance and getters read it. The f
 * method returns per-ordinal support: field names, fresh instances, a VersionedKeyValueBuilder,
 * the shared default or a parser created once on demand. The constructor seeds the bytes with
 * ByteString.EMPTY, so the default instance also starts with empty bytes.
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

public final class VersionedKeyValue extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    /**
     * Resetting to 0 makes the version indistinguishable from a message that never had one set.
     */
    public static void clearVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        // Stores the given reference directly; ByteString is immutable, so later sharing of the
        // same bytes cannot alter this message.
        message.keyValue_ = keyValue;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // The cast needs the returned object to be a VersionedKeyValueBuilder, the type f builds
        // for ordinal 4.
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.e();
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already constructed
        // when it is registered here.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public VersionedKeyValue() {
        ByteString empty = ByteString.EMPTY;
        this.keyValue_ = empty;
    }

    public final ByteString getKeyValue() {
        // Returns the stored reference; on a fresh instance that is ByteString.EMPTY, whose size
        // is 0.
        return this.keyValue_;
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
                // The field names appear in field-number order: version_ for 1, then keyValue_ for
                // 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // A non-null volatile read returns without locking; the second read under the
                // class lock stops concurrent callers from each creating a parser.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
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

    public static VersionedKeyValue parseMessage(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The declared InvalidProtocolBufferException propagates to the caller; on success the
        // result is cast to VersionedKeyValue.
        return (VersionedKeyValue) GeneratedMessageLite.o(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
