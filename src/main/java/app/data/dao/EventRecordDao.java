/*
 * Data access for the EventsRecord table, with every member working through the one RoomDatabase
 * given to the constructor. Two nested adapters hold the write SQL: one inserts or replaces an
 * event row, and the other clears the table. Each write commits only after
 * setTransactionSuccessful. Reads go to EventRecordFetchCallable, which get hands to
 * CoroutinesRoom.createFlow.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.EventsLastRecordedEntity;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.tasks.CoroutinesRoom;

public final class EventRecordDao implements EventDao {
    public final RoomDatabase database;
    public final EventRecordDao.EventInsertionAdapter insertionAdapter;
    public final EventRecordDao.EventDeleteAllAdapter deleteAllAdapter;

    /**
     * Runs on the calling thread, and the assert rejects a call made inside a suspending
     * transaction. The shared DELETE statement goes back to its adapter in finally, after the
     * transaction ends, so it can be reused even when the delete throws.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(statement);
        }

    }

    /**
     * Always looks up the fixed event id medication_taken, bound to the single placeholder. The
     * pooled query is not released here, because the callable keeps using it after get returns.
     */
    @Override
    public Flow get() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM EventsRecord WHERE eventId=?", 1);
        statement.bindString(1, "medication_taken");
        return CoroutinesRoom.createFlow(database, new String[]{"EventsRecord"}, new EventRecordFetchCallable(this, statement));
    }

    /**
     * The callable runs through CoroutinesRoom.execute with the caller's continuation and yields
     * Unit. If the adapter throws, endTransaction runs without the success mark and the insert is
     * rolled back.
     */
    @Override
    public Object insert(EventsLastRecordedEntity eventEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, new Callable() {
            @Override
            public Unit call() {
                EventRecordDao.this.database.beginTransaction();
                try {
                    EventRecordDao.this.insertionAdapter.insert(eventEntity);
                    EventRecordDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventRecordDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    public EventRecordDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EventRecordDao.EventInsertionAdapter(database);
        new AtomicBoolean(false);
        this.deleteAllAdapter = new EventRecordDao.EventDeleteAllAdapter(database);
    }

    /**
     * A row that clashes on a unique key is replaced instead of failing the insert.
     */
    public static final class EventInsertionAdapter extends EntityInsertionAdapter<EventsLastRecordedEntity> {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `EventsRecord` (`eventId`,`timestamp`) VALUES (?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, EventsLastRecordedEntity value) {
            // Placeholder 1 takes eventId, bound as SQL NULL when the field is null. Placeholder 2
            // takes the timestamp as a long.
            if (value.eventId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.eventId);
            }
            statement.bindLong(2, value.timestamp);
        }

        public EventInsertionAdapter(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Room compiles this once and lends it out through acquire and release.
     */
    public static final class EventDeleteAllAdapter extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            return "DELETE FROM EventsRecord";
        }

        public EventDeleteAllAdapter(RoomDatabase database) {
            super(database);
        }
    }
}
