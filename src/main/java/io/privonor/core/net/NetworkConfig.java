/*
 * Builds two static LazySerializer fields through kotlin.a_2.a from factory singletons. The static
 * block runs first and makes one more such call, discarding its result.
 */
package io.privonor.core.net;

import common.LazySerializer;

public abstract class NetworkConfig {
    static {
        kotlin.a_2.a(CpuExecutorFactory.INSTANCE);
    }

    public static final LazySerializer publisherDispatcher = kotlin.a_2.a(HelperFactory.INSTANCE);
    public static final LazySerializer systemDispatcher = kotlin.a_2.a(SystemExecutorFactory.INSTANCE);
}
