/*
 * Keeps one badge per BadgeTag in an observable holder, starting with every tag present and null
 * text; setBadge replaces a single tag's entry under a mutex, so two concurrent calls can't both
 * copy the same old map and lose one update.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.badges.Badge
import com.galdavex.android.dto.badges.BadgeTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.TypedHolder

internal class BadgesUseCase(dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher) {

  private val mutex = Mutex()

  val badges = TypedHolder<Map<BadgeTag, Badge?>>(buildDefaultBadges())

  suspend fun setBadge(tag: BadgeTag, text: String?) {
    mutex.withLock {
      // A missing value falls back to empty, leaving only this tag in the emitted map; toMap()
      // emits a fresh copy.
      val currentBadges = badges.value.value.orEmpty().toMutableMap()
      currentBadges[tag] = Badge(tag, text)
      badges.emit(currentBadges.toMap())
    }
  }

  private companion object {

    private fun buildDefaultBadges(): MutableMap<BadgeTag, Badge?> =
        BadgeTag.entries.associateWithTo(linkedMapOf()) { tag -> Badge(tag, null) }
  }
}
