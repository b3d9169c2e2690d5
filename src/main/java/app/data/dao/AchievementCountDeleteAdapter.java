/*
 * Holds the reusable statement that clears every row of AchievementCount;
 * AchievementCountDaoImpl.deleteAll acquires and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AchievementCountDeleteAdapter extends SharedSQLiteStatement
{
	public AchievementCountDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String createQuery()
	{
		return "DELETE FROM AchievementCount";
	}
}
