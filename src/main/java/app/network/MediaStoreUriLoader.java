/*
 * Builds LoadData for media content URIs on API 29 and later. The data is keyed by the URI and
 * fetched by a MediaStoreUriFetcher, which receives both wrapped loaders, the size, the options
 * and the data class.
 */
package app.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.ui.compose2.ActiveAppsContent;

import keys.ObjectKey;

import net.dalvirio.LoadData;
import net.dalvirio.ModelLoader;

import options.Options;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final Class dataClass;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;

    public MediaStoreUriLoader(Context context, ModelLoader modelLoader, ModelLoader modelLoader2, Class cls) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = modelLoader;
        this.uriLoader = modelLoader2;
        this.dataClass = cls;
    }

    @Override
    public final boolean handles(Object obj) {
        // Below API 29 it returns false before the URI is inspected.
        return Build.VERSION.SDK_INT >= 29 && ActiveAppsContent.isMediaContentUri((Uri) obj);
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The key holds only the URI, so the same URI requested at different sizes shares one key.
        ObjectKey key = new ObjectKey(uri);
        // Reads the fetcher's static field before the fetcher is created.
        Object shared = MediaStoreUriFetcher.SHARED;
        ModelLoader modelLoader = this.uriLoader;
        Class cls = this.dataClass;
        return new LoadData(key, new MediaStoreUriFetcher(this.context, this.fileLoader, modelLoader, uri, width, height, options, cls));
    }
}
