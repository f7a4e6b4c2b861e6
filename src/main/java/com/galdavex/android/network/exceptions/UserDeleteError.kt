/*
 * Describes a JSON error body for a failed user deletion.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * additional_info is optional and stays null when the key is absent.
 */
@Serializable
public class UserDeleteError public constructor(
    public val code: ErrorCode?,
    public val message: String?,
    @SerialName("additional_info") public val additionalInfo: UserDeleteErrorAdditionalInfo? = null
)
