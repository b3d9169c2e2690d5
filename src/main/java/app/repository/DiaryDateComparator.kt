/*
 * Orders diary entries newest first; compareValues ranks a null date lowest, so with the arguments
 * reversed those entries sort last.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import java.util.Comparator

class DiaryDateComparator<T> : Comparator<DiaryEntry> {
    override fun compare(o1: DiaryEntry?, o2: DiaryEntry?): Int = compareValues(o2?.dateTime, o1?.dateTime)
}
