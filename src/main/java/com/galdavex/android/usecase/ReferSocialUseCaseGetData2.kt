/*
 * Calling the instance returns the result of getReferSocialData from the api of the wrapped
 * ReferSocialUseCase.
 */
package com.galdavex.android.usecase

internal class ReferSocialUseCaseGetData2(
    private val useCase: ReferSocialUseCase
) {
    suspend operator fun invoke() = useCase.api.getReferSocialData()
}
