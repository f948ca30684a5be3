package com.bralerex.pokemonpass.infrastructure.network.repository.local;

import android.arch.b.b.e_2;
import android.arch.b.b.i;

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
 * The concrete database for five tables: `config`, `locations`, `promotions`, `users` and
 * `user_promotions`. It defines their SQL, checks their shape after migrations, and hands out one
 * lazily built DAO of each kind.
 */
public class PokemonDatabase_Impl extends PokemonDatabase {
  /**
   * Volatile, so that a DAO published by one thread inside the lock is seen fully built by others
   * on the unlocked fast path.
   */
  private volatile ConfigDao _configDao;

  private volatile LocationsDao _locationsDao;

  private volatile PromotionsDao _promotionsDao;

  private volatile UserDao _userDao;

  private volatile UserPromotionsDao _userPromotionsDao;

  @Override
  protected android.arch.b.a.c_2 createOpenHelper(android.arch.b.b.a_2 configuration) {
    // Schema version 8. Raise it whenever a table, column, nullability or key below changes.
    // Reopening an existing file under an unchanged version skips validation of the new shape.
    final i _openHelper = new i(configuration, new i.a_2(8) {
      @Override
      public void createAllTables(android.arch.b.a.b_2 _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // `config` rows get their id from AUTOINCREMENT. `app_copyright` is the only required text
        // column.
        _db.c("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_copyright` TEXT NOT NULL, `minimumAndroid` INTEGER, `suggestedAndroid` INTEGER, `googlePlayUrl` TEXT, `locations` TEXT, `promotions` TEXT, `privacyPolicy` TEXT, `termsOfService` TEXT, `ssoAuthorization` TEXT, `ssoLogin` TEXT, `ssoAccessToken` TEXT, `ssoProfile` TEXT, `ptcForgotUsername` TEXT, `ptcForgotPassword` TEXT, `ptcCreateAccount` TEXT, `customerSupport` TEXT)");
        // The id has no AUTOINCREMENT, so callers must supply it. Inserting an id that already
        // exists conflicts on the primary key.
        _db.c("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `zip` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, `radius` REAL NOT NULL, `location_type_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER, `name` TEXT, `description` TEXT, `hours_to_complete` INTEGER, `completion_attempts_allowed` INTEGER, `start_date` TEXT, `end_date` TEXT, `has_image_reward` INTEGER, `image_reward_url` TEXT, `image_reward_icon_url` TEXT, `image_reward_label` TEXT, `image_reward_preview_url` TEXT, `image_reward_back_of_card_url` TEXT, `has_secure_image_reward` INTEGER, `secure_image_reward_icon_url` TEXT, `secure_image_reward_url` TEXT, `secure_image_reward_preview_url` TEXT, `secure_image_reward_label` TEXT, `secure_image_reward_front_of_card_url` TEXT, `secure_image_reward_front_of_card_footer_url` TEXT, `secure_image_reward_back_of_card_url` TEXT, `has_camera_reward` INTEGER, `camera_reward_icon_url` TEXT, `camera_reward_url` TEXT, `camera_reward_label` TEXT, `camera_reward_preview_url` TEXT, `camera_reward_back_of_card_url` TEXT, `has_game_code_reward` INTEGER, `game_code_reward_icon_url` TEXT, `game_code_reward_url` TEXT, `game_code_reward_preview_url` TEXT, `game_code_reward_label` TEXT, `game_code_front_of_card_url` TEXT, `game_code_front_of_card_footer_url` TEXT, `game_code_back_of_card_url` TEXT, `card_overlay_color` TEXT, `flag_color_top` TEXT, `flag_color_bottom` TEXT, `active_color_top` TEXT, `active_color_bottom` TEXT, `steps` TEXT, `location_types` TEXT, `locations` TEXT, `dashboard_image` TEXT, `disabled` INTEGER, `is_first_time_reward` INTEGER, `concrete_locations` TEXT, PRIMARY KEY(`id`))");
        // Users are keyed by the text guid, which must be non-null. The other columns may be NULL.
        _db.c("CREATE TABLE IF NOT EXISTS `users` (`guid` TEXT NOT NULL, `accepted_terms` INTEGER, `logged_in` INTEGER, `enabled_notifications` INTEGER, `promotions` TEXT, `number_of_celebrations` INTEGER, PRIMARY KEY(`guid`))");
        // Besides the user's progress, this table repeats every promotions column with a promo_
        // prefix. A column added to `promotions` therefore needs its promo_ counterpart here and
        // in validateMigration, or the two tables drift apart. `promotion_id`, `user_guid` and
        // `completed_date` are the only NOT NULL columns, so inserts without them fail.
        _db.c("CREATE TABLE IF NOT EXISTS `user_promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `promotion_id` INTEGER NOT NULL, `user_guid` TEXT NOT NULL, `current_step` INTEGER, `game_code` TEXT, `has_been_redeemed` INTEGER, `state` INTEGER, `completed_date` TEXT NOT NULL, `game_code_redeemed_count` INTEGER, `easy_redeem` INTEGER, `promo_id` INTEGER, `promo_name` TEXT, `promo_description` TEXT, `promo_hours_to_complete` INTEGER, `promo_completion_attempts_allowed` INTEGER, `promo_start_date` TEXT, `promo_end_date` TEXT, `promo_has_image_reward` INTEGER, `promo_image_reward_url` TEXT, `promo_image_reward_icon_url` TEXT, `promo_image_reward_label` TEXT, `promo_image_reward_preview_url` TEXT, `promo_image_reward_back_of_card_url` TEXT, `promo_has_secure_image_reward` INTEGER, `promo_secure_image_reward_icon_url` TEXT, `promo_secure_image_reward_url` TEXT, `promo_secure_image_reward_preview_url` TEXT, `promo_secure_image_reward_label` TEXT, `promo_secure_image_reward_front_of_card_url` TEXT, `promo_secure_image_reward_front_of_card_footer_url` TEXT, `promo_secure_image_reward_back_of_card_url` TEXT, `promo_has_camera_reward` INTEGER, `promo_camera_reward_icon_url` TEXT, `promo_camera_reward_url` TEXT, `promo_camera_reward_label` TEXT, `promo_camera_reward_preview_url` TEXT, `promo_camera_reward_back_of_card_url` TEXT, `promo_has_game_code_reward` INTEGER, `promo_game_code_reward_icon_url` TEXT, `promo_game_code_reward_url` TEXT, `promo_game_code_reward_preview_url` TEXT, `promo_game_code_reward_label` TEXT, `promo_game_code_front_of_card_url` TEXT, `promo_game_code_front_of_card_footer_url` TEXT, `promo_game_code_back_of_card_url` TEXT, `promo_card_overlay_color` TEXT, `promo_flag_color_top` TEXT, `promo_flag_color_bottom` TEXT, `promo_active_color_top` TEXT, `promo_active_color_bottom` TEXT, `promo_steps` TEXT, `promo_location_types` TEXT, `promo_locations` TEXT, `promo_dashboard_image` TEXT, `promo_disabled` INTEGER, `promo_is_first_time_reward` INTEGER, `promo_concrete_locations` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first string passed to the helper at the end of the
        // open-helper definition. Whenever any CREATE statement above changes, both copies must
        // change together, and the version number must be raised. The fixed row id 42 with INSERT
        // OR REPLACE keeps exactly one row in room_master_table, however often this runs.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0bf9969d90a64da4a8988eba6b25b666\")");
      }

      @Override
      public void dropAllTables(android.arch.b.a.b_2 _db) {
        // Only the five data tables are dropped. room_master_table stays, and createAllTables
        // replaces its single row afterwards.
        _db.c("DROP TABLE IF EXISTS `config`");
        _db.c("DROP TABLE IF EXISTS `locations`");
        _db.c("DROP TABLE IF EXISTS `promotions`");
        _db.c("DROP TABLE IF EXISTS `users`");
        _db.c("DROP TABLE IF EXISTS `user_promotions`");
      }

      @Override
      protected void onCreate(android.arch.b.a.b_2 _db) {
        // mCallbacks may be null when none were registered, so it is checked before iterating. The
        // size is read once, so a callback added during the loop is not run this time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(android.arch.b.a.b_2 _db) {
        // The database is stored before the invalidation tracker is set up and before any
        // callbacks run. This ordering lets both of them rely on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      // Checks each of the five tables against the shape declared in createAllTables and throws on
      // the first table that differs. Every entry here must be kept in step with its CREATE
      // statement, or every open after a migration fails.
      @Override
      protected void validateMigration(android.arch.b.a.b_2 _db) {
        // The capacity 17 equals the number of `config` columns put below. Adding a column means
        // another put here and a matching column in the CREATE statement.
        final HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsConfig = new HashMap<String, android.arch.b.b.b.b_2.a_2>(17);
        // Each entry mirrors its column in the `config` CREATE statement. The flag is true exactly
        // where the column is NOT NULL. The last number is 1 only for the primary-key column and 0
        // for all others.
        _columnsConfig.put("id", new android.arch.b.b.b.b_2.a_2("id", "INTEGER", true, 1));
        _columnsConfig.put("app_copyright", new android.arch.b.b.b.b_2.a_2("app_copyright", "TEXT", true, 0));
        _columnsConfig.put("minimumAndroid", new android.arch.b.b.b.b_2.a_2("minimumAndroid", "INTEGER", false, 0));
        _columnsConfig.put("suggestedAndroid", new android.arch.b.b.b.b_2.a_2("suggestedAndroid", "INTEGER", false, 0));
        _columnsConfig.put("googlePlayUrl", new android.arch.b.b.b.b_2.a_2("googlePlayUrl", "TEXT", false, 0));
        _columnsConfig.put("locations", new android.arch.b.b.b.b_2.a_2("locations", "TEXT", false, 0));
        _columnsConfig.put("promotions", new android.arch.b.b.b.b_2.a_2("promotions", "TEXT", false, 0));
        _columnsConfig.put("privacyPolicy", new android.arch.b.b.b.b_2.a_2("privacyPolicy", "TEXT", false, 0));
        _columnsConfig.put("termsOfService", new android.arch.b.b.b.b_2.a_2("termsOfService", "TEXT", false, 0));
        _columnsConfig.put("ssoAuthorization", new android.arch.b.b.b.b_2.a_2("ssoAuthorization", "TEXT", false, 0));
        _columnsConfig.put("ssoLogin", new android.arch.b.b.b.b_2.a_2("ssoLogin", "TEXT", false, 0));
        _columnsConfig.put("ssoAccessToken", new android.arch.b.b.b.b_2.a_2("ssoAccessToken", "TEXT", false, 0));
        _columnsConfig.put("ssoProfile", new android.arch.b.b.b.b_2.a_2("ssoProfile", "TEXT", false, 0));
        _columnsConfig.put("ptcForgotUsername", new android.arch.b.b.b.b_2.a_2("ptcForgotUsername", "TEXT", false, 0));
        _columnsConfig.put("ptcForgotPassword", new android.arch.b.b.b.b_2.a_2("ptcForgotPassword", "TEXT", false, 0));
        _columnsConfig.put("ptcCreateAccount", new android.arch.b.b.b.b_2.a_2("ptcCreateAccount", "TEXT", false, 0));
        _columnsConfig.put("customerSupport", new android.arch.b.b.b.b_2.a_2("customerSupport", "TEXT", false, 0));
        // No foreign keys or indices are declared, so the table on disk must have none either. An
        // index added only by a migration would make the check below throw.
        final HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysConfig = new HashSet<android.arch.b.b.b.b_2.b_3>(0);
        final HashSet<android.arch.b.b.b.b_2.d_2> _indicesConfig = new HashSet<android.arch.b.b.b.b_2.d_2>(0);
        final android.arch.b.b.b.b_2 _infoConfig = new android.arch.b.b.b.b_2("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final android.arch.b.b.b.b_2 _existingConfig = android.arch.b.b.b.b_2.a(_db, "config");
        // equals compares columns (name, type, NOT NULL, primary-key position), foreign keys and
        // indices. Any difference, including an extra or missing column in the file on disk,
        // throws and stops the database from opening. The message prints both sides so the
        // mismatch can be read off directly.
        if (! _infoConfig.equals(_existingConfig)) {
          throw new IllegalStateException("Migration didn't properly handle config(com.bralerex.pokemonpass.domain.model.ConfigModel).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        final HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsLocations = new HashMap<String, android.arch.b.b.b.b_2.a_2>(10);
        _columnsLocations.put("id", new android.arch.b.b.b.b_2.a_2("id", "INTEGER", true, 1));
        _columnsLocations.put("street", new android.arch.b.b.b.b_2.a_2("street", "TEXT", true, 0));
        _columnsLocations.put("city", new android.arch.b.b.b.b_2.a_2("city", "TEXT", true, 0));
        _columnsLocations.put("state", new android.arch.b.b.b.b_2.a_2("state", "TEXT", true, 0));
        _columnsLocations.put("country", new android.arch.b.b.b.b_2.a_2("country", "TEXT", true, 0));
        _columnsLocations.put("zip", new android.arch.b.b.b.b_2.a_2("zip", "TEXT", true, 0));
        _columnsLocations.put("latitude", new android.arch.b.b.b.b_2.a_2("latitude", "TEXT", false, 0));
        _columnsLocations.put("longitude", new android.arch.b.b.b.b_2.a_2("longitude", "TEXT", false, 0));
        _columnsLocations.put("radius", new android.arch.b.b.b.b_2.a_2("radius", "REAL", true, 0));
        _columnsLocations.put("location_type_id", new android.arch.b.b.b.b_2.a_2("location_type_id", "TEXT", true, 0));
        final HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysLocations = new HashSet<android.arch.b.b.b.b_2.b_3>(0);
        final HashSet<android.arch.b.b.b.b_2.d_2> _indicesLocations = new HashSet<android.arch.b.b.b.b_2.d_2>(0);
        final android.arch.b.b.b.b_2 _infoLocations = new android.arch.b.b.b.b_2("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final android.arch.b.b.b.b_2 _existingLocations = android.arch.b.b.b.b_2.a(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.bralerex.pokemonpass.domain.model.LocationsModel).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // 47 entries, one per `promotions` column. Every column except the key is nullable, so
        // absent fields from a promotion are stored as NULL rather than rejected.
        final HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsPromotions = new HashMap<String, android.arch.b.b.b.b_2.a_2>(47);
        // The id is the primary key but not NOT NULL, matching `id INTEGER` without NOT NULL in
        // the CREATE statement. Setting this flag to true would make validation fail against
        // existing files.
        _columnsPromotions.put("id", new android.arch.b.b.b.b_2.a_2("id", "INTEGER", false, 1));
        _columnsPromotions.put("name", new android.arch.b.b.b.b_2.a_2("name", "TEXT", false, 0));
        _columnsPromotions.put("description", new android.arch.b.b.b.b_2.a_2("description", "TEXT", false, 0));
        _columnsPromotions.put("hours_to_complete", new android.arch.b.b.b.b_2.a_2("hours_to_complete", "INTEGER", false, 0));
        _columnsPromotions.put("completion_attempts_allowed", new android.arch.b.b.b.b_2.a_2("completion_attempts_allowed", "INTEGER", false, 0));
        _columnsPromotions.put("start_date", new android.arch.b.b.b.b_2.a_2("start_date", "TEXT", false, 0));
        _columnsPromotions.put("end_date", new android.arch.b.b.b.b_2.a_2("end_date", "TEXT", false, 0));
        _columnsPromotions.put("has_image_reward", new android.arch.b.b.b.b_2.a_2("has_image_reward", "INTEGER", false, 0));
        _columnsPromotions.put("image_reward_url", new android.arch.b.b.b.b_2.a_2("image_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_icon_url", new android.arch.b.b.b.b_2.a_2("image_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_label", new android.arch.b.b.b.b_2.a_2("image_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_preview_url", new android.arch.b.b.b.b_2.a_2("image_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("image_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_secure_image_reward", new android.arch.b.b.b.b_2.a_2("has_secure_image_reward", "INTEGER", false, 0));
        _columnsPromotions.put("secure_image_reward_icon_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_preview_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_label", new android.arch.b.b.b.b_2.a_2("secure_image_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_front_of_card_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_front_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_front_of_card_footer_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_front_of_card_footer_url", "TEXT", false, 0));
        _columnsPromotions.put("secure_image_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("secure_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_camera_reward", new android.arch.b.b.b.b_2.a_2("has_camera_reward", "INTEGER", false, 0));
        _columnsPromotions.put("camera_reward_icon_url", new android.arch.b.b.b.b_2.a_2("camera_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_url", new android.arch.b.b.b.b_2.a_2("camera_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_label", new android.arch.b.b.b.b_2.a_2("camera_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_preview_url", new android.arch.b.b.b.b_2.a_2("camera_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("camera_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("camera_reward_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("has_game_code_reward", new android.arch.b.b.b.b_2.a_2("has_game_code_reward", "INTEGER", false, 0));
        _columnsPromotions.put("game_code_reward_icon_url", new android.arch.b.b.b.b_2.a_2("game_code_reward_icon_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_url", new android.arch.b.b.b.b_2.a_2("game_code_reward_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_preview_url", new android.arch.b.b.b.b_2.a_2("game_code_reward_preview_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_reward_label", new android.arch.b.b.b.b_2.a_2("game_code_reward_label", "TEXT", false, 0));
        _columnsPromotions.put("game_code_front_of_card_url", new android.arch.b.b.b.b_2.a_2("game_code_front_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_front_of_card_footer_url", new android.arch.b.b.b.b_2.a_2("game_code_front_of_card_footer_url", "TEXT", false, 0));
        _columnsPromotions.put("game_code_back_of_card_url", new android.arch.b.b.b.b_2.a_2("game_code_back_of_card_url", "TEXT", false, 0));
        _columnsPromotions.put("card_overlay_color", new android.arch.b.b.b.b_2.a_2("card_overlay_color", "TEXT", false, 0));
        _columnsPromotions.put("flag_color_top", new android.arch.b.b.b.b_2.a_2("flag_color_top", "TEXT", false, 0));
        _columnsPromotions.put("flag_color_bottom", new android.arch.b.b.b.b_2.a_2("flag_color_bottom", "TEXT", false, 0));
        _columnsPromotions.put("active_color_top", new android.arch.b.b.b.b_2.a_2("active_color_top", "TEXT", false, 0));
        _columnsPromotions.put("active_color_bottom", new android.arch.b.b.b.b_2.a_2("active_color_bottom", "TEXT", false, 0));
        _columnsPromotions.put("steps", new android.arch.b.b.b.b_2.a_2("steps", "TEXT", false, 0));
        _columnsPromotions.put("location_types", new android.arch.b.b.b.b_2.a_2("location_types", "TEXT", false, 0));
        _columnsPromotions.put("locations", new android.arch.b.b.b.b_2.a_2("locations", "TEXT", false, 0));
        _columnsPromotions.put("dashboard_image", new android.arch.b.b.b.b_2.a_2("dashboard_image", "TEXT", false, 0));
        _columnsPromotions.put("disabled", new android.arch.b.b.b.b_2.a_2("disabled", "INTEGER", false, 0));
        _columnsPromotions.put("is_first_time_reward", new android.arch.b.b.b.b_2.a_2("is_first_time_reward", "INTEGER", false, 0));
        _columnsPromotions.put("concrete_locations", new android.arch.b.b.b.b_2.a_2("concrete_locations", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysPromotions = new HashSet<android.arch.b.b.b.b_2.b_3>(0);
        final HashSet<android.arch.b.b.b.b_2.d_2> _indicesPromotions = new HashSet<android.arch.b.b.b.b_2.d_2>(0);
        final android.arch.b.b.b.b_2 _infoPromotions = new android.arch.b.b.b.b_2("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions);
        final android.arch.b.b.b.b_2 _existingPromotions = android.arch.b.b.b.b_2.a(_db, "promotions");
        if (! _infoPromotions.equals(_existingPromotions)) {
          throw new IllegalStateException("Migration didn't properly handle promotions(com.bralerex.pokemonpass.domain.model.Promotion).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions);
        }
        final HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsUsers = new HashMap<String, android.arch.b.b.b.b_2.a_2>(6);
        _columnsUsers.put("guid", new android.arch.b.b.b.b_2.a_2("guid", "TEXT", true, 1));
        _columnsUsers.put("accepted_terms", new android.arch.b.b.b.b_2.a_2("accepted_terms", "INTEGER", false, 0));
        _columnsUsers.put("logged_in", new android.arch.b.b.b.b_2.a_2("logged_in", "INTEGER", false, 0));
        _columnsUsers.put("enabled_notifications", new android.arch.b.b.b.b_2.a_2("enabled_notifications", "INTEGER", false, 0));
        _columnsUsers.put("promotions", new android.arch.b.b.b.b_2.a_2("promotions", "TEXT", false, 0));
        _columnsUsers.put("number_of_celebrations", new android.arch.b.b.b.b_2.a_2("number_of_celebrations", "INTEGER", false, 0));
        final HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysUsers = new HashSet<android.arch.b.b.b.b_2.b_3>(0);
        final HashSet<android.arch.b.b.b.b_2.d_2> _indicesUsers = new HashSet<android.arch.b.b.b.b_2.d_2>(0);
        final android.arch.b.b.b.b_2 _infoUsers = new android.arch.b.b.b.b_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final android.arch.b.b.b.b_2 _existingUsers = android.arch.b.b.b.b_2.a(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.bralerex.pokemonpass.domain.model.UserModel).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // 57 entries: ten columns of the user's own progress, followed by a promo_-prefixed copy
        // of all 47 promotions columns.
        final HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsUserPromotions = new HashMap<String, android.arch.b.b.b.b_2.a_2>(57);
        // Nullable key, matching AUTOINCREMENT without NOT NULL in the CREATE statement. A row
        // inserted with a null id receives the next id from SQLite.
        _columnsUserPromotions.put("id", new android.arch.b.b.b.b_2.a_2("id", "INTEGER", false, 1));
        _columnsUserPromotions.put("promotion_id", new android.arch.b.b.b.b_2.a_2("promotion_id", "INTEGER", true, 0));
        _columnsUserPromotions.put("user_guid", new android.arch.b.b.b.b_2.a_2("user_guid", "TEXT", true, 0));
        _columnsUserPromotions.put("current_step", new android.arch.b.b.b.b_2.a_2("current_step", "INTEGER", false, 0));
        _columnsUserPromotions.put("game_code", new android.arch.b.b.b.b_2.a_2("game_code", "TEXT", false, 0));
        _columnsUserPromotions.put("has_been_redeemed", new android.arch.b.b.b.b_2.a_2("has_been_redeemed", "INTEGER", false, 0));
        _columnsUserPromotions.put("state", new android.arch.b.b.b.b_2.a_2("state", "INTEGER", false, 0));
        _columnsUserPromotions.put("completed_date", new android.arch.b.b.b.b_2.a_2("completed_date", "TEXT", true, 0));
        _columnsUserPromotions.put("game_code_redeemed_count", new android.arch.b.b.b.b_2.a_2("game_code_redeemed_count", "INTEGER", false, 0));
        _columnsUserPromotions.put("easy_redeem", new android.arch.b.b.b.b_2.a_2("easy_redeem", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_id", new android.arch.b.b.b.b_2.a_2("promo_id", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_name", new android.arch.b.b.b.b_2.a_2("promo_name", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_description", new android.arch.b.b.b.b_2.a_2("promo_description", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_hours_to_complete", new android.arch.b.b.b.b_2.a_2("promo_hours_to_complete", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_completion_attempts_allowed", new android.arch.b.b.b.b_2.a_2("promo_completion_attempts_allowed", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_start_date", new android.arch.b.b.b.b_2.a_2("promo_start_date", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_end_date", new android.arch.b.b.b.b_2.a_2("promo_end_date", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_image_reward", new android.arch.b.b.b.b_2.a_2("promo_has_image_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_image_reward_url", new android.arch.b.b.b.b_2.a_2("promo_image_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_icon_url", new android.arch.b.b.b.b_2.a_2("promo_image_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_label", new android.arch.b.b.b.b_2.a_2("promo_image_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_preview_url", new android.arch.b.b.b.b_2.a_2("promo_image_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_image_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_secure_image_reward", new android.arch.b.b.b.b_2.a_2("promo_has_secure_image_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_icon_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_preview_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_label", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_front_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_front_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_front_of_card_footer_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_front_of_card_footer_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_secure_image_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_secure_image_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_camera_reward", new android.arch.b.b.b.b_2.a_2("promo_has_camera_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_icon_url", new android.arch.b.b.b.b_2.a_2("promo_camera_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_url", new android.arch.b.b.b.b_2.a_2("promo_camera_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_label", new android.arch.b.b.b.b_2.a_2("promo_camera_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_preview_url", new android.arch.b.b.b.b_2.a_2("promo_camera_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_camera_reward_back_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_camera_reward_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_has_game_code_reward", new android.arch.b.b.b.b_2.a_2("promo_has_game_code_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_icon_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_reward_icon_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_reward_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_preview_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_reward_preview_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_reward_label", new android.arch.b.b.b.b_2.a_2("promo_game_code_reward_label", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_front_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_front_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_front_of_card_footer_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_front_of_card_footer_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_game_code_back_of_card_url", new android.arch.b.b.b.b_2.a_2("promo_game_code_back_of_card_url", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_card_overlay_color", new android.arch.b.b.b.b_2.a_2("promo_card_overlay_color", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_flag_color_top", new android.arch.b.b.b.b_2.a_2("promo_flag_color_top", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_flag_color_bottom", new android.arch.b.b.b.b_2.a_2("promo_flag_color_bottom", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_active_color_top", new android.arch.b.b.b.b_2.a_2("promo_active_color_top", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_active_color_bottom", new android.arch.b.b.b.b_2.a_2("promo_active_color_bottom", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_steps", new android.arch.b.b.b.b_2.a_2("promo_steps", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_location_types", new android.arch.b.b.b.b_2.a_2("promo_location_types", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_locations", new android.arch.b.b.b.b_2.a_2("promo_locations", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_dashboard_image", new android.arch.b.b.b.b_2.a_2("promo_dashboard_image", "TEXT", false, 0));
        _columnsUserPromotions.put("promo_disabled", new android.arch.b.b.b.b_2.a_2("promo_disabled", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_is_first_time_reward", new android.arch.b.b.b.b_2.a_2("promo_is_first_time_reward", "INTEGER", false, 0));
        _columnsUserPromotions.put("promo_concrete_locations", new android.arch.b.b.b.b_2.a_2("promo_concrete_locations", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysUserPromotions = new HashSet<android.arch.b.b.b.b_2.b_3>(0);
        final HashSet<android.arch.b.b.b.b_2.d_2> _indicesUserPromotions = new HashSet<android.arch.b.b.b.b_2.d_2>(0);
        final android.arch.b.b.b.b_2 _infoUserPromotions = new android.arch.b.b.b.b_2("user_promotions", _columnsUserPromotions, _foreignKeysUserPromotions, _indicesUserPromotions);
        final android.arch.b.b.b.b_2 _existingUserPromotions = android.arch.b.b.b.b_2.a(_db, "user_promotions");
        if (! _infoUserPromotions.equals(_existingUserPromotions)) {
          throw new IllegalStateException("Migration didn't properly handle user_promotions(com.bralerex.pokemonpass.domain.model.UserPromotion).\n"
                  + " Expected:\n" + _infoUserPromotions + "\n"
                  + " Found:\n" + _existingUserPromotions);
        }
      }
    }, "0bf9969d90a64da4a8988eba6b25b666", "78e97d651601231b69d7e913bb782171");
    final android.arch.b.a.c_2.b_2 _sqliteConfig = android.arch.b.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openHelper)
        .a();
    // The helper built here is the one later returned by getOpenHelper, which clearAllTables uses.
    final android.arch.b.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected e_2 createInvalidationTracker() {
    // These names must list every table in createAllTables. A table left out here is not watched
    // for changes. A name here with no matching table is an error when tracking starts.
    return new e_2(this, "config","locations","promotions","users","user_promotions");
  }

  @Override
  public void clearAllTables() {
    // Must not be called on the main thread; the assertion throws there.
    super.assertNotMainThread();
    final android.arch.b.a.b_2 _db = super.getOpenHelper().a();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none are.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.c("DELETE FROM `config`");
      _db.c("DELETE FROM `locations`");
      _db.c("DELETE FROM `promotions`");
      _db.c("DELETE FROM `users`");
      _db.c("DELETE FROM `user_promotions`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed. Without success
      // having been marked, the deletes are rolled back.
      super.endTransaction();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is issued only when this check is false. It stays outside the transaction because
      // SQLite rejects VACUUM inside an open transaction.
      if (!_db.d()) {
        _db.c("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The first read skips the lock once the DAO exists. The second read,
   * under the lock, stops two threads from each building one. At most one ConfigDao_Impl is ever
   * created per database instance.
   */
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  /**
   * Same double-checked pattern as configDao, yielding a single LocationsDao_Impl per database.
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
   * Same double-checked pattern, yielding a single PromotionsDao_Impl per database.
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
   * Same double-checked pattern, yielding a single UserDao_Impl per database.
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
   * Same double-checked pattern, yielding a single UserPromotionsDao_Impl per database.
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
