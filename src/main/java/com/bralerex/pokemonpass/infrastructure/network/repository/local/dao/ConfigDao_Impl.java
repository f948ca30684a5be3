/*
 * Implements ConfigDao on a RoomDatabase by flattening a ConfigModel and its nested Versions and
 * Endpoints objects into the seventeen columns of the config table. The constructor builds two
 * statement adapters once: an insert that replaces any row with the same key, and an update keyed
 * on id. Both bind their parameters in the same order. insertConfig and updateConfig wrap each
 * adapter call in a transaction. getConfig returns a lazy Single that queries on subscription and
 * rebuilds the model from the first row, with nested objects read back as null when all of their
 * columns are NULL.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.Endpoints;
import com.bralerex.pokemonpass.domain.model.Versions;

import java.util.concurrent.Callable;

public class ConfigDao_Impl implements ConfigDao {
  /**
   * Database that every statement and transaction in this class runs against, held for the
   * object's lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertConfig call.
   */
  private final EntityInsertionAdapter<ConfigModel> __insertionAdapterOfConfigModel;

  /**
   * Update counterpart of the insertion adapter; its handle method reports how many rows the bound
   * id matched.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigModel> __updateAdapterOfConfigModel;

  /**
   * Both adapters are built here against the given database, so they exist before any insert or
   * update call can use them.
   */
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigModel = new EntityInsertionAdapter<ConfigModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions used in bind: id is 1, app_copyright is 2,
        // the three Versions columns are 3 to 5 and the twelve Endpoints columns are 6 to 17. OR
        // REPLACE makes a second insert with an existing id overwrite that row instead of failing.
        // nullif turns an id of 0 into NULL, so a fresh model with id 0 lets SQLite pick the key
        // when id is an integer primary key.
        return "INSERT OR REPLACE INTO `config`(`id`,`app_copyright`,`minimumAndroid`,`suggestedAndroid`,`googlePlayUrl`,`locations`,`promotions`,`privacyPolicy`,`termsOfService`,`ssoAuthorization`,`ssoLogin`,`ssoAccessToken`,`ssoProfile`,`ptcForgotUsername`,`ptcForgotPassword`,`ptcCreateAccount`,`customerSupport`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigModel value) {
        // The id is bound without a null check, unlike every other column.
        stmt.bindLong(1, value.getId());
        if (value.getAppCopyright() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppCopyright());
        }
        // A null Versions writes NULL into all three of its columns, and getConfig reads three
        // NULLs back as a null Versions, so the round trip gives the same result either way.
        final Versions _tmpVersions = value.getVersions();
        if (_tmpVersions != null) {
          // The Integer fields need this check before bindLong, because unboxing a null Integer
          // would throw NullPointerException.
          if (_tmpVersions.getMinimumAndroid() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpVersions.getMinimumAndroid());
          }
          if (_tmpVersions.getSuggestedAndroid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpVersions.getSuggestedAndroid());
          }
          if (_tmpVersions.getGooglePlayUrl() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpVersions.getGooglePlayUrl());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Endpoints is flattened the same way: each of its twelve string fields gets its own
        // column, at positions 6 to 17 in field order.
        final Endpoints _tmpEndpoints = value.getEndpoints();
        if (_tmpEndpoints != null) {
          if (_tmpEndpoints.getLocations() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEndpoints.getLocations());
          }
          if (_tmpEndpoints.getPromotions() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEndpoints.getPromotions());
          }
          if (_tmpEndpoints.getPrivacyPolicy() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpEndpoints.getPrivacyPolicy());
          }
          if (_tmpEndpoints.getTermsOfService() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEndpoints.getTermsOfService());
          }
          if (_tmpEndpoints.getSsoAuthorization() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpEndpoints.getSsoAuthorization());
          }
          if (_tmpEndpoints.getSsoLogin() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpEndpoints.getSsoLogin());
          }
          if (_tmpEndpoints.getSsoAccessToken() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpEndpoints.getSsoAccessToken());
          }
          if (_tmpEndpoints.getSsoProfile() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpEndpoints.getSsoProfile());
          }
          if (_tmpEndpoints.getPtcForgotUsername() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEndpoints.getPtcForgotUsername());
          }
          if (_tmpEndpoints.getPtcForgotPassword() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEndpoints.getPtcForgotPassword());
          }
          if (_tmpEndpoints.getPtcCreateAccount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEndpoints.getPtcCreateAccount());
          }
          if (_tmpEndpoints.getCustomerSupport() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpEndpoints.getCustomerSupport());
          }
        } else {
          // Endpoints is absent, so all twelve of its positions, 6 through 17, are bound to NULL.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__updateAdapterOfConfigModel = new EntityDeletionOrUpdateAdapter<ConfigModel>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, to the model's values and matches the row by the same id
        // bound again at position 18. OR ABORT makes a constraint failure abort this statement.
        return "UPDATE OR ABORT `config` SET `id` = ?,`app_copyright` = ?,`minimumAndroid` = ?,`suggestedAndroid` = ?,`googlePlayUrl` = ?,`locations` = ?,`promotions` = ?,`privacyPolicy` = ?,`termsOfService` = ?,`ssoAuthorization` = ?,`ssoLogin` = ?,`ssoAccessToken` = ?,`ssoProfile` = ?,`ptcForgotUsername` = ?,`ptcForgotPassword` = ?,`ptcCreateAccount` = ?,`customerSupport` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigModel value) {
        // Positions 1 to 17 mirror the insert binding exactly, so a column added to the SET list
        // has to be added in both bind methods at the same position.
        stmt.bindLong(1, value.getId());
        if (value.getAppCopyright() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppCopyright());
        }
        final Versions _tmpVersions = value.getVersions();
        if (_tmpVersions != null) {
          if (_tmpVersions.getMinimumAndroid() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpVersions.getMinimumAndroid());
          }
          if (_tmpVersions.getSuggestedAndroid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpVersions.getSuggestedAndroid());
          }
          if (_tmpVersions.getGooglePlayUrl() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpVersions.getGooglePlayUrl());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        final Endpoints _tmpEndpoints = value.getEndpoints();
        if (_tmpEndpoints != null) {
          if (_tmpEndpoints.getLocations() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEndpoints.getLocations());
          }
          if (_tmpEndpoints.getPromotions() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEndpoints.getPromotions());
          }
          if (_tmpEndpoints.getPrivacyPolicy() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpEndpoints.getPrivacyPolicy());
          }
          if (_tmpEndpoints.getTermsOfService() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEndpoints.getTermsOfService());
          }
          if (_tmpEndpoints.getSsoAuthorization() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpEndpoints.getSsoAuthorization());
          }
          if (_tmpEndpoints.getSsoLogin() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpEndpoints.getSsoLogin());
          }
          if (_tmpEndpoints.getSsoAccessToken() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpEndpoints.getSsoAccessToken());
          }
          if (_tmpEndpoints.getSsoProfile() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpEndpoints.getSsoProfile());
          }
          if (_tmpEndpoints.getPtcForgotUsername() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEndpoints.getPtcForgotUsername());
          }
          if (_tmpEndpoints.getPtcForgotPassword() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEndpoints.getPtcForgotPassword());
          }
          if (_tmpEndpoints.getPtcCreateAccount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEndpoints.getPtcCreateAccount());
          }
          if (_tmpEndpoints.getCustomerSupport() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpEndpoints.getCustomerSupport());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Position 18 is the WHERE id. For example, a model whose id matches no stored row leaves
        // the table unchanged, and handle returns 0.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public void insertConfig(ConfigModel config) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigModel.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateConfig(ConfigModel config) {
    // Accumulates the affected-row count from handle: 0 when no row has the config's id, so a
    // caller can tell an update that wrote nothing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfigModel.handle(config);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs, and the transaction is ended
      // before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ConfigModel> getConfig() {
    // The uppercase name still matches the `config` table because SQLite table names are
    // case-insensitive. There is no WHERE or ORDER BY, so with several rows the one returned is
    // whichever the cursor yields first.
    final String _sql = "SELECT * FROM CONFIG";
    // The statement is acquired when getConfig is called, not on subscription, and is held by the
    // Callable below until that object is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, and each new subscription runs it again;
    // the thread it runs on depends on the schedulers the subscriber applies.
    return Single.fromCallable(new Callable<ConfigModel>() {
      // Runs once per subscription: it queries, maps the first row and closes the cursor before
      // returning or throwing.
      @Override
      public ConfigModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name because SELECT * returns columns in table order.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // table.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAppCopyright = _cursor.getColumnIndexOrThrow("app_copyright");
          final int _cursorIndexOfMinimumAndroid = _cursor.getColumnIndexOrThrow("minimumAndroid");
          final int _cursorIndexOfSuggestedAndroid = _cursor.getColumnIndexOrThrow("suggestedAndroid");
          final int _cursorIndexOfGooglePlayUrl = _cursor.getColumnIndexOrThrow("googlePlayUrl");
          final int _cursorIndexOfLocations = _cursor.getColumnIndexOrThrow("locations");
          final int _cursorIndexOfPromotions = _cursor.getColumnIndexOrThrow("promotions");
          final int _cursorIndexOfPrivacyPolicy = _cursor.getColumnIndexOrThrow("privacyPolicy");
          final int _cursorIndexOfTermsOfService = _cursor.getColumnIndexOrThrow("termsOfService");
          final int _cursorIndexOfSsoAuthorization = _cursor.getColumnIndexOrThrow("ssoAuthorization");
          final int _cursorIndexOfSsoLogin = _cursor.getColumnIndexOrThrow("ssoLogin");
          final int _cursorIndexOfSsoAccessToken = _cursor.getColumnIndexOrThrow("ssoAccessToken");
          final int _cursorIndexOfSsoProfile = _cursor.getColumnIndexOrThrow("ssoProfile");
          final int _cursorIndexOfPtcForgotUsername = _cursor.getColumnIndexOrThrow("ptcForgotUsername");
          final int _cursorIndexOfPtcForgotPassword = _cursor.getColumnIndexOrThrow("ptcForgotPassword");
          final int _cursorIndexOfPtcCreateAccount = _cursor.getColumnIndexOrThrow("ptcCreateAccount");
          final int _cursorIndexOfCustomerSupport = _cursor.getColumnIndexOrThrow("customerSupport");
          final ConfigModel _result;
          // Only the first row is read; an empty table leaves _result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAppCopyright;
            _tmpAppCopyright = _cursor.getString(_cursorIndexOfAppCopyright);
            final Versions _tmpVersions;
            // A Versions is built only if at least one of its three columns is non-NULL. For
            // example, a row with minimumAndroid 21 and the other two NULL yields a Versions with
            // only minimumAndroid set.
            if (! (_cursor.isNull(_cursorIndexOfMinimumAndroid) && _cursor.isNull(_cursorIndexOfSuggestedAndroid) && _cursor.isNull(_cursorIndexOfGooglePlayUrl))) {
              _tmpVersions = new Versions();
              final Integer _tmp;
              // isNull is checked first because getInt cannot report NULL; this keeps the Integer
              // null instead of turning it into a number.
              if (_cursor.isNull(_cursorIndexOfMinimumAndroid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMinimumAndroid);
              }
              _tmpVersions.setMinimumAndroid(_tmp);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSuggestedAndroid)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSuggestedAndroid);
              }
              _tmpVersions.setSuggestedAndroid(_tmp_1);
              final String _tmp_2;
              // getString yields null for a NULL column, so the string fields need no separate
              // isNull check.
              _tmp_2 = _cursor.getString(_cursorIndexOfGooglePlayUrl);
              _tmpVersions.setGooglePlayUrl(_tmp_2);
            } else {
              _tmpVersions = null;
            }
            final Endpoints _tmpEndpoints;
            // Endpoints follows the same rule and stays null only when all twelve endpoint columns
            // are NULL. An Endpoints saved with every field null therefore reads back as null, not
            // as an empty object.
            if (! (_cursor.isNull(_cursorIndexOfLocations) && _cursor.isNull(_cursorIndexOfPromotions) && _cursor.isNull(_cursorIndexOfPrivacyPolicy) && _cursor.isNull(_cursorIndexOfTermsOfService) && _cursor.isNull(_cursorIndexOfSsoAuthorization) && _cursor.isNull(_cursorIndexOfSsoLogin) && _cursor.isNull(_cursorIndexOfSsoAccessToken) && _cursor.isNull(_cursorIndexOfSsoProfile) && _cursor.isNull(_cursorIndexOfPtcForgotUsername) && _cursor.isNull(_cursorIndexOfPtcForgotPassword) && _cursor.isNull(_cursorIndexOfPtcCreateAccount) && _cursor.isNull(_cursorIndexOfCustomerSupport))) {
              _tmpEndpoints = new Endpoints();
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfLocations);
              _tmpEndpoints.setLocations(_tmp_3);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfPromotions);
              _tmpEndpoints.setPromotions(_tmp_4);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfPrivacyPolicy);
              _tmpEndpoints.setPrivacyPolicy(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfTermsOfService);
              _tmpEndpoints.setTermsOfService(_tmp_6);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSsoAuthorization);
              _tmpEndpoints.setSsoAuthorization(_tmp_7);
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfSsoLogin);
              _tmpEndpoints.setSsoLogin(_tmp_8);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfSsoAccessToken);
              _tmpEndpoints.setSsoAccessToken(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfSsoProfile);
              _tmpEndpoints.setSsoProfile(_tmp_10);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfPtcForgotUsername);
              _tmpEndpoints.setPtcForgotUsername(_tmp_11);
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfPtcForgotPassword);
              _tmpEndpoints.setPtcForgotPassword(_tmp_12);
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPtcCreateAccount);
              _tmpEndpoints.setPtcCreateAccount(_tmp_13);
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfCustomerSupport);
              _tmpEndpoints.setCustomerSupport(_tmp_14);
            } else {
              _tmpEndpoints = null;
            }
            _result = new ConfigModel(_tmpId,_tmpAppCopyright,_tmpVersions,_tmpEndpoints);
          } else {
            _result = null;
          }
          // An empty table surfaces as EmptyResultSetException, which the Single delivers to the
          // subscriber as an error instead of emitting a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or the model
          // build throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query statement to Room once the Callable is garbage-collected, so
        // the statement stays available to every subscription of this Single until then.
        _statement.release();
      }
    });
  }
}
