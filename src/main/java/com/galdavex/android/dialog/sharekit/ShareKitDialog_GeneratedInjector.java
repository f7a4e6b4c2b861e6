/*
 * Empty interface that the Hilt base casts its generated component to before reading the analytics
 * provider.
 */
package com.galdavex.android.dialog.sharekit;

public interface ShareKitDialog_GeneratedInjector {}
