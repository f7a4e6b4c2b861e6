/*
 * A final zbua subclass that only forwards its zbub message to the parent constructor.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ListBuilder extends zbua {
    public ListBuilder(zbub message) {
        super(message);
    }
}
