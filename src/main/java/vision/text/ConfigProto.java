/*
 * A message type with a bitField and a DailyConfig field. Its single default instance is created
 * and registered through zbD when the class initializes, before any zbb call reads it. zbb answers
 * operation codes with that instance, fresh copies or a MessageBuilder.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigProto extends zbuf implements zbvn {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField;
    private DailyConfig config;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        zbuf.zbD(ConfigProto.class, configProto);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int operation, Object input, Object extra) {
        // Codes are shifted down by one. For example, 1 gives (byte) 1, 4 gives a new ConfigProto,
        // 5 gives a MessageBuilder, 6 gives DEFAULT_INSTANCE, and 2 or 7 gives null.
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (op == 3) {
            return new ConfigProto();
        }
        if (op != 4) {
            return op != 5 ? null : DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
