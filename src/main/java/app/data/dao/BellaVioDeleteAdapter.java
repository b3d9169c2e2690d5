/*
 * Supplies the DELETE that BellaVioDaoImpl.deleteAll acquires and releases around its own
 * transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement that empties the bellaVio table.
 */
public final class BellaVioDeleteAdapter extends SharedSQLiteStatement
{
	public BellaVioDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String createQuery()
	{
		return "DELETE FROM bellaVio";
	}
}
