package app.usage;

import java.util.function.BiFunction;

public final class LatestEventReducer implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        AppUsageEvent existing = (AppUsageEvent) first;
        AppUsageEvent incoming = (AppUsageEvent) second;
        // Keeps the later event; on a tie the existing one wins, e.g. 100 vs 100.
        return existing.lastUsedUnix >= incoming.lastUsedUnix ? existing : incoming;
    }
}
