/*
 * Runs the pool's release and acquire while holding one lock per instance, so threads sharing a
 * pool update its slots and count one at a time.
 */
package util.pool

class SynchronizedObjectPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {
    val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
