/*
 * Stores and reads location rows in the `locations` table of a Room database. The constructor
 * builds two statement adapters, one for insert-or-replace and one for an update keyed by id, and
 * both bind the same ten columns in the same order. insertLocation, insertAll and updateLocation
 * each run one adapter call inside a transaction on the shared database handle. getLocations
 * returns a Single whose callable runs a select on that handle and turns each cursor row back into
 * a LocationsModel, reading the columns that the adapters write.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.model.LocationsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class LocationsDao_Impl implements LocationsDao {
  /**
   * Shared by both adapters and by getLocations; the transactions opened on it enclose the adapter
   * calls, so every write commits or rolls back on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocationsModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocationsModel;

  public LocationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationsModel = new EntityInsertionAdapter<LocationsModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with a stored row on a unique constraint,
        // such as the key, deletes the old row and stores this one. So inserting a location whose
        // id already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `locations`(`id`,`street`,`city`,`state`,`country`,`zip`,`latitude`,`longitude`,`radius`,`location_type_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationsModel value) {
        // id and radius are bound with no null check, so those two placeholders always get a
        // value; the other eight may be NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable column goes to bindNull; the
        // placeholder order must match the column list in createQuery exactly.
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getZip() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZip());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          // Latitude and longitude are stored as text rather than numbers, and getLocations reads
          // them back with getString.
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        stmt.bindDouble(9, value.getRadius());
        if (value.getLocationTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationTypeId());
        }
      }
    };
    this.__updateAdapterOfLocationsModel = new EntityDeletionOrUpdateAdapter<LocationsModel>(__db) {
      @Override
      public String createQuery() {
        // Both SET `id` and WHERE `id` take value.getId(), so an update never moves a row to
        // another id. OR ABORT makes a constraint violation fail the statement and undo its
        // changes.
        return "UPDATE OR ABORT `locations` SET `id` = ?,`street` = ?,`city` = ?,`state` = ?,`country` = ?,`zip` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`location_type_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationsModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getZip() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZip());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        stmt.bindDouble(9, value.getRadius());
        if (value.getLocationTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationTypeId());
        }
        // key for the WHERE clause
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insertLocation(LocationsModel location) {
    // setTransactionSuccessful is reached only if the insert returns normally. endTransaction in
    // finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationsModel.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(LocationsModel... locations) {
    __db.beginTransaction();
    try {
      // All the given locations are inserted in one transaction, so an exception on any of them
      // leaves none stored. An empty argument list inserts nothing and commits.
      __insertionAdapterOfLocationsModel.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLocation(LocationsModel locations) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, counted over rows whose id matched.
      // Updating id 7 when no row has id 7 returns 0 and throws nothing.
      _total += __updateAdapterOfLocationsModel.handle(locations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LocationsModel>> getLocations() {
    // The statement is built once per call to getLocations, but the query only runs when the
    // returned Single is subscribed, and it runs again on each subscription.
    final String _sql = "SELECT * FROM locations";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LocationsModel>>() {
      @Override
      public List<LocationsModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Positions are looked up by name because SELECT * fixes no column order in this code. A
          // column missing from the table throws IllegalArgumentException, and the Single fails
          // with it.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("zip");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("radius");
          final int _cursorIndexOfLocationTypeId = _cursor.getColumnIndexOrThrow("location_type_id");
          // The list is sized to the row count. An empty table gives an empty list as a successful
          // emission, not an error.
          final List<LocationsModel> _result = new ArrayList<LocationsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final double _tmpRadius;
            _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            final String _tmpLocationTypeId;
            _tmpLocationTypeId = _cursor.getString(_cursorIndexOfLocationTypeId);
            // The argument order must match LocationsModel's constructor parameters; swapping two
            // String columns here would compile but mix up fields.
            _item = new LocationsModel(_tmpId,_tmpStreet,_tmpCity,_tmpState,_tmpCountry,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpLocationTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a read throws, so the error reaches the subscriber
          // without leaving the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is garbage-collected, not
        // after each query, which is what lets the same Single be subscribed again.
        _statement.release();
      }
    });
  }
}
