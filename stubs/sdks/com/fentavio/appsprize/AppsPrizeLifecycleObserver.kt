// Stand-in for the AppsPrize SDK's app lifecycle observer (called under the shrunk name q9.c_2): observes nothing.
package com.fentavio.appsprize

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver

class AppsPrizeLifecycleObserver(private val context: Context) : DefaultLifecycleObserver
