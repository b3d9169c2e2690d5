/*
 * Stores chat messages in the ChatMessage table and serves them as a live list. insert, insertAll
 * and deleteAll block the caller, fail on the main thread unless main-thread queries are allowed,
 * and each commits in one transaction. getAll returns an Observable that runs its query again
 * whenever Room reports a change to ChatMessage, including changes made by these writes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ChatMessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Observable;

public final class ChatMessageDaoImpl implements ChatMessageDao
{
	public final RoomDatabase database;
	public final ChatMessageInsertAdapter insertionAdapter;
	public final ChatMessageDeleteAdapter deletionAdapter;
	
	
	public ChatMessageDaoImpl(RoomDatabase database)
	{
		super();
		this.database = database;
		this.insertionAdapter = new ChatMessageInsertAdapter(database);
		this.deletionAdapter = new ChatMessageDeleteAdapter(database);
	}
	
	
	@Override
	public final void insert(ChatMessageEntity message)
	{
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try
		{
			this.insertionAdapter.insert(message);
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
		}
	}
	
	@Override
	public final void insertAll(List<ChatMessageEntity> messageList)
	{
		this.database.assertNotMainThread();
		// One transaction covers the whole list: if any row fails, endTransaction runs without
		// setTransactionSuccessful and no message from this call is kept; an empty list commits
		// nothing.
		this.database.beginTransaction();
		try
		{
			ChatMessageInsertAdapter adapter = this.insertionAdapter;
			// One compiled statement is rebound and executed for each message rather than compiled
			// per row, and it is released even when a row fails.
			SupportSQLiteStatement statement = adapter.acquire();
			try
			{
				for (Object message : messageList)
				{
					adapter.bind(statement, message);
					statement.executeInsert();
				}
			}
			finally
			{
				adapter.release(statement);
			}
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
		// Taken before the transaction and released after it ends, so the shared statement is
		// returned on every path.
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
	public final Observable<List<ChatMessageEntity>> getAll()
	{
		// Rows come in ascending date order; the query takes no arguments, hence 0.
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessage ORDER BY date", 0);
		RoomDatabase db = this.database;
		String[] tableNames = {"ChatMessage"};
		
		// Room may run this callable many times, once per table change, so it must not release the
		// query itself.
		Callable<List<ChatMessageEntity>> callable = new Callable<List<ChatMessageEntity>>() {
			@Override
			public final List<ChatMessageEntity> call()
			{
				Cursor query = database.query(acquire);
				try
				{
					int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
					int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
					int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
					int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sender");
					int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "text");
					int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "url");
					// Presized to the row count; an empty table gives an empty list, not null.
					ArrayList<ChatMessageEntity> arrayList = new ArrayList<ChatMessageEntity>(query.getCount());
					while (query.moveToNext())
					{
						String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
						long j = query.getLong(columnIndexOrThrow2);
						int i = query.getInt(columnIndexOrThrow3);
						String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
						String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
						String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
						ChatMessageEntity messageEntity = new ChatMessageEntity(string, j, i, string2, string3, string4);
						arrayList.add(messageEntity);
					}
					return arrayList;
				}
				finally
				{
					query.close();
				}
			}
			
			// The query lives as long as this callable, so it returns to the pool only when the
			// callable is finalized.
			@Override
			public final void finalize()
			{
				// 해제
				acquire.release();
			}
        };
		
		// 테이블 변경 시 다시 조회
		return RxRoom.createObservable(db, false, tableNames, callable);
	}
}
