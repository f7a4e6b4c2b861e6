// Stand-in for the MyChips offerwall SDK's preference storage, under the name the app's code gives
// it (storage.PreferenceStorage): the shared preferences the SDK reads its user id from.
package storage

import android.content.SharedPreferences

class PreferenceStorage {
    lateinit var preferences: SharedPreferences
}
