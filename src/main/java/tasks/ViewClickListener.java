/*
 * Routes a click on a View to one of five methods of the stored TJSplitWebView, passing the
 * clicked view along: kinds 0 to 3 pick a, b, c and d in that order, and any other kind picks e.
 */
package tasks;

import android.view.View;

import com.tapjoy.TJSplitWebView;

public final class ViewClickListener implements View.OnClickListener {
    public final TJSplitWebView webView;
    public final int kind;

    public ViewClickListener(TJSplitWebView webView, int kind) {
        super();
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                this.webView.a(view);
                return;
            }
            case 1: {
                this.webView.b(view);
                return;
            }
            case 2: {
                this.webView.c(view);
                return;
            }
            case 3: {
                this.webView.d(view);
                return;
            }
            default: {
                this.webView.e(view);
                return;
            }
        }
    }
}
