/*
 * A message type with a status, a mode that starts at 2, a text field that starts non-null, and a
 * bitField. Unlike the other messages here, zbb returns a ResultBuilder for input 5. newBuilder
 * casts zbq() on the default instance to that type.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultProto extends zbuf implements zbvn {
    private static final ResultProto DEFAULT_INSTANCE;
    private int bitField;
    /**
     * mode starts at 2 rather than 0, so DEFAULT_INSTANCE and every new ResultProto carry 2.
     */
    private int mode = 2;
    private int status;
    private String text;

    static {
        ResultProto resultProto = new ResultProto();
        DEFAULT_INSTANCE = resultProto;
        zbuf.zbD(ResultProto.class, resultProto);
    }

    public ResultProto() {
        this.text = "";
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static void setStatus(ResultProto resultProto, int value) {
        // The stored status is one below the argument, and bit 0 of bitField is set. For example,
        // setStatus(p, 3) stores 2 and turns bitField 0 into 1; an argument of 0 stores -1.
        resultProto.status = value - 1;
        resultProto.bitField |= 1;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int operation, Object input, Object extra) {
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            // VerifierKind.KIND_3 is passed here, and its zba accepts 0 to 4.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", VerifierKind.KIND_3, "", ""});
        }
        if (op == 3) {
            return new ResultProto();
        }
        if (op != 4) {
            return op != 5 ? null : DEFAULT_INSTANCE;
        }
        return new ResultBuilder(DEFAULT_INSTANCE);
    }
}
