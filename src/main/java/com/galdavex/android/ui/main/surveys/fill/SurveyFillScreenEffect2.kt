/*
 * Declares a suspending screen effect whose body does nothing when run.
 */
package com.galdavex.android.ui.main.surveys.fill

internal suspend inline fun surveyFillScreenEffect2() {
}
