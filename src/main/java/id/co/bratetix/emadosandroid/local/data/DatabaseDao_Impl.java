/*
 * Stores and reads the cart rows of the menu_cart table through a Room database, converting each
 * row to and from a FoodCartModel. Writes go through one insertion adapter and six reusable
 * statements, all built in the constructor; each write method binds its arguments, runs inside a
 * transaction and then releases its statement. Reads take a pooled query, walk the cursor and copy
 * all fourteen columns by name into new FoodCartModel objects, or return a single aggregate as
 * text. Rows are found by me_mm_kode, sometimes narrowed by me_ot_kode, and a count above zero
 * marks an item as selected.
 */
package id.co.bratetix.emadosandroid.local.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.co.bratetix.emadosandroid.model.FoodCartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method calls assertNotSuspendingTransaction before it touches the database and runs
 * synchronously on the caller's thread.
 */
public final class DatabaseDao_Impl implements DatabaseDao {
  /**
   * The one database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds one FoodCartModel to the fourteen placeholders of the insert; it is built once and
   * reused by every insertCart call.
   */
  private final EntityInsertionAdapter<FoodCartModel> __insertionAdapterOfFoodCartModel;

  /**
   * Each SharedSQLiteStatement hands out a reusable compiled statement through acquire. Every
   * write method below gives it back with release in a finally block, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCart;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotesCart;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckoutCart;

  private final SharedSQLiteStatement __preparedStmtOfSetEmptyCartForMenu;

  private final SharedSQLiteStatement __preparedStmtOfEmptyCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItems;

  public DatabaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCartModel = new EntityInsertionAdapter<FoodCartModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any row that breaks a table constraint instead of replacing the stored
        // row. Inserting an item that is already stored therefore leaves its count and price
        // unchanged, so changes to an existing row must go through the update methods. The column
        // order here fixes the placeholder indexes 1 to 14 used in bind.
        return "INSERT OR IGNORE INTO `menu_cart` (`me_id`,`me_ot_kode`,`me_mm_kode`,`me_nama`,`me_image`,`me_harga`,`me_ket`,`me_status`,`me_kt_kode`,`me_custom`,`me_created`,`me_modified`,`count`,`total_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCartModel value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not take
        // null. The same null-check pattern repeats for all twelve string columns.
        if (value.getMe_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMe_id());
        }
        if (value.getMe_ot_kode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMe_ot_kode());
        }
        if (value.getMe_mm_kode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMe_mm_kode());
        }
        if (value.getMe_nama() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMe_nama());
        }
        if (value.getMe_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMe_image());
        }
        if (value.getMe_harga() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMe_harga());
        }
        if (value.getMe_ket() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMe_ket());
        }
        if (value.getMe_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMe_status());
        }
        if (value.getMe_kt_kode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMe_kt_kode());
        }
        if (value.getMe_custom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMe_custom());
        }
        if (value.getMe_created() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMe_created());
        }
        if (value.getMe_modified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMe_modified());
        }
        // count and total_price are ints, so they are never NULL. For example, count 2 and
        // total_price 30000 are bound as the longs 2 and 30000.
        stmt.bindLong(13, value.getCount());
        stmt.bindLong(14, value.getTotal_price());
      }
    };
    this.__preparedStmtOfUpdateCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both codes. If either argument is null, the condition compares with NULL,
        // which is never true in SQL, so no row changes.
        final String _query = "UPDATE menu_cart SET count = ?, total_price = ? WHERE me_mm_kode = ? AND me_ot_kode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotesCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on me_mm_kode alone, so every row with that code is changed, whatever its
        // me_ot_kode.
        final String _query = "UPDATE menu_cart SET me_custom = ? WHERE me_mm_kode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckoutCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder fills me_custom, while the two codes come last. The method binds
        // its arguments in this order, not in the order of its parameters.
        final String _query = "UPDATE menu_cart SET count = ?, total_price = ?, me_custom = ? WHERE me_mm_kode = ? AND me_ot_kode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEmptyCartForMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes the quantity and price but keeps the row. The item then drops out of
        // selectAllSelectedCart and totalItem, yet still shows up in selectAllCart and findByCode.
        final String _query = "UPDATE menu_cart SET count = 0, total_price = 0, me_ket = ? WHERE me_mm_kode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmptyCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table, not only the rows with a positive count.
        final String _query = "DELETE FROM menu_cart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows entirely, whereas setEmptyCartForMenu keeps them with zero counts.
        final String _query = "DELETE FROM menu_cart WHERE me_mm_kode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCart(final FoodCartModel... foodCartModel) {
    // All the models are written in one transaction. If an exception is thrown part-way,
    // endTransaction runs without the success mark and none of the rows are kept. An empty varargs
    // array commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodCartModel.insert(foodCartModel);
      // Without this mark, endTransaction rolls back, so it must stay as the last step inside try.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCart(final int count, final int total_price, final String me_kode,
      final String me_ot_kode) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is shared, so it must not be used again after release in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, total_price);
    _argIndex = 3;
    // me_kode is the value compared against the me_mm_kode column.
    if (me_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_kode);
    }
    _argIndex = 4;
    if (me_ot_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_ot_kode);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is thrown away, so callers cannot tell an update that matched
      // nothing from one that worked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so another caller cannot rebind
      // it while it is still running.
      __preparedStmtOfUpdateCart.release(_stmt);
    }
  }

  @Override
  public void updateNotesCart(final String me_ket, final String me_kode) {
    // The me_ket argument is written into the me_custom column, not into me_ket.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotesCart.acquire();
    int _argIndex = 1;
    if (me_ket == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_ket);
    }
    _argIndex = 2;
    if (me_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_kode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotesCart.release(_stmt);
    }
  }

  @Override
  public void updateCheckoutCart(final int count, final int total_price, final String me_kode,
      final String me_ot_kode, final String me_ket) {
    // The five arguments are bound in SQL order: count, total_price, me_ket, me_kode, me_ot_kode.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckoutCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, total_price);
    _argIndex = 3;
    // me_ket fills the me_custom column, the same way updateNotesCart does.
    if (me_ket == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_ket);
    }
    _argIndex = 4;
    if (me_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_kode);
    }
    _argIndex = 5;
    if (me_ot_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_ot_kode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckoutCart.release(_stmt);
    }
  }

  @Override
  public void setEmptyCartForMenu(final String me_kode, final String me_ket) {
    // me_ket is bound first because its placeholder comes before the WHERE clause, even though it
    // is the second parameter.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEmptyCartForMenu.acquire();
    int _argIndex = 1;
    if (me_ket == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_ket);
    }
    _argIndex = 2;
    if (me_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_kode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetEmptyCartForMenu.release(_stmt);
    }
  }

  @Override
  public void emptyCart() {
    // Has no parameters to bind, so the statement runs as acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmptyCart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmptyCart.release(_stmt);
    }
  }

  @Override
  public void deleteItems(final String me_kode) {
    // A null code matches no row, so nothing is deleted.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItems.acquire();
    int _argIndex = 1;
    if (me_kode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me_kode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItems.release(_stmt);
    }
  }

  @Override
  public FoodCartModel findByCode(final String me_kode) {
    // Reads the row or rows whose me_mm_kode equals the argument. A null argument matches nothing
    // and gives null.
    final String _sql = "SELECT * FROM menu_cart WHERE me_mm_kode = ?";
    // Takes a pooled query object sized for one argument. It must be returned with release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (me_kode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me_kode);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as it is, without copying it first, and passing null means
    // no cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in the table does not matter. A
      // missing column throws rather than reading the wrong data.
      final int _cursorIndexOfMeId = CursorUtil.getColumnIndexOrThrow(_cursor, "me_id");
      final int _cursorIndexOfMeOtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ot_kode");
      final int _cursorIndexOfMeMmKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_mm_kode");
      final int _cursorIndexOfMeNama = CursorUtil.getColumnIndexOrThrow(_cursor, "me_nama");
      final int _cursorIndexOfMeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "me_image");
      final int _cursorIndexOfMeHarga = CursorUtil.getColumnIndexOrThrow(_cursor, "me_harga");
      final int _cursorIndexOfMeKet = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ket");
      final int _cursorIndexOfMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "me_status");
      final int _cursorIndexOfMeKtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_kt_kode");
      final int _cursorIndexOfMeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "me_custom");
      final int _cursorIndexOfMeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "me_created");
      final int _cursorIndexOfMeModified = CursorUtil.getColumnIndexOrThrow(_cursor, "me_modified");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final FoodCartModel _result;
      // Only the first row is mapped. If several rows share the code, for example under different
      // me_ot_kode values, the others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpMe_id;
        _tmpMe_id = _cursor.getString(_cursorIndexOfMeId);
        final String _tmpMe_ot_kode;
        _tmpMe_ot_kode = _cursor.getString(_cursorIndexOfMeOtKode);
        final String _tmpMe_mm_kode;
        _tmpMe_mm_kode = _cursor.getString(_cursorIndexOfMeMmKode);
        final String _tmpMe_nama;
        _tmpMe_nama = _cursor.getString(_cursorIndexOfMeNama);
        final String _tmpMe_image;
        _tmpMe_image = _cursor.getString(_cursorIndexOfMeImage);
        final String _tmpMe_harga;
        _tmpMe_harga = _cursor.getString(_cursorIndexOfMeHarga);
        final String _tmpMe_ket;
        _tmpMe_ket = _cursor.getString(_cursorIndexOfMeKet);
        final String _tmpMe_status;
        _tmpMe_status = _cursor.getString(_cursorIndexOfMeStatus);
        final String _tmpMe_kt_kode;
        _tmpMe_kt_kode = _cursor.getString(_cursorIndexOfMeKtKode);
        final String _tmpMe_custom;
        _tmpMe_custom = _cursor.getString(_cursorIndexOfMeCustom);
        final String _tmpMe_created;
        _tmpMe_created = _cursor.getString(_cursorIndexOfMeCreated);
        final String _tmpMe_modified;
        _tmpMe_modified = _cursor.getString(_cursorIndexOfMeModified);
        final int _tmpCount;
        // Reads count and total_price as ints. A NULL stored there becomes 0.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpTotal_price;
        _tmpTotal_price = _cursor.getInt(_cursorIndexOfTotalPrice);
        _result = new FoodCartModel(_tmpMe_id,_tmpMe_ot_kode,_tmpMe_mm_kode,_tmpMe_nama,_tmpMe_image,_tmpMe_harga,_tmpMe_ket,_tmpMe_status,_tmpMe_kt_kode,_tmpMe_custom,_tmpMe_created,_tmpMe_modified,_tmpCount,_tmpTotal_price);
      } else {
        // Returns null, not an empty model, when no row matches, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the query goes back to the pool, and does so on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodCartModel> selectAllCart() {
    // Returns every row, including rows that setEmptyCartForMenu has zeroed.
    final String _sql = "SELECT * FROM menu_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMeId = CursorUtil.getColumnIndexOrThrow(_cursor, "me_id");
      final int _cursorIndexOfMeOtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ot_kode");
      final int _cursorIndexOfMeMmKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_mm_kode");
      final int _cursorIndexOfMeNama = CursorUtil.getColumnIndexOrThrow(_cursor, "me_nama");
      final int _cursorIndexOfMeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "me_image");
      final int _cursorIndexOfMeHarga = CursorUtil.getColumnIndexOrThrow(_cursor, "me_harga");
      final int _cursorIndexOfMeKet = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ket");
      final int _cursorIndexOfMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "me_status");
      final int _cursorIndexOfMeKtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_kt_kode");
      final int _cursorIndexOfMeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "me_custom");
      final int _cursorIndexOfMeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "me_created");
      final int _cursorIndexOfMeModified = CursorUtil.getColumnIndexOrThrow(_cursor, "me_modified");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      // Sized in advance from the row count. An empty table gives an empty list, never null.
      final List<FoodCartModel> _result = new ArrayList<FoodCartModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCartModel _item;
        final String _tmpMe_id;
        _tmpMe_id = _cursor.getString(_cursorIndexOfMeId);
        final String _tmpMe_ot_kode;
        _tmpMe_ot_kode = _cursor.getString(_cursorIndexOfMeOtKode);
        final String _tmpMe_mm_kode;
        _tmpMe_mm_kode = _cursor.getString(_cursorIndexOfMeMmKode);
        final String _tmpMe_nama;
        _tmpMe_nama = _cursor.getString(_cursorIndexOfMeNama);
        final String _tmpMe_image;
        _tmpMe_image = _cursor.getString(_cursorIndexOfMeImage);
        final String _tmpMe_harga;
        _tmpMe_harga = _cursor.getString(_cursorIndexOfMeHarga);
        final String _tmpMe_ket;
        _tmpMe_ket = _cursor.getString(_cursorIndexOfMeKet);
        final String _tmpMe_status;
        _tmpMe_status = _cursor.getString(_cursorIndexOfMeStatus);
        final String _tmpMe_kt_kode;
        _tmpMe_kt_kode = _cursor.getString(_cursorIndexOfMeKtKode);
        final String _tmpMe_custom;
        _tmpMe_custom = _cursor.getString(_cursorIndexOfMeCustom);
        final String _tmpMe_created;
        _tmpMe_created = _cursor.getString(_cursorIndexOfMeCreated);
        final String _tmpMe_modified;
        _tmpMe_modified = _cursor.getString(_cursorIndexOfMeModified);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpTotal_price;
        _tmpTotal_price = _cursor.getInt(_cursorIndexOfTotalPrice);
        _item = new FoodCartModel(_tmpMe_id,_tmpMe_ot_kode,_tmpMe_mm_kode,_tmpMe_nama,_tmpMe_image,_tmpMe_harga,_tmpMe_ket,_tmpMe_status,_tmpMe_kt_kode,_tmpMe_custom,_tmpMe_created,_tmpMe_modified,_tmpCount,_tmpTotal_price);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodCartModel> selectAllSelectedCart() {
    // Only rows with a positive count are kept. For example, rows with counts 2, 0 and 3 give a
    // list of two items.
    final String _sql = "SELECT * FROM menu_cart WHERE count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMeId = CursorUtil.getColumnIndexOrThrow(_cursor, "me_id");
      final int _cursorIndexOfMeOtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ot_kode");
      final int _cursorIndexOfMeMmKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_mm_kode");
      final int _cursorIndexOfMeNama = CursorUtil.getColumnIndexOrThrow(_cursor, "me_nama");
      final int _cursorIndexOfMeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "me_image");
      final int _cursorIndexOfMeHarga = CursorUtil.getColumnIndexOrThrow(_cursor, "me_harga");
      final int _cursorIndexOfMeKet = CursorUtil.getColumnIndexOrThrow(_cursor, "me_ket");
      final int _cursorIndexOfMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "me_status");
      final int _cursorIndexOfMeKtKode = CursorUtil.getColumnIndexOrThrow(_cursor, "me_kt_kode");
      final int _cursorIndexOfMeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "me_custom");
      final int _cursorIndexOfMeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "me_created");
      final int _cursorIndexOfMeModified = CursorUtil.getColumnIndexOrThrow(_cursor, "me_modified");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      // The list is empty, not null, when no row has a positive count.
      final List<FoodCartModel> _result = new ArrayList<FoodCartModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCartModel _item;
        final String _tmpMe_id;
        _tmpMe_id = _cursor.getString(_cursorIndexOfMeId);
        final String _tmpMe_ot_kode;
        _tmpMe_ot_kode = _cursor.getString(_cursorIndexOfMeOtKode);
        final String _tmpMe_mm_kode;
        _tmpMe_mm_kode = _cursor.getString(_cursorIndexOfMeMmKode);
        final String _tmpMe_nama;
        _tmpMe_nama = _cursor.getString(_cursorIndexOfMeNama);
        final String _tmpMe_image;
        _tmpMe_image = _cursor.getString(_cursorIndexOfMeImage);
        final String _tmpMe_harga;
        _tmpMe_harga = _cursor.getString(_cursorIndexOfMeHarga);
        final String _tmpMe_ket;
        _tmpMe_ket = _cursor.getString(_cursorIndexOfMeKet);
        final String _tmpMe_status;
        _tmpMe_status = _cursor.getString(_cursorIndexOfMeStatus);
        final String _tmpMe_kt_kode;
        _tmpMe_kt_kode = _cursor.getString(_cursorIndexOfMeKtKode);
        final String _tmpMe_custom;
        _tmpMe_custom = _cursor.getString(_cursorIndexOfMeCustom);
        final String _tmpMe_created;
        _tmpMe_created = _cursor.getString(_cursorIndexOfMeCreated);
        final String _tmpMe_modified;
        _tmpMe_modified = _cursor.getString(_cursorIndexOfMeModified);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpTotal_price;
        _tmpTotal_price = _cursor.getInt(_cursorIndexOfTotalPrice);
        _item = new FoodCartModel(_tmpMe_id,_tmpMe_ot_kode,_tmpMe_mm_kode,_tmpMe_nama,_tmpMe_image,_tmpMe_harga,_tmpMe_ket,_tmpMe_status,_tmpMe_kt_kode,_tmpMe_custom,_tmpMe_created,_tmpMe_modified,_tmpCount,_tmpTotal_price);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String totalPrice() {
    // SUM always returns exactly one row, so moveToFirst succeeds. On an empty table that row
    // holds NULL and the method returns null.
    final String _sql = "SELECT SUM(total_price) FROM menu_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // getString reads the integer sum as text. For example, total_price values 15000 and 20000
        // give "35000".
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String totalItem() {
    // Adds up only positive counts. For example, counts 2, 0 and 3 give "5". If no row has a
    // positive count, SUM yields NULL and the method returns null, not "0".
    final String _sql = "SELECT sum(count) FROM menu_cart WHERE count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, as the other reads do.
      _cursor.close();
      _statement.release();
    }
  }
}
