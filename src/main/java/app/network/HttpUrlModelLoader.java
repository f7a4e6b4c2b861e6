/*
 * Turns a GlideUrl model into LoadData backed by an HttpUrlFetcher. When a cache holder is
 * present, it first swaps the URL for an equal instance already held in the model cache.
 */
package app.network;

import app.integration.ViewCompatFallback;

import cache.LruCache;

import fetch.HttpUrlFetcher;

import net.dalvirio.GlideUrl;
import net.dalvirio.LoadData;
import net.dalvirio.ModelCache;
import net.dalvirio.ModelKey;
import net.dalvirio.ModelLoader;

import options.Option;
import options.Options;

public final class HttpUrlModelLoader implements ModelLoader {
    public final ViewCompatFallback cacheHolder;
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public HttpUrlModelLoader(ViewCompatFallback viewCompatFallback) {
        this.cacheHolder = viewCompatFallback;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl glideUrl = (GlideUrl) obj;
        ViewCompatFallback viewCompatFallback = this.cacheHolder;
        if (viewCompatFallback != null) {
            // The lookup key is released right after get, so the put below obtains a fresh key
            // instead of reusing it; a miss stores this URL, and a hit reuses the cached one.
            LruCache cache = (ModelCache) viewCompatFallback.cache;
            ModelKey key = ModelKey.obtain(glideUrl);
            Object cached = cache.get(key);
            key.release();
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                cache.put(ModelKey.obtain(glideUrl), glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }
        // The fetch timeout comes from the options under TIMEOUT, which is declared with 2500.
        return new LoadData(glideUrl, new HttpUrlFetcher(glideUrl, ((Integer) options.get(TIMEOUT)).intValue()));
    }

    @Override
    public final boolean handles(Object obj) {
        // Every model is accepted; the cast in buildLoadData fails for anything that is not a
        // GlideUrl.
        return true;
    }
}
