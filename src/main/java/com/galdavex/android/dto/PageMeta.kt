/*
 * Paging metadata decoded from snake_case keys; only items_per_page may be absent, and it then
 * defaults to null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageMeta(
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("last_page")
    val lastPage: Int,
    val total: Int,
    @SerialName("items_per_page")
    val itemsAmountPerPage: Int? = null
)
