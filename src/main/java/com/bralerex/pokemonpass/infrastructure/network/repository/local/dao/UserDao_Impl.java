/*
 * Stores and reads user rows in the `users` table, matching rows by guid in updates and lookups.
 * Booleans are stored as 1/0 integers and the promotions list as a single string through a
 * ConfigTypeConverters instance; reads reverse both conversions. The constructor's insert and
 * update adapters bind the same six-column layout, and insertUser and updateUser each run one of
 * them inside a transaction. getUserByGuid and getLastLoggedInUser map rows the same way but
 * differ when nothing matches: the Single fails, while the Maybe completes empty.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.network.repository.typeConverters.ConfigTypeConverters;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Writes go through userPromotionsToString and reads through stringToUserPromotions on this one
   * instance, so any change to the string format has to keep those two methods in step.
   */
  private final ConfigTypeConverters __configTypeConverters = new ConfigTypeConverters();

  private final EntityInsertionAdapter __insertionAdapterOfUserModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserModel;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a user that clashes with a stored row on a unique constraint
        // replaces that row, so insertUser can also overwrite an existing user.
        return "INSERT OR REPLACE INTO `users`(`guid`,`accepted_terms`,`logged_in`,`enabled_notifications`,`promotions`,`number_of_celebrations`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        final Integer _tmp;
        // A nullable Boolean becomes a nullable Integer: null stays SQL NULL, true becomes 1 and
        // false becomes 0. For example, acceptedTerms TRUE binds 1 at position 2.
        _tmp = value.getAcceptedTerms() == null ? null : (value.getAcceptedTerms() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getLoggedIn() == null ? null : (value.getLoggedIn() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getEnabledNotifications() == null ? null : (value.getEnabledNotifications() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        // Whatever string the converter produces is stored as is, and a null result is bound as
        // NULL.
        final String _tmp_3 = __configTypeConverters.userPromotionsToString(value.getPromotions());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getNumberOfCelebrations() == null) {
          stmt.bindNull(6);
        } else {
          // The null check comes first because bindLong takes a primitive long, and unboxing a
          // null Integer would throw NullPointerException.
          stmt.bindLong(6, value.getNumberOfCelebrations());
        }
      }
    };
    this.__updateAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // SET `guid` and WHERE `guid` both take getGuid(), so an update never changes a user's
        // guid. In SQL, `guid = NULL` is never true, so updating a user with a null guid matches
        // no row.
        return "UPDATE OR ABORT `users` SET `guid` = ?,`accepted_terms` = ?,`logged_in` = ?,`enabled_notifications` = ?,`promotions` = ?,`number_of_celebrations` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        final Integer _tmp;
        _tmp = value.getAcceptedTerms() == null ? null : (value.getAcceptedTerms() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getLoggedIn() == null ? null : (value.getLoggedIn() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getEnabledNotifications() == null ? null : (value.getEnabledNotifications() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = __configTypeConverters.userPromotionsToString(value.getPromotions());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getNumberOfCelebrations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNumberOfCelebrations());
        }
        // key for the WHERE clause
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertUser(UserModel user) {
    __db.beginTransaction();
    try {
      // The insert commits only if it returns normally; if it throws, endTransaction rolls it
      // back.
      __insertionAdapterOfUserModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUser(UserModel user) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed. That is 0 when no stored user has this guid,
      // including when the guid is null.
      _total += __updateAdapterOfUserModel.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * guid is bound when this method is called, not on subscribe, so one returned Single always queries
   * that same guid.
   */
  @Override
  public Single<UserModel> getUserByGuid(String guid) {
    final String _sql = "SELECT * FROM users WHERE guid = ?";
    // The 1 reserves one bind slot, the guid placeholder at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, and `guid = NULL` matches nothing. So getUserByGuid(null) always
    // ends in EmptyResultSetException rather than finding a user stored with a null guid.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    return Single.fromCallable(new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("guid");
          final int _cursorIndexOfAcceptedTerms = _cursor.getColumnIndexOrThrow("accepted_terms");
          final int _cursorIndexOfLoggedIn = _cursor.getColumnIndexOrThrow("logged_in");
          final int _cursorIndexOfEnabledNotifications = _cursor.getColumnIndexOrThrow("enabled_notifications");
          final int _cursorIndexOfPromotions = _cursor.getColumnIndexOrThrow("promotions");
          final int _cursorIndexOfNumberOfCelebrations = _cursor.getColumnIndexOrThrow("number_of_celebrations");
          final UserModel _result;
          // Only the first row is read; any further rows with the same guid are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            // isNull is checked before getInt so that a NULL column becomes a null Boolean. Any
            // nonzero value reads as true: a stored 1 gives true, 0 gives false, and 2 would also
            // give true.
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            _tmpAcceptedTerms = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpLoggedIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
            }
            _tmpLoggedIn = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpEnabledNotifications;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledNotifications)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnabledNotifications);
            }
            _tmpEnabledNotifications = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmp_3;
            // The promotions text goes to the converter unchanged, even when the column is NULL
            // and getString returns null.
            _tmp_3 = _cursor.getString(_cursorIndexOfPromotions);
            final List<UserPromotion> _tmpPromotions;
            _tmpPromotions = __configTypeConverters.stringToUserPromotions(_tmp_3);
            final Integer _tmpNumberOfCelebrations;
            // A NULL celebration count stays a null Integer instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfNumberOfCelebrations)) {
              _tmpNumberOfCelebrations = null;
            } else {
              _tmpNumberOfCelebrations = _cursor.getInt(_cursorIndexOfNumberOfCelebrations);
            }
            _result = new UserModel(_tmpGuid,_tmpAcceptedTerms,_tmpLoggedIn,_tmpEnabledNotifications,_tmpPromotions,_tmpNumberOfCelebrations);
          } else {
            _result = null;
          }
          // This Single must emit a value, so no row fails it with EmptyResultSetException and the SQL text in the message
          // instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds, throws EmptyResultSetException, or
          // fails in the converter.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement, with guid still bound, is released only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserModel> getLastLoggedInUser() {
    // Only rows whose logged_in was stored as 1, meaning loggedIn true, match; rows holding 0 or
    // NULL are skipped. The query has no ORDER BY, so when several users are logged in, nothing in
    // the query decides which one moveToFirst takes.
    final String _sql = "SELECT * FROM users WHERE logged_in = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A Maybe is used because this callable may return null when no user is logged in, unlike
    // getUserByGuid, which throws.
    return Maybe.fromCallable(new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("guid");
          final int _cursorIndexOfAcceptedTerms = _cursor.getColumnIndexOrThrow("accepted_terms");
          final int _cursorIndexOfLoggedIn = _cursor.getColumnIndexOrThrow("logged_in");
          final int _cursorIndexOfEnabledNotifications = _cursor.getColumnIndexOrThrow("enabled_notifications");
          final int _cursorIndexOfPromotions = _cursor.getColumnIndexOrThrow("promotions");
          final int _cursorIndexOfNumberOfCelebrations = _cursor.getColumnIndexOrThrow("number_of_celebrations");
          final UserModel _result;
          // This row mapping repeats getUserByGuid step for step, so a change to the users columns
          // must be made in both methods.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            _tmpAcceptedTerms = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpLoggedIn;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
            }
            _tmpLoggedIn = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpEnabledNotifications;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnabledNotifications)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnabledNotifications);
            }
            _tmpEnabledNotifications = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPromotions);
            final List<UserPromotion> _tmpPromotions;
            _tmpPromotions = __configTypeConverters.stringToUserPromotions(_tmp_3);
            final Integer _tmpNumberOfCelebrations;
            if (_cursor.isNull(_cursorIndexOfNumberOfCelebrations)) {
              _tmpNumberOfCelebrations = null;
            } else {
              _tmpNumberOfCelebrations = _cursor.getInt(_cursorIndexOfNumberOfCelebrations);
            }
            _result = new UserModel(_tmpGuid,_tmpAcceptedTerms,_tmpLoggedIn,_tmpEnabledNotifications,_tmpPromotions,_tmpNumberOfCelebrations);
          } else {
            _result = null;
          }
          // Returning null here makes Maybe.fromCallable complete without emitting a value instead
          // of signalling an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getUserByGuid, the statement goes back to the pool only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
