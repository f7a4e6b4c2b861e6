/*
 * Binds the views of the dialog_webview layout to final fields. inflate builds the view tree, and
 * bind looks up every required id before any instance exists. A root that lacks a view, or that is
 * not a LinearLayout, makes bind throw instead of returning a partial binding.
 */
package com.galdavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import com.galdavex.android.R;

/**
 * The view binding of res/layout/dialog_webview.xml, as view binding generates it.
 */
public final class DialogWebviewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each public field holds the view with the matching id under the root, and none is null once
     * bind returns.
     */
    public final ContentLoadingProgressBar progress;
    public final LinearLayout toolbar;
    public final ImageView toolbarClose;
    public final ImageView toolbarDownload;
    public final View toolbarEndSpacer;
    public final TextView toolbarHeader;
    public final WebView webView;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogWebviewBinding(LinearLayout rootView, ContentLoadingProgressBar progress, LinearLayout toolbar,
            ImageView toolbarClose, ImageView toolbarDownload, View toolbarEndSpacer, TextView toolbarHeader,
            WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.toolbarClose = toolbarClose;
        this.toolbarDownload = toolbarDownload;
        this.toolbarEndSpacer = toolbarEndSpacer;
        this.toolbarHeader = toolbarHeader;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent for its layout params but never attached there; it is
     * added only when attachToParent is true, and then parent must not be null.
     */
    public static DialogWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are tried in a fixed order, and id always holds the last one tried. If
     * toolbar_download is missing, the loop stops with id set to R.id.toolbar_download, so the
     * exception names that view.
     */
    public static DialogWebviewBinding bind(View rootView) {
        int id = R.id.progress;
        ContentLoadingProgressBar progress = rootView.findViewById(id);
        if (progress != null) {
            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = R.id.toolbar_close;
                ImageView toolbarClose = rootView.findViewById(id);
                if (toolbarClose != null) {
                    id = R.id.toolbar_download;
                    ImageView toolbarDownload = rootView.findViewById(id);
                    if (toolbarDownload != null) {
                        id = R.id.toolbar_end_spacer;
                        View toolbarEndSpacer = rootView.findViewById(id);
                        if (toolbarEndSpacer != null) {
                            id = R.id.toolbar_header;
                            TextView toolbarHeader = rootView.findViewById(id);
                            if (toolbarHeader != null) {
                                id = R.id.web_view;
                                WebView webView = rootView.findViewById(id);
                                if (webView != null) {
                                    // The cast throws ClassCastException if the root view is not a
                                    // LinearLayout.
                                    return new DialogWebviewBinding((LinearLayout) rootView, progress, toolbar,
                                            toolbarClose, toolbarDownload, toolbarEndSpacer, toolbarHeader, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown here, so a caller never receives a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
