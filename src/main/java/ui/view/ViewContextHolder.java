/*
 * Holds the given map and, when the Drawable.Callback is a View, that view's application context;
 * key is always null.
 */
package ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ViewContextHolder {
    public final String key;
    public final Context appContext;
    public final Map extras;
    public final static Object LOCK = new Object();

    public ViewContextHolder(Drawable.Callback callback, Map map) {
        // isEmpty(null) is always true, so this never throws.
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.key = null;
        this.extras = map;
        // Any non-View callback, including null, leaves appContext null, because instanceof is
        // false for null.
        if (!(callback instanceof View)) {
            this.appContext = null;
        } else {
            this.appContext = ((View) callback).getContext().getApplicationContext();
        }
    }
}
