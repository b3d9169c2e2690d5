/*
 * Holds the shared statement that adds one to count for the row whose eventId is bound at index 1,
 * as used by increment.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventsCountUpdateAdapter extends SharedSQLiteStatement
{
	public EventsCountUpdateAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	@Override
	public final String createQuery()
	{
		return "UPDATE EventsCount SET count = count + 1 WHERE eventId=?";
	}
}
