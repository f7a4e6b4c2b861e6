/*
 * Each call passes CampaignJsonConfig to b_2.c and returns the result.
 */
package com.fentavio.appsprize.data.storage

import bg.b_2

object JsonSerializerProvider : () -> Any {
    override fun invoke(): Any = b_2.c(CampaignJsonConfig)
}
