/*
 * Persists the BellaVio record through Room's coroutine support: each method returns what
 * CoroutinesRoom.execute returns, suspending the caller's Continuation until the work is done.
 * Writes run in a transaction using the insert and update adapters built in the constructor or the
 * shared delete statement, and both write adapters turn IntentionUpdate into text with
 * intentionUpdateToString. getBellaVio reads the row with id 1 through BellaVioCursorCallable,
 * whose parser must accept every string that intentionUpdateToString produces.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BellaVioEntity;


import co.talvivia.v2.quitgenius.model.bellaVio.IntentionUpdate;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * DAO for BellaVio whose methods run as suspend calls through a Continuation.
 */
public final class BellaVioDaoImpl implements BellaVioDao
{
	public final RoomDatabase database;
	/**
	 * Replaces any conflicting row instead of failing, so insert also overwrites an existing
	 * record.
	 */
	public final EntityInsertionAdapter insertionAdapter;
	/**
	 * Binds placeholders 1 to 7 from the entity and placeholder 8 from id again for the WHERE
	 * clause, so the row is found by the entity's id; an id with no row changes nothing and raises
	 * no error.
	 */
	public final EntityDeletionOrUpdateAdapter updateAdapter;
	public final BellaVioDeleteAdapter deleteAdapter;
	
	
	public BellaVioDaoImpl(RoomDatabase __db)
	{
		this.database = __db;
		
		// 삽입 정의
		this.insertionAdapter = new EntityInsertionAdapter(__db) {
			@Override
			public final String createQuery()
			{
				return "INSERT OR REPLACE INTO `BellaVio` (`id`,`date`,`intentionId`,`intentionUpdate`,`mood`,`accomplish`,`opportunities`) VALUES (?,?,?,?,?,?,?)";
			}
			
			@Override
			public final void bind(SupportSQLiteStatement statement, Object entityObject)
			{
				BellaVioEntity x = (BellaVioEntity)entityObject;
				// id and date are always bound; the nullable fields bind NULL when absent, which
				// keeps the placeholder numbers aligned with the column list.
				statement.bindLong(1, x.id);
				statement.bindLong(2, x.date);
				if ((x.intentionId == null))
					statement.bindNull(3);
				else
					statement.bindLong(3, x.intentionId);
				
				// 열거형 변환 -> 데이터베이스 값
				IntentionUpdate intentionUpdate = x.intentionUpdate;
				if ((intentionUpdate == null))
					statement.bindNull(4);
				else
					statement.bindString(4, BellaVioDaoImpl.intentionUpdateToString(BellaVioDaoImpl.this, intentionUpdate));
				
				if ((x.mood == null))
					statement.bindNull(5);
				else
					statement.bindString(5, x.mood);
				
				if ((x.accomplish == null))
					statement.bindNull(6);
				else
					statement.bindString(6, x.accomplish);
				
				if ((x.opportunities == null))
					statement.bindNull(7);
				else
					statement.bindString(7, x.opportunities);
			}
        };
		
		// 갱신 정의
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
			@Override
			public final String createQuery()
			{
				return "UPDATE OR ABORT `BellaVio` SET `id` = ?,`date` = ?,`intentionId` = ?,`intentionUpdate` = ?,`mood` = ?,`accomplish` = ?,`opportunities` = ? WHERE `id` = ?";
			}
			
			@Override
			public final void bind(SupportSQLiteStatement statement, Object entityObject)
			{
				BellaVioEntity x = (BellaVioEntity)entityObject;
				statement.bindLong(1, x.id);
				statement.bindLong(2, x.date);
				if ((x.intentionId == null))
					statement.bindNull(3);
				else
					statement.bindLong(3, x.intentionId);
				
				IntentionUpdate intentionUpdate = x.intentionUpdate;
				if ((intentionUpdate == null))
					statement.bindNull(4);
				else
					statement.bindString(4, BellaVioDaoImpl.intentionUpdateToString(BellaVioDaoImpl.this, intentionUpdate));
				
				if ((x.mood == null))
					statement.bindNull(5);
				else
					statement.bindString(5, x.mood);
				
				if ((x.accomplish == null))
					statement.bindNull(6);
				else
					statement.bindString(6, x.accomplish);
				
				if ((x.opportunities == null))
					statement.bindNull(7);
				else
					statement.bindString(7, x.opportunities);
				statement.bindLong(8, x.id);
			}
        };
		
		// 데이터 모두 삭제 정의
		this.deleteAdapter = new BellaVioDeleteAdapter(__db);
	}
	
	
	/**
	 * Maps each enum constant to its stored text; the strings must stay in step with the parser in
	 * BellaVioCursorCallable.
	 */
	public static String intentionUpdateToString(BellaVioDaoImpl this_, IntentionUpdate x)
	{
		// this_ is only checked for null; the mapping never uses it.
		Objects.requireNonNull(this_);
		if (x == null)
			return null;
		
		switch (x)
		{
		case NotStarted:
			return "NotStarted";
		case GuidanceNeeded:
			return "GuidanceNeeded";
		case GoodProgress:
			return "GoodProgress";
		default:
			// Reached only by a constant other than the three handled above.
			throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + x);
		}
	}
	
	
	@Override
	public final Object insert(final BellaVioEntity bellaVio, Continuation<? super Unit> $completion)
	{
		// true makes CoroutinesRoom run this as transactional work; the callable still opens its
		// own transaction, so if insert throws, endTransaction runs without success and nothing is
		// kept.
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public final Unit call()
			{
				database.beginTransaction();
				try
				{
					BellaVioDaoImpl.this.insertionAdapter.insert(bellaVio);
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
	public final Object update(final BellaVioEntity bellaVio, Continuation<? super Unit> $completion)
	{
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public final Unit call()
			{
				database.beginTransaction();
				try
				{
					// handle runs the UPDATE for this entity and returns the number of rows
					// changed, which is discarded here.
					BellaVioDaoImpl.this.updateAdapter.handle(bellaVio);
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
	public final Object deleteAll(Continuation<? super Unit> $completion)
	{
		return CoroutinesRoom.execute(database, true, new Callable<Unit>()
		{
			@Override
			public final Unit call()
			{
				// Acquired before the transaction and released after endTransaction, even on
				// failure, so the shared statement is free for the next call.
				SupportSQLiteStatement acquire = deleteAdapter.acquire();
				
				database.beginTransaction();
				try
				{
					acquire.executeUpdateDelete();
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally
				{
					database.endTransaction();
					deleteAdapter.release(acquire);
				}
			}
        }, $completion);
	}
	
	@Override
	public final Object getBellaVio(Continuation $completion)
	{
		// The id is fixed at 1, so this reads one known row; SQLite table names ignore case, so
		// bellaVio here is the BellaVio table.
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bellaVio WHERE id=?", 1);
		acquire.bindLong(1, 1);
		// The read runs outside a transaction; CoroutinesRoom cancels this signal when the calling
		// coroutine is cancelled.
		CancellationSignal cancellationSignal = new CancellationSignal();
		RoomDatabase db = this.database;
		BellaVioCursorCallable callable = new BellaVioCursorCallable(this, acquire);
		return CoroutinesRoom.execute(db, false, cancellationSignal, callable, $completion);
	}
}
