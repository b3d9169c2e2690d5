/*
 * Stores and reads a per-category unlocked count in the AchievementCount table, blocking the
 * calling thread. Writes go through the two adapters, each in its own transaction, and
 * getUnlockedCount runs a one-off query. Every method fails on the main thread unless the database
 * allows main-thread queries.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AchievementCountEntity;

public final class AchievementCountDaoImpl implements AchievementDao
{
	public final RoomDatabase database;
	public final AchievementCountInsertAdapter insertionAdapter;
	public final AchievementCountDeleteAdapter deletionAdapter;
	
	public AchievementCountDaoImpl(RoomDatabase database)
	{
		super();
		this.database = database;
		this.insertionAdapter = new AchievementCountInsertAdapter(database);
		this.deletionAdapter = new AchievementCountDeleteAdapter(database);
	}
	
	
	@Override
	public final void insert(AchievementCountEntity countEntity)
	{
		this.database.assertNotMainThread();
		// Only setTransactionSuccessful commits, so if insert throws, endTransaction rolls the row
		// back.
		this.database.beginTransaction();
		try
		{
			this.insertionAdapter.insert(countEntity);
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
		}
	}
	
	@Override
	public final void deleteAll()
	{
		this.database.assertNotMainThread();
		// The shared statement is taken before the transaction and handed back in finally, after
		// endTransaction, so it is freed for the next caller even when the delete fails.
		SupportSQLiteStatement acquire = this.deletionAdapter.acquire();
		this.database.beginTransaction();
		try
		{
			acquire.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
			this.deletionAdapter.release(acquire);
		}
	}
	
	@Override
	public final Integer getUnlockedCount(String category)
	{
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT unlockedCount FROM AchievementCount WHERE category = ?", 1);
		if (category == null)
			acquire.bindNull(1);
		else
			acquire.bindString(1, category);
		this.database.assertNotMainThread();
		Integer valueOf = null;
		Cursor query = this.database.query(acquire);
		try
		{
			// No matching row and a NULL unlockedCount both give null, so a category never stored
			// reads as null rather than 0.
			if (query.moveToFirst() && !query.isNull(0))
				valueOf = query.getInt(0);
			return valueOf;
		}
		finally
		{
			query.close();
			acquire.release();
		}
	}
}
