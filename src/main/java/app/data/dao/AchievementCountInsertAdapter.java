/*
 * Writes one AchievementCountEntity as a row of AchievementCount, replacing any existing row that
 * conflicts on a unique key instead of failing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AchievementCountEntity;

public final class AchievementCountInsertAdapter extends EntityInsertionAdapter
{
	public AchievementCountInsertAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String createQuery()
	{
		return "INSERT OR REPLACE INTO `AchievementCount` (`category`,`unlockedCount`) VALUES (?,?)";
    }
	
	@Override
	public final void bind(SupportSQLiteStatement statement, Object entityObject)
	{
		// Placeholder 1 is category, NULL when absent, and placeholder 2 is unlockedCount as a
		// long, in the column order of createQuery.
		AchievementCountEntity countEntity = (AchievementCountEntity)entityObject;
		if (countEntity.category == null)
			statement.bindNull(1);
		else
			statement.bindString(1, countEntity.category);
		statement.bindLong(2, countEntity.unlockedCount);
	}
}
