/*
 * A key function that returns null for every argument it receives.
 */
package com.galdavex.android.ui.main.profile.achievement

object AchievementItemKeyDefault : Function1<Any?, Any?> by { null }
