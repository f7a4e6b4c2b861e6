/*
 * Holds a nullable message and whether test mode is enabled.
 */
package com.fyber.fairbid.mediation.adapter

data class TestModeInfo(
    public val message: String?,
    public val isTestModeEnabled: Boolean,
)
