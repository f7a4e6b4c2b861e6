/*
 * Extras keys for network requests, defaulting to method GET, the shared default cache control,
 * and no headers.
 */
package coil3.network;

import extras.ExtrasKey;

public abstract class NetworkKeys {
    public static final ExtrasKey methodKey = new ExtrasKey("GET");
    public static final ExtrasKey cacheControlKey = new ExtrasKey(NetworkDefaults.CACHE_CONTROL);
    public static final ExtrasKey headersKey = new ExtrasKey(null);
}
