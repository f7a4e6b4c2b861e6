// Stand-in for the MyChips offerwall SDK's settings holder, under the name the app's code gives it
// (config.SdkConfig). No registry serves the SDK; the app hands it the storage holding the user id
// and the app's name before it opens the offerwall.
package config

import storage.PreferenceStorage

object SdkConfig {
    var storage: PreferenceStorage? = null
    var appName: String? = null
}
