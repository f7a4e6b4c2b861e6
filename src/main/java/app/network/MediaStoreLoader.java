/*
 * Adds nothing to AbstractContentType; it passes the context and class straight through.
 */
package app.network;

import android.content.Context;

public final class MediaStoreLoader extends AbstractContentType {
    public MediaStoreLoader(Context context, Class cls) {
        super(context, cls);
    }
}
