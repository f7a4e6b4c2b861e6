// Stand-in for the MyChips offerwall screen (io.mychips.offerwall.controller.MCOfferwallActivity).
// The SDK is not served by any registry; this activity shows nothing and closes at once.
package io.mychips.offerwall.controller

import android.app.Activity
import android.os.Bundle

class MCOfferwallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
