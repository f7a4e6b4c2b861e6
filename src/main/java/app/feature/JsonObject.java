/*
 * A read-only Map view over a JSON object's members. Each read casts the Object-typed delegate to
 * Map and forwards to it. Every mutating Map method this class overrides throws
 * UnsupportedOperationException instead of changing the delegate. Lookups accept only String keys
 * and JsonValue values; anything else short-circuits to false or null before the delegate is
 * touched.
 */
package app.feature;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import markers.MapMarker;

public final class JsonObject extends JsonValue implements Map, MapMarker {
    /**
     * Typed as Object and cast to Map at each use, so the constructor is the only place a non-map
     * could enter.
     */
    public final Object delegate;

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean containsKey(Object obj) {
        // A non-String key returns false without consulting the delegate, so a key of another type
        // never matches even if the delegate would accept it.
        if (!(obj instanceof String)) {
            return false;
        }
        return ((Map) this.delegate).containsKey((String) obj);
    }

    public final boolean containsValue(Object obj) {
        // Values other than JsonValue are rejected up front in the same way keys are in
        // containsKey.
        if (!(obj instanceof JsonValue)) {
            return false;
        }
        return ((Map) this.delegate).containsValue((JsonValue) obj);
    }

    public final Set entrySet() {
        // The entry set, key set and values views come straight from the delegate, unwrapped. They
        // are only as read-only as the delegate's own views.
        return ((Map) this.delegate).entrySet();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality requires another JsonObject with an equal delegate. A plain Map holding the
            // same entries is therefore not equal to a JsonObject.
            if (!(obj instanceof JsonObject) || !this.delegate.equals(((JsonObject) obj).delegate)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final Object get(Object obj) {
        // A non-String key yields null, the same result as an absent key.
        if (!(obj instanceof String)) {
            return null;
        }
        // The cast means a delegate value that is not a JsonValue fails here with
        // ClassCastException rather than being returned.
        return (JsonValue) ((Map) this.delegate).get((String) obj);
    }

    public final int hashCode() {
        // The hash is taken from the delegate alone, matching equals, which compares only
        // delegates.
        return this.delegate.hashCode();
    }

    public final boolean isEmpty() {
        return ((Map) this.delegate).isEmpty();
    }

    public final Set keySet() {
        return ((Map) this.delegate).keySet();
    }

    public final Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return ((Map) this.delegate).size();
    }

    public final String toString() {
        return "GBJson(value=" + this.delegate + ")";
    }

    public final Collection values() {
        return ((Map) this.delegate).values();
    }

    /**
     * Stores the given map by reference; later changes made to that map through other references
     * show through this view.
     */
    public JsonObject(Map map) {
        this.delegate = map;
    }

    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
