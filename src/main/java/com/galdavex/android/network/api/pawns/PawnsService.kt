package com.galdavex.android.network.api.pawns

import io.ktor.client.HttpClient

/**
 * The signed-in API under the type the DI components hand out (`pawnsServiceProvider`).
 */
internal class PawnsService(httpClient: HttpClient) : PawnsApiImpl(httpClient)
