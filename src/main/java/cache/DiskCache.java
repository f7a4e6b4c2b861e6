/*
 * Declares a lookup of an entry's File by CacheKey and a write of an entry through a
 * MultiRoleHelper.
 */
package cache;

import java.io.File;

import keys.CacheKey;
import app.util.MultiRoleHelper;

public interface DiskCache {
    File getCacheFile(CacheKey key);

    void writeEntry(CacheKey key, MultiRoleHelper writer);
}
