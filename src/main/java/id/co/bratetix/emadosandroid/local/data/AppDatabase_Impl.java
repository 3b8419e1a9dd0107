/*
 * Builds the SQLite open helper for the cart table, checks the live table against the entity's
 * shape, and hands out one shared DAO. The open helper calls the delegate set up in
 * createOpenHelper to create, drop or validate the schema and, once connected, runs onOpen.
 * dropAllTables, onCreate and onOpen each forward to any registered RoomDatabase callbacks. The
 * invalidation tracker watches the same table, and clearAllTables empties it in a transaction
 * before compacting the file.
 */
package id.co.bratetix.emadosandroid.local.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, found by Room.databaseBuilder through its name. It holds the
 * one table menu_cart (version 1), keyed by me_mm_kode, which DatabaseDao_Impl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO once dao() has built it; volatile so a thread reading it outside the lock sees a
   * fully constructed instance.
   */
  private volatile DatabaseDao _databaseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives schema version 1. The two hash strings after it are compared with the
    // identity hash stored in room_master_table, and opening fails if the stored hash matches
    // neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Must match onValidateSchema column for column: me_mm_kode is the NOT NULL primary key,
        // count and total_price are NOT NULL integers, and the rest are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_cart` (`me_id` TEXT, `me_ot_kode` TEXT, `me_mm_kode` TEXT NOT NULL, `me_nama` TEXT, `me_image` TEXT, `me_harga` TEXT, `me_ket` TEXT, `me_status` TEXT, `me_kt_kode` TEXT, `me_custom` TEXT, `me_created` TEXT, `me_modified` TEXT, `count` INTEGER NOT NULL, `total_price` INTEGER NOT NULL, PRIMARY KEY(`me_mm_kode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, so creating the tables again
        // overwrites the stored hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a01fcdd9046c51fa3f66d093d97f1bc9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only menu_cart is dropped; room_master_table is left in place, and its row is replaced
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `menu_cart`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks hear of the destructive migration after the drop; a null list
          // means none were registered.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new database, so user callbacks can write into tables
        // that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking is set up on it before user onOpen
        // callbacks run, so the tracker is ready when they touch the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of menu_cart: 14 columns, no foreign keys and no indices. Column takes
        // the name, type affinity, not-null flag, position in the primary key (0 for none) and
        // default value.
        final HashMap<String, TableInfo.Column> _columnsMenuCart = new HashMap<String, TableInfo.Column>(14);
        _columnsMenuCart.put("me_id", new TableInfo.Column("me_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_ot_kode", new TableInfo.Column("me_ot_kode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column with a non-zero key position, so the key is this single column.
        _columnsMenuCart.put("me_mm_kode", new TableInfo.Column("me_mm_kode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_nama", new TableInfo.Column("me_nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_image", new TableInfo.Column("me_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_harga", new TableInfo.Column("me_harga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_ket", new TableInfo.Column("me_ket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_status", new TableInfo.Column("me_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_kt_kode", new TableInfo.Column("me_kt_kode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_custom", new TableInfo.Column("me_custom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_created", new TableInfo.Column("me_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("me_modified", new TableInfo.Column("me_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCart.put("total_price", new TableInfo.Column("total_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuCart = new TableInfo("menu_cart", _columnsMenuCart, _foreignKeysMenuCart, _indicesMenuCart);
        // TableInfo.read inspects the table as it is on disk. Any difference in columns, types,
        // nullability, keys or indices makes equals fail.
        final TableInfo _existingMenuCart = TableInfo.read(db, "menu_cart");
        if (!_infoMenuCart.equals(_existingMenuCart)) {
          // An invalid result makes the open helper throw, so a table that has drifted from this
          // shape stops the database from opening. The message names the entity class and prints
          // both shapes.
          return new RoomOpenHelper.ValidationResult(false, "menu_cart(id.co.bratetix.emadosandroid.model.FoodCartModel).\n"
                  + " Expected:\n" + _infoMenuCart + "\n"
                  + " Found:\n" + _existingMenuCart);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a01fcdd9046c51fa3f66d093d97f1bc9", "a01fcdd9046c51fa3f66d093d97f1bc9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only menu_cart is watched. The name must equal the SQL table
    // name for DAO observers to be told of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu_cart");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `menu_cart`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves the write-ahead log into the main file, and VACUUM then compacts
      // it. SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DatabaseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so the spec set and the migration list are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DatabaseDao dao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_databaseDao != null) {
      return _databaseDao;
    } else {
      synchronized(this) {
        if(_databaseDao == null) {
          _databaseDao = new DatabaseDao_Impl(this);
        }
        return _databaseDao;
      }
    }
  }
}
