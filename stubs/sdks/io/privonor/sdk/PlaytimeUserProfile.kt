// Stand-in for the Playtime SDK's user profile (io.privonor.sdk.PlaytimeUserProfile and
// PlaytimeGender): the gender and birthday the app knows, each possibly null.
package io.privonor.sdk

import java.util.Date

enum class PlaytimeGender { MALE, FEMALE }

class PlaytimeUserProfile(val gender: PlaytimeGender?, val birthday: Date?)
