/*
 * Holds the reusable statement that removes every row of ChatMessage for
 * ChatMessageDaoImpl.deleteAll.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatMessageDeleteAdapter extends SharedSQLiteStatement
{
	public ChatMessageDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	@Override
	public final String createQuery()
	{
		return "DELETE FROM ChatMessage";
	}
}
