package com.galdavex.android.manager

/**
 * A feature flag held by [GrowthBookSync].
 */
class GrowthBookFlag
