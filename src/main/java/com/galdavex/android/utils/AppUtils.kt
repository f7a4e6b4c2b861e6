package com.galdavex.android.utils

import android.content.Context

/**
 * App helpers bound to the application context; the components build one per use case.
 */
class AppUtils(private val context: Context)
