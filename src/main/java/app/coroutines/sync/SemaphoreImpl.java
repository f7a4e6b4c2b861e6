package app.coroutines.sync;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.b_2 implements SemaphoreApi {
    /**
     * amount is passed through unchecked; the second argument is always 0.
     */
    public SemaphoreImpl(int amount) {
        super(amount, 0);
    }
}
