/*
 * Pairs a MessageDigest with its own PoolState so the holder can be kept in a pool and reused.
 * getPoolState hands that state to the pool.
 */
package cache;

import java.security.MessageDigest;

import pool.PoolState;
import pool.Poolable;

public final class DigestHolder implements Poolable {
    /**
     * Each holder gets a fresh PoolState, and getPoolState always returns this same instance.
     */
    public final PoolState buffer = new PoolState();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // pool.Poolable
    public final PoolState getPoolState() {
        return this.buffer;
    }
}
