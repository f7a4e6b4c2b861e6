/*
 * Exposes app support data to page JavaScript. getData encodes the held AppSupportData as a JSON
 * string with AppSupportDataSerializer. The Json instance comes from lazyEngine.
 */
package support;

import android.webkit.JavascriptInterface;

import app.appsprize.data.AppSupportData;
import app.appsprize.data.AppSupportDataSerializer;

import com.fentavio.appsprize.ui.components.JsonSerializerProvider;

import app.json.Json;

import lazy.LazySerializer;

public final class MobileInterfaceBridge {

    public final String interfaceName;
    public final AppSupportDataSerializer dataSource;
    public final AppSupportData provider;
    public final LazySerializer lazyEngine;

    public MobileInterfaceBridge(AppSupportData crashReporter) {
        interfaceName = "MobileInterface";
        dataSource = AppSupportDataSerializer.INSTANCE;
        provider = crashReporter;
        // The Json instance is fetched through getValue on each getData call.
        lazyEngine = kotlin.a_2.a(JsonSerializerProvider.INSTANCE);
    }

    /**
     * This annotation makes the method callable from JavaScript.
     */
    @JavascriptInterface
    public final String getData() {
        return ((Json) lazyEngine.getValue()).encode(dataSource, provider);
    }
}
