/*
 * Binds a ChatMessageEntity to an INSERT OR REPLACE on ChatMessage, so a row that conflicts on a
 * unique key is replaced rather than rejected; insert and insertAll both use it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ChatMessageEntity;

public final class ChatMessageInsertAdapter extends EntityInsertionAdapter
{
	public ChatMessageInsertAdapter(RoomDatabase database)
	{
		super(database);
	}
	
	
	@Override
	public final String createQuery()
	{
		return "INSERT OR REPLACE INTO `ChatMessage` (`id`,`date`,`type`,`sender`,`text`,`url`) VALUES (?,?,?,?,?,?)";
	}
	
	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity)
	{
		// Placeholders follow the column list: id, date, type, sender, text, url. date and type
		// are bound as longs, and each text field binds NULL when absent, so a message without a
		// url stores NULL there.
		ChatMessageEntity messageEntity = (ChatMessageEntity)entity;
		if ((messageEntity.id == null))
			statement.bindNull(1);
		else
			statement.bindString(1, messageEntity.id);
		statement.bindLong(2, messageEntity.date);
		statement.bindLong(3, messageEntity.type);
		
		if ((messageEntity.sender == null))
			statement.bindNull(4);
		else
			statement.bindString(4, messageEntity.sender);
		
		if ((messageEntity.text == null))
			statement.bindNull(5);
		else
			statement.bindString(5, messageEntity.text);
		
		if ((messageEntity.url == null))
			statement.bindNull(6);
		else
			statement.bindString(6, messageEntity.url);
	}
}
