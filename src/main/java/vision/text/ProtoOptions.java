/*
 * A message type with an int count, a SettingsProto field and a bitField. Its default instance is
 * registered via zbD at class initialization. zbb returns that instance, new instances or a
 * MessageBuilder, depending on the operation code.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoOptions extends zbuf implements zbvn {
    private static final ProtoOptions DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private SettingsProto options;

    static {
        ProtoOptions protoOptions = new ProtoOptions();
        DEFAULT_INSTANCE = protoOptions;
        zbuf.zbD(ProtoOptions.class, protoOptions);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int operation, Object input, Object extra) {
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            // VerifierKind.KIND_8 is passed here; its zba falls into the default branch, which
            // accepts only 0 and 1. Input 3 reaches this line, since op is the input minus one.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", VerifierKind.KIND_8, ""});
        }
        if (op == 3) {
            return new ProtoOptions();
        }
        if (op != 4) {
            return op != 5 ? null : DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
