package com.singular.sdk.internal;

/**
 * Holds a logger named after this class.
 */
public abstract class n_2 {
    /**
     * The tag is this class's simple name.
     */
    public static final d0_2 a = new d0_2(n_2.class.getSimpleName());
}
