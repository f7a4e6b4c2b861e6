/*
 * Two values choosing between surveys and offers; not marked serializable.
 */
package com.galdavex.android.dto.surveys

enum class EarnInfoTab {
    SURVEYS,
    OFFERS
}
