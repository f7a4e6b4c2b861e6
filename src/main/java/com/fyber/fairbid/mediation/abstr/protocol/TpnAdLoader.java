/*
 * Declares a loader that starts an ad fetch with the given options and returns a SettableFuture
 * carrying the displayable fetch result.
 */
package com.fyber.fairbid.mediation.abstr.protocol;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public interface TpnAdLoader {
    SettableFuture<DisplayableFetchResult> load(FetchOptions fetchOptions);
}
