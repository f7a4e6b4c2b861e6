/*
 * Builds a network adapter from shared services: activity and context providers, screen utilities,
 * a scheduled executor, a plain executor, and the user. Each implementation decides which
 * INetworkAdapter it returns.
 */
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.ContextProvider;
import com.fyber.fairbid.internal.user.IUser;
import com.fyber.fairbid.internal.utils.ScreenUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface AdapterFactoryService {
    INetworkAdapter createAdapter(ActivityProvider activityProvider, ContextProvider contextProvider, ScreenUtils screenUtils, ScheduledExecutorService scheduledExecutorService, ExecutorService executorService, IUser user);
}
