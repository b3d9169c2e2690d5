/*
 * Reads the EventsRecord row selected by the query that EventRecordDao.get binds, and turns it
 * into one EventsLastRecordedEntity. This object owns the query: call reuses it on every run, and
 * finalize returns it to Room's pool.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.entity.EventsLastRecordedEntity;

import java.util.concurrent.Callable;

public final class EventRecordFetchCallable implements Callable<EventsLastRecordedEntity> {
    public final EventRecordDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public EventsLastRecordedEntity call() {
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            Object result = null;
            Object value = null;
            // A missing column throws IllegalArgumentException before any row is read.
            int eventIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int timestampColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Only the first row is read, and with no rows the method returns null. A NULL eventId
            // still yields an entity, so the row (NULL, 1700) becomes an entity with a null id and
            // timestamp 1700.
            if (cursor.moveToFirst()) {
                Object eventId1;
                if (cursor.isNull(eventIdColumnIndex)) {
                    eventId1 = value;
                } else {
                    eventId1 = cursor.getString(eventIdColumnIndex);
                    result = (Object) eventId1;
                }

                long timestamp = cursor.getLong(timestampColumnIndex);
                result = new EventsLastRecordedEntity((String) eventId1, timestamp);
            }

            return (EventsLastRecordedEntity) result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only when this callable is garbage collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    public EventRecordFetchCallable(EventRecordDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
