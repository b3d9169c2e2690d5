/*
 * Turns the result of a BellaVio query into one BellaVioEntity, or null when the query returns no
 * row. BellaVioDaoImpl.getBellaVio binds the query and hands this callable to CoroutinesRoom,
 * which runs it for the suspended caller. The callable uses the DAO only for its database and owns
 * the query, which it releases after its one run.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.entity.BellaVioEntity;

import co.talvivia.v2.quitgenius.model.bellaVio.IntentionUpdate;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Reads at most one BellaVio row, and releases the query when it finishes.
 */
public final class BellaVioCursorCallable implements Callable
{
	public final BellaVioDaoImpl dao;
	/**
	 * Bound query owned by this callable; it is released at the end of call, so one callable
	 * serves one run.
	 */
	public final RoomSQLiteQuery statement;
	
	
	public BellaVioCursorCallable(BellaVioDaoImpl dao, RoomSQLiteQuery acquire)
	{
		super();
		this.dao = dao;
		this.statement = acquire;
	}
	
	
	@Override
	public final Object call()
	{
		BellaVioEntity entity;
		IntentionUpdate intentionUpdate1;
		Cursor query = this.dao.database.query(this.statement);
		try
		{
			// Columns are found by name, so the order in which SELECT * returns them does not
			// matter; a missing column throws IllegalArgumentException.
			int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
			int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
			int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "intentionId");
			int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "intentionUpdate");
			int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "mood");
			int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "accomplish");
			int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "opportunities");
			if (query.moveToFirst())
			{
				int i = query.getInt(columnIndexOrThrow);
				long j = query.getLong(columnIndexOrThrow2);
				// intentionId and the three text columns turn NULL into null, while id and date
				// are read as primitives.
				Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : query.getInt(columnIndexOrThrow3);
				BellaVioDaoImpl this_ = this.dao;
				String string = query.getString(columnIndexOrThrow4);
				Objects.requireNonNull(this_);
				if (string != null)
				{
					String str = string;
					int hashCode = str.hashCode();
					
					// The hash code picks a candidate and equals confirms it, so other text that
					// happens to share a hash still ends as null. Example: GuidanceNeeded maps to
					// IntentionUpdate.GuidanceNeeded, while guidanceNeeded matches no case and
					// reaches the exception below.
					switch (hashCode)
                    {
                        case 1345383978:
                        {
                            if (str.equals("GoodProgress"))
                                intentionUpdate1 = IntentionUpdate.GoodProgress;
                            else
                                intentionUpdate1 = null;
                            break;
                        }
                        case -761951923:
                        {
                            if (str.equals("GuidanceNeeded"))
                                intentionUpdate1 = IntentionUpdate.GuidanceNeeded;
                            else
                                intentionUpdate1 = null;
                            break;
                        }
                        case -1137129906:
                        {
                            if (str.equals("NotStarted"))
                                intentionUpdate1 = IntentionUpdate.NotStarted;
                            else
                                intentionUpdate1 = null;
                            break;
                        }
                        default:
                            intentionUpdate1 = null;
                            break;
                    }
					// A stored text that names no constant is an error, not a null field; only a
					// NULL column yields a null intentionUpdate.
					if (intentionUpdate1 == null)
						throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
				}
				else
					intentionUpdate1 = null;
				
				entity = new BellaVioEntity(i, j, valueOf, intentionUpdate1, query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
			}
			else
				entity = null;
			return entity;
		}
		finally
		{
			// Runs even when parsing throws, so the cursor is closed and the query released on
			// every path.
			query.close();
			this.statement.release();
		}
	}
}
