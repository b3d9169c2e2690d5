/*
 * Chat message rows are inserted and cleared synchronously. Readers get the whole list through an
 * RxJava Observable.
 */
package app.data.dao

import app.entity.ChatMessageEntity
import io.reactivex.Observable

/**
 * Room DAO of the cached coach chat messages (QuitGeniusDatabase.getProgressDao()); implemented by
 * ChatMessageDaoImpl.
 */
interface ChatMessageDao {
    fun insert(message: ChatMessageEntity)

    fun insertAll(messageList: List<ChatMessageEntity>)

    fun deleteAll()

    fun getAll(): Observable<List<ChatMessageEntity>>
}
