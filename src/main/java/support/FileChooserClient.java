/*
 * Handles WebView file-chooser requests. It stores the page's callback, builds the chooser intent
 * from the given params and launches it through the host activity's launcher. Before launching, it
 * registers a result handler that holds this client, and it drops the callback if no activity can
 * take the intent.
 */
package support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fentavio.appsprize.ui.AptActivity;
import com.fentavio.appsprize.ui.components.FileChooserResultHandler;

public final class FileChooserClient extends WebChromeClient {

    public final AptWebView host;
    public ValueCallback filePathCallback;

    public FileChooserClient(AptWebView host) {
        this.host = host;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        // A still-pending callback is answered with null before it is replaced, so the earlier
        // request gets a reply.
        ValueCallback previous = this.filePathCallback;
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        Intent intent = null;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        }
        // With no params or no intent, the method returns false and the new callback stays stored.
        if (intent == null) {
            return false;
        }
        try {
            AptActivity activity = host.activity;
            // With no activity, nothing is launched, yet true is still returned.
            if (activity != null) {
                FileChooserResultHandler resultHandler = new FileChooserResultHandler(this);
                // The handler is stored on the activity before the launch, so it is in place
                // before any result arrives.
                activity.composeState = resultHandler;
                activity.permissionRequestLauncher.b(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            // The callback is dropped without being invoked, and false is returned.
            this.filePathCallback = null;
            return false;
        }
    }
}
