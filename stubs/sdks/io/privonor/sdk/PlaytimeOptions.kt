// Stand-in for the Playtime SDK's start options (io.privonor.sdk.PlaytimeOptions): the user id and
// profile the app hands to Playtime.init.
package io.privonor.sdk

class PlaytimeOptions {
    var userId: String? = null
        private set
    var userProfile: PlaytimeUserProfile? = null
        private set

    fun setUserId(userId: String): PlaytimeOptions = apply { this.userId = userId }

    fun setUserProfile(profile: PlaytimeUserProfile): PlaytimeOptions = apply { userProfile = profile }
}
