/*
 * Defines the Room database for schema version 19, which holds eight tables: SyncItems, Post,
 * Comment, AchievementCount, EventsCount, EventsRecord, ChatMessage and BellaVio. createOpenHelper
 * gives Room a delegate that creates, drops, opens and validates these tables, and hands it to the
 * open-helper factory from the configuration. The invalidation tracker watches the same eight
 * table names, so observers hear of writes to any of them. Each DAO getter lazily builds one
 * implementation bound to this database and reuses it afterwards. clearAllTables empties every
 * table in one transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package co.talvivia.v2.quitgenius.data.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.dao.AchievementCountDao;
import app.data.dao.AchievementCountDaoImpl;
import app.data.dao.AchievementDao;
import app.data.dao.BellaVioDao;
import app.data.dao.BellaVioDaoImpl;
import app.data.dao.ChatMessageDao;
import app.data.dao.ChatMessageDaoImpl;
import app.data.dao.EventDao;
import app.data.dao.EventRecordDao;
import app.data.dao.EventsCountDaoImpl;
import app.data.dao.SyncItemDao;
import app.data.dao.SyncItemDao2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
public final class QuitGeniusDatabase_Impl extends QuitGeniusDatabase {
  /**
   * These DAO fields are volatile because the getters below read them without a lock first;
   * volatile makes a fully built instance visible to other threads once it is assigned.
   */
  public volatile BellaVioDaoImpl sessionDao;

  public volatile ChatMessageDaoImpl progressDao;

  public volatile AchievementCountDaoImpl entryDao;

  public volatile EventsCountDaoImpl settingsDao;

  public volatile EventRecordDao reminderDao;

  public volatile SyncItemDao2 recordDao;

  @Override
  public final InvalidationTracker createInvalidationTracker(
      ) {
    // Both maps are empty because no table here is an FTS table with shadow tables and the schema
    // has no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list has to name every table created in createAllTables; a table left out here would
    // never notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SyncItems","Post","Comment","AchievementCount","EventsCount","EventsRecord","ChatMessage","BellaVio");
  }

  @Override
  @SuppressWarnings("deprecation")
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version number 19 is compared with the version stored in the file to decide whether to
    // create the tables fresh, open them as they are or run migrations first.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // SyncItems uses the pair (type, itemId) as its key, so two rows may share an itemId as
        // long as their type differs, for example (1, 7) and (2, 7).
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncItems` (`type` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `value` TEXT, `syncing` INTEGER NOT NULL, PRIMARY KEY(`type`, `itemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `content` TEXT, `authorPoints` INTEGER NOT NULL, `category` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `hasLiked` INTEGER NOT NULL, `imageUrl` TEXT, `contentUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `postId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`postId`) REFERENCES `Post`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This index name and column have to match the index expected in onValidateSchema exactly,
        // or validation reports the Comment table as changed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Comment_postId` ON `Comment` (`postId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementCount` (`category` TEXT NOT NULL, `unlockedCount` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventsCount` (`eventId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventsRecord` (`eventId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sender` TEXT NOT NULL, `text` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BellaVio` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `intentionId` INTEGER, `intentionUpdate` TEXT, `mood` TEXT, `accomplish` TEXT, `opportunities` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42 that holds the identity hash; on later
        // opens RoomOpenHelper reads it back and compares it with the hash passed to the
        // constructor below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '077571c2ebec2ec829f756ae843898cb')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The tables are dropped one by one in creation order; room_master_table is left in place
        // here.
        db.execSQL("DROP TABLE IF EXISTS `SyncItems`");
        db.execSQL("DROP TABLE IF EXISTS `Post`");
        db.execSQL("DROP TABLE IF EXISTS `Comment`");
        db.execSQL("DROP TABLE IF EXISTS `AchievementCount`");
        db.execSQL("DROP TABLE IF EXISTS `EventsCount`");
        db.execSQL("DROP TABLE IF EXISTS `EventsRecord`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `BellaVio`");
        // Registered callbacks are only null-checked here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Registered callbacks are only null-checked here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before anything else so that code run from the callbacks below
        // already sees an open database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Invalidation tracking is set up on this connection before user callbacks run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step and removes Room's FTS sync triggers from the file before
        // migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each Column records name, type, NOT NULL flag and position in the primary key, where 0
        // means not part of the key; here type is key column 1 and itemId key column 2, matching
        // PRIMARY KEY(type, itemId). Swapping those two positions would make the comparison below
        // fail.
        final HashMap<String, TableInfo.Column> _columnsSyncItems = new HashMap<String, TableInfo.Column>(4);
        _columnsSyncItems.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, 1));
        _columnsSyncItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsSyncItems.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsSyncItems.put("syncing", new TableInfo.Column("syncing", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncItems = new TableInfo("SyncItems", _columnsSyncItems, _foreignKeysSyncItems, _indicesSyncItems);
        // TableInfo.read builds the same kind of description from the schema actually in the file,
        // so equals compares expected and found columns, foreign keys and indices together.
        final TableInfo _existingSyncItems = TableInfo.read(db, "SyncItems");
        // The first table that does not match ends validation; tables after it are not checked,
        // and the message names only that table with both schemas printed.
        if (!_infoSyncItems.equals(_existingSyncItems)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncItems(co.talvivia.v2.quitgenius.data.database.entity.SyncItemEntity).\n"
                  + " Expected:\n" + _infoSyncItems + "\n"
                  + " Found:\n" + _existingSyncItems);
        }
        // Post has twelve columns, and the map's initial capacity matches that count; only id is a
        // key column, and title, content, imageUrl and contentUrl may be null.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(12);
        _columnsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPost.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsPost.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPost.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPost.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsPost.put("authorPoints", new TableInfo.Column("authorPoints", "INTEGER", true, 0, null, 1));
        _columnsPost.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
        _columnsPost.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("hasLiked", new TableInfo.Column("hasLiked", "INTEGER", true, 0, null, 1));
        _columnsPost.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPost.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(db, "Post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "Post(co.talvivia.v2.quitgenius.data.database.entity.CommunityPostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(6);
        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsComment.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsComment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsComment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsComment.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        _columnsComment.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE and ON UPDATE actions, then the local
        // and referenced columns, mirroring postId REFERENCES Post(id) in the create statement.
        _foreignKeysComment.add(new TableInfo.ForeignKey("Post", "CASCADE", "CASCADE", Arrays.asList("postId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(1);
        // The index is expected as non-unique and ascending on postId, as CREATE INDEX defines it.
        _indicesComment.add(new TableInfo.Index("index_Comment_postId", false, Arrays.asList("postId"), Arrays.asList("ASC")));
        final TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(db, "Comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "Comment(co.talvivia.v2.quitgenius.data.database.entity.CommunityCommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // AchievementCount is keyed by its TEXT category, so each category has at most one row
        // with its unlocked count.
        final HashMap<String, TableInfo.Column> _columnsAchievementCount = new HashMap<String, TableInfo.Column>(2);
        _columnsAchievementCount.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
        _columnsAchievementCount.put("unlockedCount", new TableInfo.Column("unlockedCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievementCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementCount = new TableInfo("AchievementCount", _columnsAchievementCount, _foreignKeysAchievementCount, _indicesAchievementCount);
        final TableInfo _existingAchievementCount = TableInfo.read(db, "AchievementCount");
        if (!_infoAchievementCount.equals(_existingAchievementCount)) {
          return new RoomOpenHelper.ValidationResult(false, "AchievementCount(co.talvivia.v2.quitgenius.data.database.entity.AchievementCountEntity).\n"
                  + " Expected:\n" + _infoAchievementCount + "\n"
                  + " Found:\n" + _existingAchievementCount);
        }
        final HashMap<String, TableInfo.Column> _columnsEventsCount = new HashMap<String, TableInfo.Column>(2);
        _columnsEventsCount.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEventsCount.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventsCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventsCount = new TableInfo("EventsCount", _columnsEventsCount, _foreignKeysEventsCount, _indicesEventsCount);
        final TableInfo _existingEventsCount = TableInfo.read(db, "EventsCount");
        if (!_infoEventsCount.equals(_existingEventsCount)) {
          return new RoomOpenHelper.ValidationResult(false, "EventsCount(co.talvivia.v2.quitgenius.data.database.entity.EventsCountEntity).\n"
                  + " Expected:\n" + _infoEventsCount + "\n"
                  + " Found:\n" + _existingEventsCount);
        }
        // EventsRecord is keyed by eventId alone, so each event id keeps a single timestamp row.
        final HashMap<String, TableInfo.Column> _columnsEventsRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsEventsRecord.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEventsRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventsRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventsRecord = new TableInfo("EventsRecord", _columnsEventsRecord, _foreignKeysEventsRecord, _indicesEventsRecord);
        final TableInfo _existingEventsRecord = TableInfo.read(db, "EventsRecord");
        if (!_infoEventsRecord.equals(_existingEventsRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "EventsRecord(co.talvivia.v2.quitgenius.data.database.entity.EventsLastRecordedEntity).\n"
                  + " Expected:\n" + _infoEventsRecord + "\n"
                  + " Found:\n" + _existingEventsRecord);
        }
        // ChatMessage uses a TEXT id as its key; text and url are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatMessage.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsChatMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(co.talvivia.v2.quitgenius.data.database.entity.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsBellaVio = new HashMap<String, TableInfo.Column>(7);
        _columnsBellaVio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBellaVio.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        // intentionId is the only nullable INTEGER column in BellaVio; its NOT NULL flag is false
        // to match the create statement.
        _columnsBellaVio.put("intentionId", new TableInfo.Column("intentionId", "INTEGER", false, 0, null, 1));
        _columnsBellaVio.put("intentionUpdate", new TableInfo.Column("intentionUpdate", "TEXT", false, 0, null, 1));
        _columnsBellaVio.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsBellaVio.put("accomplish", new TableInfo.Column("accomplish", "TEXT", false, 0, null, 1));
        _columnsBellaVio.put("opportunities", new TableInfo.Column("opportunities", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBellaVio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBellaVio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBellaVio = new TableInfo("BellaVio", _columnsBellaVio, _foreignKeysBellaVio, _indicesBellaVio);
        final TableInfo _existingBellaVio = TableInfo.read(db, "BellaVio");
        if (!_infoBellaVio.equals(_existingBellaVio)) {
          return new RoomOpenHelper.ValidationResult(false, "BellaVio(co.talvivia.v2.quitgenius.data.database.entity.BellaVioEntity).\n"
                  + " Expected:\n" + _infoBellaVio + "\n"
                  + " Found:\n" + _existingBellaVio);
        }
        // Reaching this line means all eight tables matched, so the schema in the file is
        // accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "077571c2ebec2ec829f756ae843898cb", "b1aad8ee32e3b06b6a581fe3bfd4aeb4");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked only after the RoomOpenHelper is built; a missing context fails with
    // IllegalArgumentException before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes straight from the configuration; a null name gives an in-memory database
    // under SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory in the configuration decides which open-helper implementation backs the
    // database; this method only supplies the callback and name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calling it on the main thread fails here before any
    // table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign key checks until commit means the order of the DELETE statements cannot
      // break the Comment to Post constraint partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `SyncItems`");
      // Comment rows are deleted before Post rows; with checks deferred, any link still left is
      // checked only at commit.
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `AchievementCount`");
      _db.execSQL("DELETE FROM `EventsCount`");
      _db.execSQL("DELETE FROM `EventsRecord`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `BellaVio`");
      // Only reached when every DELETE succeeded; if one throws, endTransaction in the finally
      // block rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint writes the log back into the main file so that the vacuum can shrink it;
      // the result cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer transaction
      // the vacuum is skipped and the rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration needs a spec class, so Room receives an empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No version step is covered by an auto-migration here; Room looks only at the migrations
    // given in the DatabaseConfiguration.
    return Arrays.asList();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to an empty list, meaning none of them needs a type converter
    // supplied to the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
    _typeConvertersMap.put(AchievementCountDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatMessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(BellaVioDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final BellaVioDao getSessionDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and only the
    // first callers lock on this database and check again, so exactly one BellaVioDaoImpl is
    // created.
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          // The DAO receives this database, so it shares the same connection and invalidation
          // tracker.
          sessionDao = new BellaVioDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public final ChatMessageDao getProgressDao() {
    if (progressDao != null) {
      return progressDao;
    } else {
      synchronized(this) {
        if(progressDao == null) {
          // Returns a ChatMessageDaoImpl as the ChatMessageDao, created once in the same way as
          // above.
          progressDao = new ChatMessageDaoImpl(this);
        }
        return progressDao;
      }
    }
  }

  @Override
  public final AchievementDao getEntryDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          // Returns an AchievementCountDaoImpl as the AchievementDao, created once under the same
          // lock.
          entryDao = new AchievementCountDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  public final AchievementCountDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          // Returns an EventsCountDaoImpl as the AchievementCountDao, created once under the same
          // lock.
          settingsDao = new EventsCountDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  @Override
  public final EventDao getReminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          // Returns an EventRecordDao as the EventDao, created once under the same lock.
          reminderDao = new EventRecordDao(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final SyncItemDao getRecordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          // Returns a SyncItemDao2 as the SyncItemDao, created once under the same lock.
          recordDao = new SyncItemDao2(this);
        }
        return recordDao;
      }
    }
  }
}
