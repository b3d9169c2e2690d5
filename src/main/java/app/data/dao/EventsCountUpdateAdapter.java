package app.data.dao;

import androidx.room.RoomDatabase;

public final class EventsCountUpdateAdapter extends w5.c0_2
{
	public EventsCountUpdateAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	@Override
	public final String b()
	{
		// Increments in SQL, so there is no read-then-write gap; for example, a count of 4 becomes
		// 5.
		return "UPDATE EventsCount SET count = count + 1 WHERE eventId=?";
	}
}
