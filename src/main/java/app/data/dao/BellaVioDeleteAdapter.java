package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * Statement that empties the bellaVio table.
 */
public final class BellaVioDeleteAdapter extends w5.c0_2
{
	public BellaVioDeleteAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String b()
	{
		// Has no WHERE clause, so it removes every row.
		return "DELETE FROM bellaVio";
	}
}
