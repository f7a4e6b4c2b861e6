package app.usage;

import java.util.HashMap;

/**
 * Mutable fields with no checks; unset ints stay 0, references null.
 */
public final class ConfigPayload {
    public String endpoint;
    public HashMap headers;
    public HashMap params;
    public String payload;
    public String label;
    public int timeoutMs;
    public int retryCount;
}
