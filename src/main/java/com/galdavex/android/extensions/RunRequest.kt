package com.galdavex.android.extensions

/**
 * Runs one backend request and returns its answer; a failure reaches the caller, which turns it
 * into a failed Result (AchievementsLoad).
 */
suspend fun <T> runRequest(request: suspend () -> T): T = request()
