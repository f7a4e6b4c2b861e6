/*
 * Adapts a ComposeDialog into a no-argument Unit function whose invocation dismisses that dialog.
 */
package com.galdavex.android.utils

import com.galdavex.android.dialog.ComposeDialog

internal class EnsureBackgroundSharingClickAction(onClick: ComposeDialog) : Function0<Unit> by onClick::dismiss
