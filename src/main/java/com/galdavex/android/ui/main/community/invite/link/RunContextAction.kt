package com.galdavex.android.ui.main.community.invite.link

import android.content.Context
import systemui.customizeStatusBar

/**
 * Passes the given context to customizeStatusBar and does nothing else.
 */
private fun runContextAction(context: Context) {
    customizeStatusBar(context)
}
