/*
 * Defines the concrete local database: five tables (config, locations, promotions, users,
 * user_promotions) with their DDL, a schema check run after migrations, a wipe of every table, and
 * lazy getters for one DAO per table. createOpenHelper wraps a RoomOpenHelper delegate in the
 * SQLite open helper made by the configuration's factory, and the library then calls the delegate
 * to create, drop, validate and open the tables. On open the delegate stores the database handle
 * and starts the invalidation tracker, whose table list comes from createInvalidationTracker and
 * names the same five tables. The five DAO fields are shared by every thread and are each filled
 * at most once under this instance's lock.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.ConfigDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.ConfigDao_Impl;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.LocationsDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.LocationsDao_Impl;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.PromotionsDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.PromotionsDao_Impl;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserDao_Impl;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserPromotionsDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserPromotionsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies the hooks PokemonDatabase declares: the open helper, the invalidation tracker,
 * clearAllTables and the five DAO getters.
 */
public class PokemonDatabase_Impl extends PokemonDatabase {
  /**
   * Cached DAO, null until configDao first runs. It is volatile so that the unlocked null check in
   * the getter sees an instance fully built by another thread under the lock. The other four DAO
   * fields follow the same rule.
   */
  private volatile ConfigDao _configDao;

  private volatile LocationsDao _locationsDao;

  private volatile PromotionsDao _promotionsDao;

  private volatile UserDao _userDao;

  private volatile UserPromotionsDao _userPromotionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 handed to the Delegate is the schema version. The first string passed to
    // RoomOpenHelper after the delegate is the identity hash, which must equal the one
    // createAllTables writes into room_master_table. The second is an extra hash the helper also
    // accepts as a match.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so running it over tables
      // that already exist leaves them and their rows as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // config.id is AUTOINCREMENT, so SQLite keeps its counter in sqlite_sequence and does not
        // hand out an old id again, even after clearAllTables deletes every row. app_copyright is
        // the only other NOT NULL column, so an insert without it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_copyright` TEXT NOT NULL, `minimumAndroid` INTEGER, `suggestedAndroid` INTEGER, `googlePlayUrl` TEXT, `locations` TEXT, `promotions` TEXT, `privacyPolicy` TEXT, `termsOfService` TEXT, `ssoAuthorization` TEXT, `ssoLogin` TEXT, `ssoAccessToken` TEXT, `ssoProfile` TEXT, `ptcForgotUsername` TEXT, `ptcForgotPassword` TEXT, `ptcCreateAccount` TEXT, `customerSupport` TEXT)");
        // locations.id has no AUTOINCREMENT, so each row's id comes from the inserted value, and a
        // second row with the same id conflicts with the primary key. The address parts, radius
        // and location_type_id are NOT NULL, while latitude and longitude are nullable TEXT, not
        // numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `zip` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, `radius` REAL NOT NULL, `location_type_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // promotions.id is declared without NOT NULL, and validateMigration expects exactly that.
        // The has_ flags, disabled and is_first_time_reward are INTEGER columns. steps,
        // location_types, locations and concrete_locations are plain TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER, `name` TEXT, `description` TEXT, `hours_to_complete` INTEGER, `completion_attempts_allowed` INTEGER, `start_date` TEXT, `end_date` TEXT, `has_image_reward` INTEGER, `image_reward_url` TEXT, `image_reward_icon_url` TEXT, `image_reward_label` TEXT, `image_reward_preview_url` TEXT, `image_reward_back_of_card_url` TEXT, `has_secure_image_reward` INTEGER, `secure_image_reward_icon_url` TEXT, `secure_image_reward_url` TEXT, `secure_image_reward_preview_url` TEXT, `secure_image_reward_label` TEXT, `secure_image_reward_front_of_card_url` TEXT, `secure_image_reward_front_of_card_footer_url` TEXT, `secure_image_reward_back_of_card_url` TEXT, `has_camera_reward` INTEGER, `camera_reward_icon_url` TEXT, `camera_reward_url` TEXT, `camera_reward_label` TEXT, `camera_reward_preview_url` TEXT, `camera_reward_back_of_card_url` TEXT, `has_game_code_reward` INTEGER, `game_code_reward_icon_url` TEXT, `game_code_reward_url` TEXT, `game_code_reward_preview_url` TEXT, `game_code_reward_label` TEXT, `game_code_front_of_card_url` TEXT, `game_code_front_of_card_footer_url` TEXT, `game_code_back_of_card_url` TEXT, `card_overlay_color` TEXT, `flag_color_top` TEXT, `flag_color_bottom` TEXT, `active_color_top` TEXT, `active_color_bottom` TEXT, `steps` TEXT, `location_types` TEXT, `locations` TEXT, `dashboard_image` TEXT, `disabled` INTEGER, `is_first_time_reward` INTEGER, `concrete_locations` TEXT, PRIMARY KEY(`id`))");
        // users is keyed by guid, which cannot be null. Every other column, including the
        // promotions text, is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`guid` TEXT NOT NULL, `accepted_terms` INTEGER, `logged_in` INTEGER, `enabled_notifications` INTEGER, `promotions` TEXT, `number_of_celebrations` INTEGER, PRIMARY KEY(`guid`))");
        // user_promotions starts with ten columns of its own, followed by 47 columns that repeat
        // every promotions column, in the same order and type, with a promo_ prefix. A row can
        // therefore carry its own copy of the promotion fields next to promotion_id. No foreign
        // key ties promotion_id or user_guid to the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `promotion_id` INTEGER NOT NULL, `user_guid` TEXT NOT NULL, `current_step` INTEGER, `game_code` TEXT, `has_been_redeemed` INTEGER, `state` INTEGER, `completed_date` TEXT NOT NULL, `game_code_redeemed_count` INTEGER, `easy_redeem` INTEGER, `promo_id` INTEGER, `promo_name` TEXT, `promo_description` TEXT, `promo_hours_to_complete` INTEGER, `promo_completion_attempts_allowed` INTEGER, `promo_start_date` TEXT, `promo_end_date` TEXT, `promo_has_image_reward` INTEGER, `promo_image_reward_url` TEXT, `promo_image_reward_icon_url` TEXT, `promo_image_reward_label` TEXT, `promo_image_reward_preview_url` TEXT, `promo_image_reward_back_of_card_url` TEXT, `promo_has_secure_image_reward` INTEGER, `promo_secure_image_reward_icon_url` TEXT, `promo_secure_image_reward_url` TEXT, `promo_secure_image_reward_preview_url` TEXT, `promo_secure_image_reward_label` TEXT, `promo_secure_image_reward_front_of_card_url` TEXT, `promo_secure_image_reward_front_of_card_footer_url` TEXT, `promo_secure_image_reward_back_of_card_url` TEXT, `promo_has_camera_reward` INTEGER, `promo_camera_reward_icon_url` TEXT, `promo_camera_reward_url` TEXT, `promo_camera_reward_label` TEXT, `promo_camera_reward_preview_url` TEXT, `promo_camera_reward_back_of_card_url` TEXT, `promo_has_game_code_reward` INTEGER, `promo_game_code_reward_icon_url` TEXT, `promo_game_code_reward_url` TEXT, `promo_game_code_reward_preview_url` TEXT, `promo_game_code_reward_label` TEXT, `promo_game_code_front_of_card_url` TEXT, `promo_game_code_front_of_card_footer_url` TEXT, `promo_game_code_back_of_card_url` TEXT, `promo_card_overlay_color` TEXT, `promo_flag_color_top` TEXT, `promo_flag_color_bottom` TEXT, `promo_active_color_top` TEXT, `promo_active_color_bottom` TEXT, `promo_steps` TEXT, `promo_location_types` TEXT, `promo_locations` TEXT, `promo_dashboard_image` TEXT, `promo_disabled` INTEGER, `promo_is_first_time_reward` INTEGER, `promo_concrete_locations` TEXT)");
        // room_master_table holds the identity hash. It is created together with the entity
        // tables, so a fresh file carries the hash from its first open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, so running createAllTables again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0bf9969d90a64da4a8988eba6b25b666\")");
      }

      // Drops only the five entity tables; room_master_table stays, and createAllTables replaces
      // its hash row afterwards. IF EXISTS lets this run on a file where some of the tables were
      // never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `promotions`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_promotions`");
      }

      // Forwards creation to each registered callback in list order. The guard skips the loop when
      // no callback list is set.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle first, so that the tracker setup and the callbacks below run against a
        // database that is already recorded as open.
        mDatabase = _db;
        // The tracker is initialised on this connection before user callbacks run, so a callback
        // that touches the tables does so with tracking already in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table, in the order config, locations, promotions, users,
      // user_promotions, it builds the expected TableInfo from literal column definitions and
      // compares it with TableInfo.read of the real table. The first mismatch throws an
      // IllegalStateException carrying both layouts, and the tables after it are not checked.
      // These definitions and the CREATE statements above must be changed together.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each capacity equals that table's column count (17 for config). A Column takes the name,
        // the declared type, notNull, and the primary-key position: 1 marks the single key column
        // and 0 marks the rest.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(17);
        // Matches `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`: type INTEGER, notNull true,
        // position 1. AUTOINCREMENT is not part of a Column, so it is not compared.
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConfig.put("app_copyright", new TableInfo.Column("app_copyright", "TEXT", true, 0));
        _columnsConfig.put("minimumAndroid", new TableInfo.Column("minimumAndroid", "INTEGER", false, 0));
        _columnsConfig.put("suggestedAndroid", new TableInfo.Column("suggestedAndroid", "INTEGER", false, 0));
        _columnsConfig.put("googlePlayUrl", new TableInfo.Column("googlePlayUrl", "TEXT", false, 0));
        _columnsConfig.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
        _columnsConfig.put("promotions", new TableInfo.Column("promotions", "TEXT", false, 0));
        _columnsConfig.put("privacyPolicy", new TableInfo.Column("privacyPolicy", "TEXT", false, 0));
        _columnsConfig.put("termsOfService", new TableInfo.Column("termsOfService", "TEXT", false, 0));
        _columnsConfig.put("ssoAuthorization", new TableInfo.Column("ssoAuthorization", "TEXT", false, 0));
        _columnsConfig.put("ssoLogin", new TableInfo.Column("ssoLogin", "TEXT", false, 0));
        _columnsConfig.put("ssoAccessToken", new TableInfo.Column("ssoAccessToken", "TEXT", false, 0));
        _columnsConfig.put("ssoProfile", new TableInfo.Column("ssoProfile", "TEXT", false, 0));
        _columnsConfig.put("ptcForgotUsername", new TableInfo.Column("ptcForgotUsername", "TEXT", false, 0));
        _columnsConfig.put("ptcForgotPassword", new TableInfo.Column("ptcForgotPassword", "TEXT", false, 0));
        _columnsConfig.put("ptcCreateAccount", new TableInfo.Column("ptcCreateAccount", "TEXT", false, 0));
        _columnsConfig.put("customerSupport", new TableInfo.Column("customerSupport", "TEXT", false, 0));
        // Empty foreign-key and index sets: none of the five expected tables declares either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        // Reads the live table's layout from the migrated file. The equals call below compares it
        // field by field with the expected info built above.
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        // Any difference in a column's type, nullability or key position fails the check. For
        // example, adding NOT NULL to one CREATE statement without flipping the matching notNull
        // here breaks every migrated open.
        if (! _infoConfig.equals(_existingConfig)) {
          // The message names the table and the model class it maps to, then prints the expected
          // and found layouts, so the differing column can be spotted by comparing the two.
          throw new IllegalStateException("Migration didn't properly handle config(com.bralerex.pokemonpass.domain.model.ConfigModel).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // locations: ten columns. radius is the only REAL column, and id is NOT NULL here, unlike
        // the keys of promotions and user_promotions.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(10);
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocations.put("street", new TableInfo.Column("street", "TEXT", true, 0));
        _columnsLocations.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsLocations.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsLocations.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsLocations.put("zip", new TableInfo.Column("zip", "TEXT", true, 0));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsLocations.put("radius", new TableInfo.Column("radius", "REAL", true, 0));
        _columnsLocations.put("location_type_id", new TableInfo.Column("location_type_id", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.bralerex.pokemonpass.domain.model.LocationsModel).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // promotions: 47 columns, all expected nullable, including the key.
        final HashMap<String, TableInfo.Column> _columnsPromotions = new HashMap<String, TableInfo.Column>(47);
        // notNull is false even for the key, because the CREATE statement omits NOT NULL on id.
        // Changing either side alone fails validation.
        _columnsPromotions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPromotions.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPromotions.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPromotions.put("hours_to_complete", new TableInfo.Column("hours_to_complete", "INTEGER", false, 0));
        _columnsPromotions.put("completion_attempts_allowed", new TableInfo.Column("completion_attempts_allowed", "INTEGER", false, 0));
        _columnsPromotions.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsPromotions.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsPromotions.put("has_image_reward", new TableInfo.Column("has_image_reward", "INTEGER", false, 0));
        _columnsPromotions.put("image_reward_url", new TableInfo.Column("image_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_icon_url", new TableInfo.Column("image_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_label", new TableInfo.Column("image_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_preview_url", new TableInfo.Column("image_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_back_of_card_url", new TableInfo.Column("image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_secure_image_reward", new TableInfo.Column("has_secure_image_reward", "INTEGER", false, 0));
        _columnsPromotions.put("secure_image_reward_icon_url", new TableInfo.Column("secure_image_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_url", new TableInfo.Column("secure_image_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_preview_url", new TableInfo.Column("secure_image_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_label", new TableInfo.Column("secure_image_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_front_of_card_url", new TableInfo.Column("secure_image_reward_front_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_front_of_card_footer_url", new TableInfo.Column("secure_image_reward_front_of_card_footer_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_back_of_card_url", new TableInfo.Column("secure_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_camera_reward", new TableInfo.Column("has_camera_reward", "INTEGER", false, 0));
        _columnsPromotions.put("camera_reward_icon_url", new TableInfo.Column("camera_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_url", new TableInfo.Column("camera_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_label", new TableInfo.Column("camera_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_preview_url", new TableInfo.Column("camera_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_back_of_card_url", new TableInfo.Column("camera_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_game_code_reward", new TableInfo.Column("has_game_code_reward", "INTEGER", false, 0));
        _columnsPromotions.put("game_code_reward_icon_url", new TableInfo.Column("game_code_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_url", new TableInfo.Column("game_code_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_preview_url", new TableInfo.Column("game_code_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_label", new TableInfo.Column("game_code_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("game_code_front_of_card_url", new TableInfo.Column("game_code_front_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_front_of_card_footer_url", new TableInfo.Column("game_code_front_of_card_footer_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_back_of_card_url", new TableInfo.Column("game_code_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("card_overlay_color", new TableInfo.Column("card_overlay_color", "TEXT", false, 0));
        _columnsPromotions.put("flag_color_top", new TableInfo.Column("flag_color_top", "TEXT", false, 0));
        _columnsPromotions.put("flag_color_bottom", new TableInfo.Column("flag_color_bottom", "TEXT", false, 0));
        _columnsPromotions.put("active_color_top", new TableInfo.Column("active_color_top", "TEXT", false, 0));
        _columnsPromotions.put("active_color_bottom", new TableInfo.Column("active_color_bottom", "TEXT", false, 0));
        _columnsPromotions.put("steps", new TableInfo.Column("steps", "TEXT", false, 0));
        _columnsPromotions.put("location_types", new TableInfo.Column("location_types", "TEXT", false, 0));
        _columnsPromotions.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
        _columnsPromotions.put("dashboard_image", new TableInfo.Column("dashboard_image", "TEXT", false, 0));
        _columnsPromotions.put("disabled", new TableInfo.Column("disabled", "INTEGER", false, 0));
        _columnsPromotions.put("is_first_time_reward", new TableInfo.Column("is_first_time_reward", "INTEGER", false, 0));
        _columnsPromotions.put("concrete_locations", new TableInfo.Column("concrete_locations", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotions = new TableInfo("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions);
        final TableInfo _existingPromotions = TableInfo.read(_db, "promotions");
        if (! _infoPromotions.equals(_existingPromotions)) {
          throw new IllegalStateException("Migration didn't properly handle promotions(com.bralerex.pokemonpass.domain.model.Promotion).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions);
        }
        // users: six columns, where only guid is expected NOT NULL and is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsUsers.put("guid", new TableInfo.Column("guid", "TEXT", true, 1));
        _columnsUsers.put("accepted_terms", new TableInfo.Column("accepted_terms", "INTEGER", false, 0));
        _columnsUsers.put("logged_in", new TableInfo.Column("logged_in", "INTEGER", false, 0));
        _columnsUsers.put("enabled_notifications", new TableInfo.Column("enabled_notifications", "INTEGER", false, 0));
        _columnsUsers.put("promotions", new TableInfo.Column("promotions", "TEXT", false, 0));
        _columnsUsers.put("number_of_celebrations", new TableInfo.Column("number_of_celebrations", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.bralerex.pokemonpass.domain.model.UserModel).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // user_promotions: 57 columns, made up of the 10 own columns plus the 47 promo_ copies.
        final HashMap<String, TableInfo.Column> _columnsUserPromotions = new HashMap<String, TableInfo.Column>(57);
        // The AUTOINCREMENT key has no NOT NULL in its CREATE statement, so it is expected with
        // notNull false, like promotions.id.
        _columnsUserPromotions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // promotion_id, user_guid and completed_date are the only NOT NULL columns besides none at
        // all on the key. A null in any of them is rejected at insert time.
        _columnsUserPromotions.put("promotion_id", new TableInfo.Column("promotion_id", "INTEGER", true, 0));
        _columnsUserPromotions.put("user_guid", new TableInfo.Column("user_guid", "TEXT", true, 0));
        _columnsUserPromotions.put("current_step", new TableInfo.Column("current_step", "INTEGER", false, 0));
        _columnsUserPromotions.put("game_code", new TableInfo.Column("game_code", "TEXT", false, 0));
        _columnsUserPromotions.put("has_been_redeemed", new TableInfo.Column("has_been_redeemed", "INTEGER", false, 0));
        _columnsUserPromotions.put("state", new TableInfo.Column("state", "INTEGER", false, 0));
        _columnsUserPromotions.put("completed_date", new TableInfo.Column("completed_date", "TEXT", true, 0));
        _columnsUserPromotions.put("game_code_redeemed_count", new TableInfo.Column("game_code_redeemed_count", "INTEGER", false, 0));
        _columnsUserPromotions.put("easy_redeem", new TableInfo.Column("easy_redeem", "INTEGER", false, 0));
        // From here on each entry mirrors a promotions entry with the promo_ prefix and the same
        // type and nullability. Each list is checked only against its own table, so a change to
        // one map does not carry over to the other.
        _columnsUserPromotions.put("promo_id", new TableInfo.Column("promo_id", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_name", new TableInfo.Column("promo_name", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_description", new TableInfo.Column("promo_description", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_hours_to_complete", new TableInfo.Column("promo_hours_to_complete", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_completion_attempts_allowed", new TableInfo.Column("promo_completion_attempts_allowed", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_start_date", new TableInfo.Column("promo_start_date", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_end_date", new TableInfo.Column("promo_end_date", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_image_reward", new TableInfo.Column("promo_has_image_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_image_reward_url", new TableInfo.Column("promo_image_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_icon_url", new TableInfo.Column("promo_image_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_label", new TableInfo.Column("promo_image_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_preview_url", new TableInfo.Column("promo_image_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_back_of_card_url", new TableInfo.Column("promo_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_secure_image_reward", new TableInfo.Column("promo_has_secure_image_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_icon_url", new TableInfo.Column("promo_secure_image_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_url", new TableInfo.Column("promo_secure_image_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_preview_url", new TableInfo.Column("promo_secure_image_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_label", new TableInfo.Column("promo_secure_image_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_front_of_card_url", new TableInfo.Column("promo_secure_image_reward_front_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_front_of_card_footer_url", new TableInfo.Column("promo_secure_image_reward_front_of_card_footer_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_back_of_card_url", new TableInfo.Column("promo_secure_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_camera_reward", new TableInfo.Column("promo_has_camera_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_icon_url", new TableInfo.Column("promo_camera_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_url", new TableInfo.Column("promo_camera_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_label", new TableInfo.Column("promo_camera_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_preview_url", new TableInfo.Column("promo_camera_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_back_of_card_url", new TableInfo.Column("promo_camera_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_game_code_reward", new TableInfo.Column("promo_has_game_code_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_icon_url", new TableInfo.Column("promo_game_code_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_url", new TableInfo.Column("promo_game_code_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_preview_url", new TableInfo.Column("promo_game_code_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_label", new TableInfo.Column("promo_game_code_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_front_of_card_url", new TableInfo.Column("promo_game_code_front_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_front_of_card_footer_url", new TableInfo.Column("promo_game_code_front_of_card_footer_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_back_of_card_url", new TableInfo.Column("promo_game_code_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_card_overlay_color", new TableInfo.Column("promo_card_overlay_color", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_flag_color_top", new TableInfo.Column("promo_flag_color_top", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_flag_color_bottom", new TableInfo.Column("promo_flag_color_bottom", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_active_color_top", new TableInfo.Column("promo_active_color_top", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_active_color_bottom", new TableInfo.Column("promo_active_color_bottom", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_steps", new TableInfo.Column("promo_steps", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_location_types", new TableInfo.Column("promo_location_types", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_locations", new TableInfo.Column("promo_locations", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_dashboard_image", new TableInfo.Column("promo_dashboard_image", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_disabled", new TableInfo.Column("promo_disabled", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_is_first_time_reward", new TableInfo.Column("promo_is_first_time_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_concrete_locations", new TableInfo.Column("promo_concrete_locations", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPromotions = new TableInfo("user_promotions", _columnsUserPromotions, _foreignKeysUserPromotions, _indicesUserPromotions);
        final TableInfo _existingUserPromotions = TableInfo.read(_db, "user_promotions");
        // Last of the five checks. Passing it means every table matched, and the method returns
        // without effect.
        if (! _infoUserPromotions.equals(_existingUserPromotions)) {
          throw new IllegalStateException("Migration didn't properly handle user_promotions(com.bralerex.pokemonpass.domain.model.UserPromotion).\n"
                  + " Expected:\n" + _infoUserPromotions + "\n"
                  + " Found:\n" + _existingUserPromotions);
        }
      }
    }, "0bf9969d90a64da4a8988eba6b25b666", "78e97d651601231b69d7e913bb782171");
    // The RoomOpenHelper built above becomes the callback of the SQLite helper, so create, upgrade
    // and open events on the file reach the delegate. The file name is taken from the
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory carried in the configuration builds the helper that is actually returned. This
    // class keeps no reference to it beyond the return.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches these five entity table names. A table added to createAllTables but left
   * out of this list would not be reported to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "config","locations","promotions","users","user_promotions");
  }

  /**
   * Empties all five tables in one transaction, then checkpoints the write-ahead log and compacts
   * the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread before any work starts, since the deletes, checkpoint and
    // VACUUM all block on disk I/O.
    super.assertNotMainThread();
    // Uses the writable database from the open helper, which may open the file if it is not open
    // yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction. Either all tables end up empty, or, if any DELETE
      // throws, none of them change.
      super.beginTransaction();
      // No foreign keys are declared, so the order of the deletes does not matter for constraint
      // checks. The AUTOINCREMENT counters in sqlite_sequence are left as they are.
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `promotions`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_promotions`");
      // Marked successful only after all five deletes. An exception before this point leaves the
      // transaction unmarked, and endTransaction then rolls it back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both paths. The checkpoint and the VACUUM check below also run after a failed
      // delete, while the original exception still propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The check skips it while this connection is
      // still inside an enclosing transaction, for example when clearAllTables is called from
      // within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The fast path returns the volatile field without locking. Only
   * callers that see null take the lock on this instance, and the second null check inside stops
   * two such threads from building two DAOs.
   */
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      // The monitor is this database object, the same one used by the other four getters, so first
      // calls to different getters briefly wait on each other.
      synchronized(this) {
        if(_configDao == null) {
          // The DAO is constructed with this database, so its queries run through this instance's
          // open helper and invalidation tracker.
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  /**
   * Same double-checked pattern as configDao, guarding _locationsDao. After the first call, every
   * caller gets the same instance.
   */
  @Override
  public LocationsDao locationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDao_Impl(this);
        }
        return _locationsDao;
      }
    }
  }

  /**
   * Same double-checked pattern as configDao, guarding _promotionsDao. After the first call, every
   * caller gets the same instance.
   */
  @Override
  public PromotionsDao promotionsDao() {
    if (_promotionsDao != null) {
      return _promotionsDao;
    } else {
      synchronized(this) {
        if(_promotionsDao == null) {
          _promotionsDao = new PromotionsDao_Impl(this);
        }
        return _promotionsDao;
      }
    }
  }

  /**
   * Same double-checked pattern as configDao, guarding _userDao. After the first call, every
   * caller gets the same instance.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked pattern as configDao, guarding _userPromotionsDao. After the first call,
   * every caller gets the same instance.
   */
  @Override
  public UserPromotionsDao userPromotionsDao() {
    if (_userPromotionsDao != null) {
      return _userPromotionsDao;
    } else {
      synchronized(this) {
        if(_userPromotionsDao == null) {
          _userPromotionsDao = new UserPromotionsDao_Impl(this);
        }
        return _userPromotionsDao;
      }
    }
  }
}
