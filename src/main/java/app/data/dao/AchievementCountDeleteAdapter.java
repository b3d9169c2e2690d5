package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * Statement that empties the AchievementCount table.
 */
public final class AchievementCountDeleteAdapter extends w5.c0_2
{
	public AchievementCountDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String b()
	{
		// Has no WHERE clause, so it removes every row.
		return "DELETE FROM AchievementCount";
	}
}
