/*
 * Forwards each dialog click, with the dialog and the clicked button's index, to the static
 * TJSplitWebView.a.
 */
package tasks;

import android.content.DialogInterface;

import com.tapjoy.TJSplitWebView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TJSplitWebView.a(dialog, which);
    }
}
