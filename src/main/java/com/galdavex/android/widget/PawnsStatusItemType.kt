/*
 * Names three status kinds: success, error and info.
 */
package com.galdavex.android.widget

enum class PawnsStatusItemType {
    SUCCESS, ERROR, INFO
}
