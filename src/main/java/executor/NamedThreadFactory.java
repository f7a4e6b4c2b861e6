/*
 * Creates threads named from the fixed glide- prefix, the given name and a per-factory counter
 * starting at 0, e.g. glide-disk-thread-0 and then glide-disk-thread-1.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public int threadNumber = 0;

    public NamedThreadFactory(String name, boolean daemon2) {
        this.namePrefix = name;
        this.daemon = daemon2;
    }

    @Override
    public synchronized Thread newThread(Runnable job) {
        NamedThread result;
        result = new NamedThread(this, job, "glide-" + this.namePrefix + "-thread-" + this.threadNumber);
        this.threadNumber++;
        return result;
    }
}
