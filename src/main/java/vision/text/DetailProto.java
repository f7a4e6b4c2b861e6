/*
 * A message type holding a zbix info field and a kind/value pair alongside a bitField. The class
 * initializer registers a shared default instance via zbD. zbb then serves that instance, new
 * instances, a MessageBuilder, or the zbA result built from it.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetailProto extends zbuf implements zbvn {
    private static final DetailProto DEFAULT_INSTANCE;
    private int bitField;
    private zbix info;
    /**
     * kind starts at 0 and value is an untyped Object, so a fresh instance carries no value until
     * something sets both.
     */
    private int kind = 0;
    private Object value;

    static {
        DetailProto detailProto = new DetailProto();
        DEFAULT_INSTANCE = detailProto;
        zbuf.zbD(DetailProto.class, detailProto);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int operation, Object input, Object extra) {
        // Input 1 maps to op 0, which returns (byte) 1. Inputs 3, 4, 5 and 6 map to zbA's result,
        // a new DetailProto, a MessageBuilder and the default instance. Input 2 and any other
        // value yield null.
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", zbbq.class, zbail.class});
        }
        if (op == 3) {
            return new DetailProto();
        }
        if (op != 4) {
            return op != 5 ? null : DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
