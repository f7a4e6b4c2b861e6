package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import com.galdavex.android.dto.grid.GridTabSection

/**
 * Each entry is one grid section; GridUseCase reads the first.
 */
@Serializable
internal data class GetGridResponse(
    val data: List<GridTabSection>
)
