/*
 * Binds the widget_progress_dialog layout, whose only required view is progress_bar_text. inflate
 * always inflates with a null parent, so the root's layout attributes from the XML are not applied
 * until the caller attaches it.
 */
package com.galdavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galdavex.android.R;

/**
 * The view binding of res/layout/widget_progress_dialog.xml, as view binding generates it.
 */
public final class WidgetProgressDialogBinding {
    private final LinearLayout rootView;
    public final TextView progressBarText;

    private WidgetProgressDialogBinding(LinearLayout rootView, TextView progressBarText) {
        this.rootView = rootView;
        this.progressBarText = progressBarText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetProgressDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_progress_dialog, null, false));
    }

    /**
     * A missing progress_bar_text throws a NullPointerException that names the id, and a root that
     * is not a LinearLayout fails the cast.
     */
    public static WidgetProgressDialogBinding bind(View rootView) {
        int id = R.id.progress_bar_text;
        TextView progressBarText = rootView.findViewById(id);
        if (progressBarText != null) {
            return new WidgetProgressDialogBinding((LinearLayout) rootView, progressBarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
