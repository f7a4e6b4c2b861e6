/*
 * Serves two unrelated jobs, picked by the constructor that built the instance. With a
 * SerializerFactory it caches KSerializers per Java class and per list of type arguments in
 * concurrent maps, and failures are cached as well. With no argument it maps each CacheKey to a
 * hex string of its digest in a 1000-entry LRU. The digest is computed with pooled DigestHolders.
 * Both fields are typed Object and cast in each method, so calling the method for the other setup
 * throws ClassCastException.
 */
package cache;

import reflect.ClassRef;
import reflect.TypeRef;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import factories.SerializerFactory;
import kotlin.Result;
import kotlin.collections.o_2;

import kotlinx.serialization.KSerializer;

import dialogs.DialogContentLambda;

import common.HexUtil;
import common.LruMemoryCache;

import keys.CacheKey;
import pool.Pools;
import serializers.CacheEntry;
import serializers.SerializerLookup;
import serializers.TypeWrapper;
import v2.ClassMapping;

public final class SerializerCache implements SerializerLookup
{
    /**
     * Holds either an LruMemoryCache or the SerializerFactory, depending on which constructor ran.
     */
    public final Object lruCache;
    public final Object serializerCache;

    /**
     * This setup serves hashKey: an LRU of capacity 1000 and a pool created with arguments 10 and
     * a DialogContentLambda(11).
     */
    public SerializerCache()
    {
        this.lruCache = new LruMemoryCache(1000L);
        this.serializerCache = Pools.create(10, new DialogContentLambda(11));
    }

    /**
     * This setup serves find: the factory, plus a map from Java class to CacheEntry.
     */
    public SerializerCache(SerializerFactory serializerFactory)
    {
        this.lruCache = serializerFactory;
        this.serializerCache = new ConcurrentHashMap();
    }

    @Override // serializers.SerializerLookup
    public Object find(ClassRef classRef, ArrayList types)
    {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.serializerCache;
        Class javaClass = ClassMapping.toJavaClass(classRef);
        CacheEntry existingEntry = (CacheEntry)concurrentHashMap.get(javaClass);
        Object obj = existingEntry;
        // putIfAbsent makes racing threads share one CacheEntry per class. A thread that loses the
        // race drops its own new entry and uses the winner's.
        if (existingEntry == null) {
            CacheEntry newEntry = new CacheEntry();
            obj = concurrentHashMap.putIfAbsent(javaClass, newEntry);
            if (obj == null) {
                obj = newEntry;
            }
        }
        CacheEntry entry = (CacheEntry)obj;
        // Each TypeRef is wrapped in a TypeWrapper, and the list of wrappers is the key inside
        // that class's entry. So the same class with different type arguments gets separate slots.
        ArrayList keys = new ArrayList(o_2.Y(types, 10));
        for (Object item : types) {
            keys.add(new TypeWrapper((TypeRef)item));
        }
        ConcurrentHashMap map = entry.serializers;
        Object result = map.get(keys);
        Object serializer = result;
        // On a miss, two threads can both call the factory. Only the first putIfAbsent is kept,
        // and every caller returns that stored Result.
        if (result == null) {
            try {
                serializer = (KSerializer<?>)((SerializerFactory)this.lruCache).invoke(classRef, types);
            } catch (Throwable th) {
                // A throwing factory call is turned into a value here and wrapped in a Result like
                // a success. It is cached, so later lookups for the same key do not call the
                // factory again.
                serializer = kotlin.b_2.a(th);
            }
            Result newResult = new Result<KSerializer<?>>(serializer);
            Object previous = map.putIfAbsent(keys, newResult);
            result = previous;
            if (previous == null) {
                result = newResult;
            }
        }
        return ((Result)result).b();
    }

    /**
     * Returns the hex form of key's digest. It uses the LRU first and computes the digest only on
     * a miss.
     */
    public String hashKey(CacheKey key)
    {
        String str;
        // The LRU is locked only around each get and put, so concurrent misses for one key may
        // each compute the same string.
        synchronized ((LruMemoryCache)this.lruCache) {
            str = (String)((LruMemoryCache)this.lruCache).get(key);
        }
        if (str == null) {
            // A DigestHolder comes from the pool via b(). It is passed to a() in the finally
            // block, so that call runs even if updateDigest or digest() throws.
            DigestHolder digestHolder = (DigestHolder)((io.ktor.client.plugins.api.c_2)this.serializerCache).b();
            try {
                key.updateDigest(digestHolder.digest);
                // MessageDigest.digest() returns the hash and resets the digest, so a reused
                // holder starts clean.
                byte[] hash = digestHolder.digest.digest();
                char[] chars = HexUtil.buffer;
                // HexUtil.buffer is one shared static array, so the loop and the String copy must
                // stay under the same lock. new String takes the whole buffer, and the result has
                // the buffer's length.
                synchronized (chars) {
                    for (int i = 0; i < hash.length; i++) {
                        byte value = hash[i];
                        // Each byte fills two chars: high nibble first, then low nibble. For
                        // example, byte -85 gives (-85 & 255) = 171, so it writes digits[10] at
                        // offset 2i and digits[11] at offset 2i+1.
                        int offset = i * 2;
                        char[] digits = HexUtil.digits;
                        chars[offset] = digits[(value & 255) >>> 4];
                        chars[offset + 1] = digits[value & 15];
                    }
                    str = new String(chars);
                }
            } finally {
                ((io.ktor.client.plugins.api.c_2)this.serializerCache).a(digestHolder);
            }
        }
        // The put runs on cache hits too, re-inserting the same value, which refreshes the entry's
        // position.
        synchronized ((LruMemoryCache)this.lruCache) {
            ((LruMemoryCache)this.lruCache).put(key, str);
        }
        return str;
    }
}
