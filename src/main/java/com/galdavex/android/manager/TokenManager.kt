package com.galdavex.android.manager

/**
 * Handed to ApiFactory when the API client is built; nothing calls into it.
 */
class TokenManager
