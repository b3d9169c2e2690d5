/*
 * Keeps a per-event counter in the EventsCount table. insert adds a counter, increment raises one
 * by one, and getCount reads it back; these three block and fail on the main thread unless
 * main-thread queries are allowed. Deleting by a list of event ids comes in two forms with the
 * same SQL: a suspend version run by CoroutinesRoom and an RxJava Completable that does the work
 * when subscribed.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.EventsCountEntity;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventsCountDaoImpl implements AchievementCountDao
{
	public final RoomDatabase database;
	public final EventsCountInsertAdapter insertionAdapter;
	public final EventsCountUpdateAdapter updateAdapter;
	
	
	public EventsCountDaoImpl(RoomDatabase database)
	{
		super();
		this.database = database;
		this.insertionAdapter = new EventsCountInsertAdapter(database);
		this.updateAdapter = new EventsCountUpdateAdapter(database);
	}
	

	@Override
	public final Integer getCount(String eventId)
	{
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count FROM EventsCount WHERE eventId = ?", 1);
		acquire.bindString(1, eventId);
		this.database.assertNotMainThread();
		Integer valueOf = null;
		Cursor query = this.database.query(acquire);
		try
		{
			// No row for the id and a NULL count both return null, so a missing counter reads as
			// null, not 0.
			if (query.moveToFirst())
			{
				if (!query.isNull(0))
				{
					valueOf = query.getInt(0);
				}
			}
			return valueOf;
		}
		finally
		{
			query.close();
			acquire.release();
		}
	}
	
	@Override
	public final Object deleteByIdsSuspend(final List<String> eventIds, Continuation<? super Unit> $completion)
	{
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public final Unit call()
			{
				// The IN list gets one placeholder per id: for three ids the SQL ends in IN
				// (?,?,?) and the ids bind to indexes 1, 2 and 3 in list order.
				StringBuilder sb = new StringBuilder("DELETE FROM EventsCount WHERE eventId IN (");
				StringUtil.appendPlaceholders(sb, eventIds.size());
				sb.append(")");
				String sql = sb.toString();
				SupportSQLiteStatement statement = database.compileStatement(sql);
				int index = 1;
				// A null id binds NULL, which equals nothing in SQL, so it deletes no row.
				for (String id : eventIds) {
					if (id == null)
						statement.bindNull(index);
					else
						statement.bindString(index, id);
					index++;
				}
				database.beginTransaction();
				try
				{
					statement.executeUpdateDelete();
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally
				{
					database.endTransaction();
				}
			}
        }, $completion);
	}
	
	@Override
	public final Completable deleteByKeys(final List<String> eventIds) {
		// Nothing runs until the Completable is subscribed, and then on whatever thread the
		// subscription uses.
		Callable callable = new Callable() {
			@Override
			public Object call() {
				StringBuilder sb = new StringBuilder("DELETE FROM EventsCount WHERE eventId IN (");
				StringUtil.appendPlaceholders(sb, eventIds.size());
				sb.append(")");
				String sql = sb.toString();
				SupportSQLiteStatement statement = database.compileStatement(sql);
				int index = 1;
				for (String id : eventIds) {
					if (id == null)
						statement.bindNull(index);
					else
						statement.bindString(index, id);
					index++;
				}
				database.beginTransaction();
				try
				{
					statement.executeUpdateDelete();
					database.setTransactionSuccessful();
				}
				finally
				{
					database.endTransaction();
				}
				// Completable.fromCallable ignores this value; only completion or a thrown
				// exception reaches the subscriber.
				return null;
			}
        };
		return Completable.fromCallable(callable);
	}
	
	@Override
	public final void insert(EventsCountEntity eventsCount)
	{
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try
		{
			// INSERT OR ABORT makes a row that conflicts on a unique key throw, so nothing is
			// committed.
			this.insertionAdapter.insert(eventsCount);
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
		}
	}
	
	@Override
	public final void increment(String eventId)
	{
		database.assertNotMainThread();
		SupportSQLiteStatement acquire = updateAdapter.acquire();
		// An eventId with no row matches nothing, so increment never creates a counter. Example:
		// after insert with count 0, two increments make getCount return 2.
		acquire.bindString(1, eventId);
		database.beginTransaction();
		try
		{
			acquire.executeUpdateDelete();
			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
			updateAdapter.release(acquire);
		}
	}
}
