/*
 * Predicate matching diary entries whose id equals the given entryId.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.diary.DiaryEntry

class EntryIdMatcher(val entryId: Long) : (DiaryEntry) -> Boolean {
    override fun invoke(p1: DiaryEntry): Boolean = p1.id == entryId
}
