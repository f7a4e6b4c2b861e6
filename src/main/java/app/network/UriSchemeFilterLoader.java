/*
 * Accepts http and https URIs and hands each one to the wrapped loader as a GlideUrl built from
 * the URI's string form.
 */
package app.network;

import android.net.Uri;

import net.dalvirio.GlideUrl;
import net.dalvirio.LoadData;
import net.dalvirio.ModelLoader;

import options.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriSchemeFilterLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public UriSchemeFilterLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // The match is exact and case-sensitive, so "HTTP" is rejected; a URI with no scheme
        // yields null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return this.delegate.buildLoadData(new GlideUrl(((Uri) obj).toString()), width, height, options);
    }
}
