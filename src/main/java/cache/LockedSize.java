/*
 * Holds a public int count next to a ReentrantLock; the class itself never takes the lock.
 */
package cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSize {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
