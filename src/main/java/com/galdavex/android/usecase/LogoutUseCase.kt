/*
 * Signs the user out by unregistering any stored messaging token, ending the Google sign-in and
 * then clearing the saved session. All steps run in that order inside one withContext block on the
 * dispatcher given to the base use case, so a caller resumes only after the session is cleared.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.AirbridgeManager
import com.galdavex.android.manager.GoogleManager
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SingularManager
import com.galdavex.android.manager.TikTokManager
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LogoutUseCase internal constructor(
    private val dataStore: PreferenceStore,
    private val firebaseUseCase: FirebaseUseCase,
    private val sessionManager: SessionManager,
    private val iterableManager: IterableManager,
    private val googleManager: GoogleManager,
    private val singularManager: SingularManager,
    private val airbridgeManager: AirbridgeManager,
    private val achievementUseCase: AchievementUseCase,
    private val winsUseCase: WinsUseCase,
    private val questsUseCase: QuestsUseCase,
    private val spinTheWheelUseCase: SpinTheWheelUseCase,
    private val authUseCase: GemsUseCase,
    private val tiktokManager: TikTokManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(
    dispatcher
) {

    suspend fun logout(
        forced: Boolean
    ) = withContext(dispatcher) {
        // The messaging token is unregistered while the session still authorises the call; a
        // failed call does not keep the user signed in.
        dataStore.getData().firebaseToken?.let { token -> runCatching { firebaseUseCase.deleteToken(token) } }
        // This runs after the token step returns, whether or not deletion succeeded, because
        // runCatching holds any failure from it.
        googleManager.logout()
        // The session is cleared last so the earlier steps can still use it, and copy keeps every
        // other stored field.
        dataStore.edit { it.copy(session = null) }
    }

}
