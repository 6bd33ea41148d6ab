/*
 * Reads and writes three history tables, corrector, translator and writer, each holding an id, an
 * input and a response string. The constructor builds one insertion adapter and one reusable
 * delete-all statement per table, all tied to the same RoomDatabase. Every public method wraps its
 * work in a Callable and passes it to CoroutinesRoom.execute, which suspends the calling coroutine
 * until the Callable finishes and then resumes the given continuation. Inserts and deletes each
 * run in an explicit transaction. Reads map a cursor row by row into a new list.
 */
package com.seldatro.english.grammar.room;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseDao_Impl implements DatabaseDao {
  // Single database handle shared by every adapter, statement and query below; transactions are
  // begun and ended on it directly.
  private final RoomDatabase __db;

  // Each insertion adapter renders its INSERT text once and binds one entity's three fields per
  // insert call.
  private final EntityInsertionAdapter<CorrectorItem> __insertionAdapterOfCorrectorItem;

  private final EntityInsertionAdapter<TranslatorItem> __insertionAdapterOfTranslatorItem;

  private final EntityInsertionAdapter<WriterItem> __insertionAdapterOfWriterItem;

  // Delete-all statements are reused across calls; each acquire below is paired with a release in
  // a finally block so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCorrector;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslator;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWriter;

  // Only wires the adapters and statements to the database; no SQL runs in the constructor itself.
  public DatabaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorrectorItem = new EntityInsertionAdapter<CorrectorItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, leaving SQLite to pick the key, while any other
        // id is stored as given. With OR ABORT, an id that already exists raises a constraint
        // error instead of replacing the row.
        return "INSERT OR ABORT INTO `corrector` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CorrectorItem entity) {
        // Placeholders are 1-based and follow the column order of the query: id, then input, then
        // response.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // Same insert shape and binding order as the corrector adapter, aimed at the translator table.
    this.__insertionAdapterOfTranslatorItem = new EntityInsertionAdapter<TranslatorItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `translator` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TranslatorItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // Same insert shape and binding order again, aimed at the writer table.
    this.__insertionAdapterOfWriterItem = new EntityInsertionAdapter<WriterItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `writer` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WriterItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // The query has no placeholders, so the acquired statement runs without binding and removes
    // every row of its table.
    this.__preparedStmtOfDeleteAllCorrector = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM corrector";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslator = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM translator";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWriter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM writer";
        return _query;
      }
    };
  }

  // The Object return follows the suspend-function convention seen from Java: it is either Unit or
  // the coroutine suspension marker. The true argument marks the Callable as a write run inside a
  // transaction.
  @Override
  public Object insertCorrector(final CorrectorItem corrector,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // rolls the write back, and the exception reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCorrectorItem.insert(corrector);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the corrector table. An already empty table just deletes zero rows and still returns
  // Unit.
  @Override
  public Object deleteAllCorrector(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It is therefore handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCorrector.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCorrector.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every corrector row. The query has no ORDER BY, so row order is whatever SQLite returns,
  // and an empty table yields an empty list rather than null.
  @Override
  public Object getAllCorrector(final Continuation<? super List<CorrectorItem>> continuation) {
    final String _sql = "SELECT * FROM corrector";
    // Pooled query object with zero bind arguments. It is released in the finally below, right
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Here false means the read runs without wrapping a transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CorrectorItem>>() {
      @Override
      @NonNull
      public List<CorrectorItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          // The list is presized to the row count, so a table with 3 rows gives an initial
          // capacity of 3.
          final List<CorrectorItem> _result = new ArrayList<CorrectorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CorrectorItem _item;
            final int _tmpId;
            // id is read as an int, matching the int the entity constructor takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            // getString hands back whatever the column holds, and the value goes into the entity
            // unchanged.
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item = new CorrectorItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same single-insert transaction as insertCorrector, writing through the translator adapter.
  @Override
  public Object insertTranslator(final TranslatorItem translator,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTranslatorItem.insert(translator);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same acquire, transaction, release order as deleteAllCorrector, clearing the translator table.
  @Override
  public Object deleteAllTranslator(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslator.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTranslator.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same read path as getAllCorrector, building TranslatorItem objects from the translator table.
  @Override
  public Object getAllTranslator(final Continuation<? super List<TranslatorItem>> continuation) {
    final String _sql = "SELECT * FROM translator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatorItem>>() {
      @Override
      @NonNull
      public List<TranslatorItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final List<TranslatorItem> _result = new ArrayList<TranslatorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatorItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item = new TranslatorItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same single-insert transaction as insertCorrector, writing through the writer adapter.
  @Override
  public Object insertWriter(final WriterItem writer, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWriterItem.insert(writer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same acquire, transaction, release order as deleteAllCorrector, clearing the writer table.
  @Override
  public Object deleteAllWriter(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWriter.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllWriter.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same read path as getAllCorrector, building WriterItem objects from the writer table.
  @Override
  public Object getAllWriter(final Continuation<? super List<WriterItem>> continuation) {
    final String _sql = "SELECT * FROM writer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WriterItem>>() {
      @Override
      @NonNull
      public List<WriterItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final List<WriterItem> _result = new ArrayList<WriterItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WriterItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item = new WriterItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here maps directly to an int or a String, so no
  // type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
