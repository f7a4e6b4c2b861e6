package com.galdavex.android.network.plugins;

import com.galdavex.android.network.api.ApiValueProvider;

// Small holder for API plugin values
public final class ApiPluginHolder {
    /**
     * Public and mutable. It stays null until assigned, so readers must check it.
     */
    public ApiValueProvider apiProvider;
}
