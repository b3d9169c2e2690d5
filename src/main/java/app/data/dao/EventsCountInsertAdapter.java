/*
 * Binds an EventsCountEntity, eventId then count, to an INSERT OR ABORT on EventsCount, so a row
 * that conflicts on a unique key raises an error instead of replacing the existing counter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.EventsCountEntity;

public final class EventsCountInsertAdapter extends EntityInsertionAdapter
{
	public EventsCountInsertAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	@Override
	public final String createQuery()
	{
		return "INSERT OR ABORT INTO `EventsCount` (`eventId`,`count`) VALUES (?,?)";
	}
	
	@Override
	public final void bind(SupportSQLiteStatement statement, Object entityObject)
	{
		EventsCountEntity entity = (EventsCountEntity)entityObject;
		if ((entity.eventId == null))
			statement.bindNull(1);
		else
			statement.bindString(1, entity.eventId);
		
		statement.bindLong(2, entity.count);
	}
}
