/*
 * An LruMemoryCache of GeneralErrorDialogContent items keyed by CacheKey. Each item is weighed by
 * its own size, and evicted items go to a recycler when a listener is set.
 */
package cache;

import common.LruMemoryCache;

import keys.CacheKey;
import resources.GeneralErrorDialogContent;
import resources.ResourceCache;

public final class ResourceLruCache extends LruMemoryCache {
    public ResourceCache evictListener;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }

    @Override // common.LruMemoryCache
    public final int getSize(Object item) {
        GeneralErrorDialogContent generalErrorDialogContent = (GeneralErrorDialogContent) item;
        if (generalErrorDialogContent == null) {
            return 1;
        }
        return generalErrorDialogContent.getSize();
    }

    @Override // common.LruMemoryCache
    public final void onItemEvicted(Object key, Object item) {
        CacheKey cacheKey = (CacheKey) key;
        GeneralErrorDialogContent generalErrorDialogContent = (GeneralErrorDialogContent) item;
        // evictListener is a public field set after construction. While it is null, or the evicted
        // item is null, eviction just drops the item.
        ResourceCache resourceCache = this.evictListener;
        if (resourceCache == null || generalErrorDialogContent == null) {
            return;
        }
        // The item is passed to the listener's recycler with true as the second argument.
        resourceCache.recycler.recycle(generalErrorDialogContent, true);
    }
}
