/*
 * A final zbtz subclass that also implements zbvn. It only passes the zbuf message it is built on
 * to the parent constructor.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BuilderBase extends zbtz implements zbvn {
    public BuilderBase(zbuf message) {
        super(message);
    }
}
