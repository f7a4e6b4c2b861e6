/*
 * A message type with two zbun collections, blocks and lines, plus a mode and a bitField. Its
 * default instance is built and registered via zbD at class initialization. zbb dispatches on
 * operation codes like the other message types here.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ListProto extends zbuf implements zbvn {
    private static final ListProto DEFAULT_INSTANCE;
    private int bitField;
    private zbun blocks;
    private zbun lines;
    private int mode;

    static {
        ListProto listProto = new ListProto();
        DEFAULT_INSTANCE = listProto;
        zbuf.zbD(ListProto.class, listProto);
    }

    /**
     * Both collections are filled from zbuf.zby() at construction. This runs before the static
     * block registers DEFAULT_INSTANCE, so the default instance has them set too.
     */
    public ListProto() {
        this.blocks = zbuf.zby();
        this.lines = zbuf.zby();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int operation, Object input, Object extra) {
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            // The class-object entry passed to zbA is zbix.class. Input 6 returns DEFAULT_INSTANCE
            // and unknown inputs return null.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", zbix.class, "", ""});
        }
        if (op == 3) {
            return new ListProto();
        }
        if (op != 4) {
            return op != 5 ? null : DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
