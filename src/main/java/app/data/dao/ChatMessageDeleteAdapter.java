package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * Statement that empties the ChatMessage table.
 */
public final class ChatMessageDeleteAdapter extends w5.c0_2
{
	public ChatMessageDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	@Override
	public final String b()
	{
		// Has no WHERE clause, so it removes every row.
		return "DELETE FROM ChatMessage";
	}
}
