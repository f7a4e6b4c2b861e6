// Stand-in for the AppsPrize offerwall screen (com.fentavio.appsprize.ui.AptActivity).
// The SDK is not served by any registry; this activity shows nothing and closes at once.
package com.fentavio.appsprize.ui

import android.app.Activity
import android.os.Bundle

class AptActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
