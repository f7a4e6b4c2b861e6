/*
 * Lists social and blog destinations, each with its lowercase string key.
 */
package com.galdavex.android.dto

enum class ActionOpenType(val type: String) {
    YOUTUBE("youtube"),
    INSTAGRAM("instagram"),
    DISCORD("discord"),
    X("x"),
    REDDIT("reddit"),
    TIKTOK("tiktok"),
    BLOG("blog")
}
