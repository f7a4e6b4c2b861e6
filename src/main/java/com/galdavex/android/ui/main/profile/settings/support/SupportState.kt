/*
 * Holds the support screen's provider list and loading flag, with value equality over both fields.
 */
package com.galdavex.android.ui.main.profile.settings.support

import com.galdavex.android.dto.SocialMediaProvider

internal class SupportState(val providers: List<SocialMediaProvider>, val isLoading: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportState) return false
        if (isLoading != other.isLoading) return false
        return providers == other.providers
    }

    /**
     * Uses the same two fields that equals compares, so equal states always hash alike.
     */
    override fun hashCode(): Int = providers.hashCode() + isLoading.hashCode() * 31

    override fun toString(): String = "SupportState(isLoading=$isLoading, providers=$providers)"
}
