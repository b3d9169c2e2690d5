/*
 * Data access for the SyncItems table, where each row holds a type, an itemId, an optional text
 * value and a syncing flag. getAll streams the rows whose flag is 0. markAsSyncing rewrites the
 * given rows, markAsFailed clears the flag for whole types, and deleteByTypes removes only flagged
 * rows of the given types. Every write runs in a transaction on the one shared RoomDatabase, and
 * the nested adapters own the fixed SQL for insert, keyed update and clearing the table.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SyncItemEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.tasks.CoroutinesRoom;
import io.reactivex.Completable;

public final class SyncItemDao2 implements SyncItemDao {
    public final RoomDatabase database;
    public final SyncItemInsertionAdapter insertionAdapter;
    public final SyncItemUpdateAdapter updateAdapter;
    public final SyncItemDeleteAllAdapter deleteAllAdapter;

    /**
     * A blocking clear on the calling thread, rejected inside a suspending transaction. The shared
     * statement goes back to its adapter in finally, after the transaction ends, whether or not
     * the delete succeeded.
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
     * Nothing runs until the Completable is subscribed, and each subscription inserts once in its
     * own transaction. Completable.fromCallable ignores the null return and only signals
     * completion. If the insert throws, it signals that error, and the transaction ends without
     * the success mark and rolls back.
     */
    @Override
    public Completable insert(SyncItemEntity item) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                Object result;
                database.beginTransaction();
                try {
                    insertionAdapter.insert(item);
                    database.setTransactionSuccessful();
                    result = null;
                } finally {
                    database.endTransaction();
                }

                return result;
            }
        });
    }

    @Override
    public Flow<List<SyncItemEntity>> getAll() {

        // The query binds no arguments, so the pooled query is acquired for zero of them. It is
        // released only in the callable's finalize, because call reads it every time it runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SyncItems WHERE syncing = 0", 0);
        return CoroutinesRoom.createFlow(
                this.database, new String[]{"SyncItems"}, new Callable<List<SyncItemEntity>>() {

                    @Override
                    public List<SyncItemEntity> call() {
                        Cursor cursor = database.query(statement);
                        try {
                            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                            int itemIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                            int valueColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                            int syncingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncing");
                            // The list is sized to the cursor's row count, and rows are added in
                            // cursor order.
                            int _rowCount = cursor.getCount();
                            List<SyncItemEntity> _item = new ArrayList<>(_rowCount);
                            while (cursor.moveToNext()) {
                                // type and itemId are read as ints. value becomes null for a SQL
                                // NULL.
                                SyncItemEntity _item_1
                                        = new SyncItemEntity(cursor.getInt(typeColumnIndex), cursor.getInt(itemIdColumnIndex), cursor.isNull(valueColumnIndex) ? null : cursor.getString(valueColumnIndex));
                                // Any non-zero syncing value becomes true, although this query
                                // only returns rows where it is 0.
                                _item_1.syncing = (cursor.getInt(syncingColumnIndex) != 0);
                                _item.add(_item_1);
                            }
                            return _item;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    public final void finalize() {
                        statement.release();
                    }
                });
    }

    /**
     * Sets syncing to 0 on every row whose type is in types, whatever its itemId. The SQL is built
     * on each call with one placeholder per element. For example, types [3, 5] gives UPDATE
     * SyncItems SET syncing = 0 WHERE type IN (?,?), with 3 bound at index 1 and 5 at index 2.
     */
    @Override
    public Object markAsFailed(final List<Integer> types, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UPDATE SyncItems SET syncing = 0 WHERE type IN (");
                StringUtil.appendPlaceholders(stringBuilder, types.size());
                stringBuilder.append(")");
                String query = stringBuilder.toString();
                SupportSQLiteStatement compiledStatement = database.compileStatement(query);
                int index = 1;
                Iterator iterator = types.iterator();

                while (iterator.hasNext()) {
                    Integer type = (Integer) iterator.next();
                    // Indexes start at 1 and follow list order. A null element binds SQL NULL,
                    // which IN never matches as equal.
                    if (type == null) {
                        compiledStatement.bindNull(index);
                    } else {
                        compiledStatement.bindLong(index, type);
                    }
                    ++index;
                }

                // Binding happens before the transaction begins. Only the execution is inside it,
                // so a failure rolls the update back.
                database.beginTransaction();
                try {
                    compiledStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

            }
        }, continuation);
    }

    /**
     * Deletes rows of the listed types only while their syncing flag is non-zero, so rows with
     * syncing 0 are kept. Binding follows markAsFailed's scheme; for example, [7] gives WHERE
     * syncing AND type IN (?) with 7 at index 1.
     */
    @Override
    public Object deleteByTypes(final List<Integer> types, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {

            @Override
            public Unit call() {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("DELETE FROM SyncItems WHERE syncing AND type IN (");
                StringUtil.appendPlaceholders(stringBuilder, types.size());
                stringBuilder.append(")");
                String query = stringBuilder.toString();
                SupportSQLiteStatement compiledStatement = database.compileStatement(query);
                int index = 1;
                Iterator iterator = types.iterator();

                while (iterator.hasNext()) {
                    Integer type = (Integer) iterator.next();
                    if (type == null) {
                        compiledStatement.bindNull(index);
                    } else {
                        compiledStatement.bindLong(index, type);
                    }
                    ++index;
                }

                database.beginTransaction();
                try {
                    compiledStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes each entity's current fields, its syncing flag included, over the row with the same
     * type and itemId. It does not change the flag itself. All items share one statement and one
     * transaction, so an exception on any item rolls back every earlier update. An item with no
     * matching row updates nothing.
     */
    @Override
    public Object markAsSyncing(SyncItemEntity[] items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, new Callable() {
            @Override
            public Unit call() {
                database.beginTransaction();

                try {
                    SyncItemUpdateAdapter adapter = SyncItemDao2.this.updateAdapter;
                    SyncItemEntity[] array = items;
                    SupportSQLiteStatement statement = adapter.acquire();

                    try {
                        SyncItemEntity[] values = array;
                        int length = array.length;

                        for(int i = 0; i < length; ++i) {
                            SyncItemEntity value = values[i];
                            // Every placeholder is rebound before each execution, which overwrites
                            // the previous item's values, so one statement serves all items.
                            adapter.bind(statement, value);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        adapter.release(statement);
                    }

                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public SyncItemDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SyncItemDao2.SyncItemInsertionAdapter(database);
        this.updateAdapter = new SyncItemDao2.SyncItemUpdateAdapter(database);
        this.deleteAllAdapter = new SyncItemDao2.SyncItemDeleteAllAdapter(database);
    }

    /**
     * A row that clashes on a unique key is replaced. Placeholders 1 to 4 take type, itemId, value
     * (NULL when null) and syncing as 1 or 0.
     */
    public static final class SyncItemInsertionAdapter extends EntityInsertionAdapter<SyncItemEntity> {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `SyncItems` (`type`,`itemId`,`value`,`syncing`) VALUES (?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SyncItemEntity value) {
            statement.bindLong(1, (long) value.type);
            statement.bindLong(2, (long) value.itemId);
            if (value.value == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.value);
            }

            statement.bindLong(4, value.syncing ? 1L : 0L);
        }

        public SyncItemInsertionAdapter(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Placeholders 1 to 4 set type, itemId, value and syncing, and 5 and 6 select the row by the
     * entity's type and itemId. Both pairs come from the same entity, so the key columns are
     * rewritten with their current values.
     */
    public static final class SyncItemUpdateAdapter extends EntityInsertionAdapter<SyncItemEntity> {
        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `SyncItems` SET `type` = ?,`itemId` = ?,`value` = ?,`syncing` = ? WHERE `type` = ? AND `itemId` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SyncItemEntity value) {
            statement.bindLong(1, value.type);
            statement.bindLong(2, (long) value.itemId);
            if (value.value == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.value);
            }
            statement.bindLong(4, value.syncing ? 1L : 0L);
            statement.bindLong(5, (long) value.type);
            statement.bindLong(6, (long) value.itemId);
        }

        public SyncItemUpdateAdapter(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Compiled once and lent out through acquire and release.
     */
    public static final class SyncItemDeleteAllAdapter extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            return "DELETE FROM SyncItems";
        }

        public SyncItemDeleteAllAdapter(RoomDatabase database) {
            super(database);
        }
    }
}
