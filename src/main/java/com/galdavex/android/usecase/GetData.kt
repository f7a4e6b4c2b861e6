/*
 * Returns the result of api.getSocialPostData directly, passing no parameters.
 */
package com.galdavex.android.usecase

internal suspend fun InviteSocialPostUseCase.getData() = api.getSocialPostData()
