/*
 * Two constants separating story contexts: before and after authentication.
 */
package com.galdavex.android.ui.stories

enum class StoriesType {
    BEFORE_AUTHENTICATION,
    AFTER_AUTHENTICATION
}
