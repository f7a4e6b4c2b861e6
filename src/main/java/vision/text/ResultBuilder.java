/*
 * Builder for ResultProto that exposes one setter for its status.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder extends zbtz implements zbvn {
    public ResultBuilder(zbuf message) {
        super(message);
    }

    public final void setValue(int value) {
        // zbn() is called before the write, and the write goes to the ResultProto held in zba.
        // Keep that order.
        zbn();
        ResultProto.setStatus((ResultProto) this.zba, value);
    }
}
