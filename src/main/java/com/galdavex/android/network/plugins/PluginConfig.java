/*
 * Holder of seven ApiValueProvider fields with no logic; each field stays null until a caller
 * assigns it.
 */
package com.galdavex.android.network.plugins;



import com.galdavex.android.network.api.ApiValueProvider;

public final class PluginConfig {
    public ApiValueProvider sessionProvider;
    public ApiValueProvider userIdProvider;
    public ApiValueProvider settingsProvider;
    public ApiValueProvider dataProvider;
    public ApiValueProvider configProvider;
    public ApiValueProvider callback;
    public ApiValueProvider pagesProvider;
}
