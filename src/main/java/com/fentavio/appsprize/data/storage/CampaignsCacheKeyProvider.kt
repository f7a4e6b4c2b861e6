package com.fentavio.appsprize.data.storage

import kotlin.jvm.internal.f_2
import app.storage.AppCampaignsData

// Builds the per-user storage name from the hashed "<token>-<value>" pair.
class CampaignsCacheKeyProvider(val source: AppCampaignsData) : () -> String {
    override fun invoke(): String = "apt-local-campaigns-{id}".replace("{id}",
        f_2.d("${source.token}-${source.prefsLazy.value}"))
}
