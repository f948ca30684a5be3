/*
 * Moves Promotion objects to and from rows of the promotions table through the Room persistence
 * library, so callers never write SQL. The constructor builds every write statement the DAO uses.
 * Two adapters bind the same 47 fields in the same order, one for an INSERT OR REPLACE and one for
 * an UPDATE OR ABORT, and a shared DELETE clears the table; each write method wraps its statement
 * in a database transaction. The two reads return RxJava Singles whose callables run the query
 * only when subscribed and rebuild each Promotion column by column. Nullable Booleans are stored
 * as 1/0 integers, and list fields are stored as strings through one shared ConfigTypeConverters,
 * so the write-side and read-side conversions must stay exact inverses.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.model.LocationType;
import com.bralerex.pokemonpass.domain.model.LocationsModel;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.Step;
import com.bralerex.pokemonpass.infrastructure.network.repository.typeConverters.ConfigTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * The adapter fields are declared with raw types, so calls such as insert(promotion) and
 * handle(promotion) on them are unchecked; this annotation silences those warnings across the
 * whole class rather than at each call.
 */
@SuppressWarnings("unchecked")
public class PromotionsDao_Impl implements PromotionsDao {
  /**
   * Database that every statement and query below runs against; the write methods also use it to
   * begin, mark successful and end the transaction around each call.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by insertPromotion and insertAll; Room prepares the
   * statement from createQuery and calls bind once per entity before executing it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPromotion;

  /**
   * Drives updatePromotion and updateAll; its handle methods bind one entity, execute the UPDATE
   * and report how many rows changed, which updatePromotion passes back to its caller.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPromotion;

  /**
   * A single prepared DELETE that is handed out and taken back, so deleteAll must pair every
   * acquire with a release or later calls cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance shared by both adapters and both queries. Writes call stepsToString,
   * locationTypesToString, versionsToString and locationModelsToString, and reads call
   * stringToSteps, stringToLocationTypes, stringToVersions and stringToLocationModels; each pair
   * must undo the other exactly or a saved promotion reads back different from what was written.
   */
  private final ConfigTypeConverters __configTypeConverters = new ConfigTypeConverters();

  /**
   * Builds the three write statements against the given database up front; none of them runs any
   * SQL until one of the DAO methods below uses it.
   */
  public PromotionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 47 columns and 47
        // placeholders. OR REPLACE means a row that collides with an existing one on a uniqueness
        // constraint is deleted and replaced instead of raising an error, so inserting a promotion
        // whose id matches a stored row on such a constraint overwrites every column of that row.
        return "INSERT OR REPLACE INTO `promotions`(`id`,`name`,`description`,`hours_to_complete`,`completion_attempts_allowed`,`start_date`,`end_date`,`has_image_reward`,`image_reward_url`,`image_reward_icon_url`,`image_reward_label`,`image_reward_preview_url`,`image_reward_back_of_card_url`,`has_secure_image_reward`,`secure_image_reward_icon_url`,`secure_image_reward_url`,`secure_image_reward_preview_url`,`secure_image_reward_label`,`secure_image_reward_front_of_card_url`,`secure_image_reward_front_of_card_footer_url`,`secure_image_reward_back_of_card_url`,`has_camera_reward`,`camera_reward_icon_url`,`camera_reward_url`,`camera_reward_label`,`camera_reward_preview_url`,`camera_reward_back_of_card_url`,`has_game_code_reward`,`game_code_reward_icon_url`,`game_code_reward_url`,`game_code_reward_preview_url`,`game_code_reward_label`,`game_code_front_of_card_url`,`game_code_front_of_card_footer_url`,`game_code_back_of_card_url`,`card_overlay_color`,`flag_color_top`,`flag_color_bottom`,`active_color_top`,`active_color_bottom`,`steps`,`location_types`,`locations`,`dashboard_image`,`disabled`,`is_first_time_reward`,`concrete_locations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        // getId returns an Integer that is widened to long for bindLong; the null test comes first
        // because unboxing a null Integer would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The two counts follow the same pattern as the id: a null count is stored as NULL instead
        // of being turned into 0, so "not set" and "zero" stay different in the table.
        if (value.getHoursToComplete() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHoursToComplete());
        }
        if (value.getCompletionAttemptsAllowed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompletionAttemptsAllowed());
        }
        // Dates are stored exactly as the strings Promotion holds; no parsing or formatting
        // happens here, so any sorting or comparison in SQL depends on the text format the caller
        // supplied.
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        // A nullable Boolean is stored as an integer in three states: true binds 1, false binds 0
        // and null binds NULL. For example, a promotion with hasImageReward set to false puts 0 at
        // position 8, which the read path turns back into false rather than null.
        final Integer _tmp;
        if (value.getHasImageReward() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasImageReward() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getImageRewardUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageRewardUrl());
        }
        if (value.getImageRewardIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageRewardIconUrl());
        }
        if (value.getImageRewardLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageRewardLabel());
        }
        if (value.getImageRewardPreviewUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageRewardPreviewUrl());
        }
        if (value.getImageRewardBackOfCardUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageRewardBackOfCardUrl());
        }
        // The secure image flag goes to position 14 with the same 1/0/NULL encoding, and the read
        // path decodes it the same way.
        final Integer _tmp_1;
        if (value.getHasSecureImageReward() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasSecureImageReward() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getSecureImageRewardIconUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecureImageRewardIconUrl());
        }
        if (value.getSecureImageRewardUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecureImageRewardUrl());
        }
        if (value.getSecureImageRewardPreviewUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecureImageRewardPreviewUrl());
        }
        // Getter names and column names differ from here on, for example getSecureImageLabel feeds
        // secure_image_reward_label; only the position ties a getter to its column, so renaming
        // either side changes nothing here.
        if (value.getSecureImageLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSecureImageLabel());
        }
        // getSecureImageFrontOfCard supplies the value for secure_image_reward_front_of_card_url,
        // and the footer and back-of-card getters below feed positions 20 and 21 the same way.
        if (value.getSecureImageFrontOfCard() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecureImageFrontOfCard());
        }
        if (value.getSecureImageFrontOfCardFooter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSecureImageFrontOfCardFooter());
        }
        if (value.getSecureImageBackOfCard() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecureImageBackOfCard());
        }
        // The camera reward flag takes position 22, again with 1 for true, 0 for false and NULL
        // when the flag is unset.
        final Integer _tmp_2;
        if (value.getHasCameraReward() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasCameraReward() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        if (value.getCameraRewardIconUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCameraRewardIconUrl());
        }
        if (value.getCameraRewardUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCameraRewardUrl());
        }
        if (value.getCameraRewardLabel() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCameraRewardLabel());
        }
        if (value.getCameraRewardPreviewUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCameraRewardPreviewUrl());
        }
        // getCameraRewardBackOfCard feeds camera_reward_back_of_card_url at position 27, the last
        // column of the camera group.
        if (value.getCameraRewardBackOfCard() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCameraRewardBackOfCard());
        }
        // The game code flag at position 28 begins the last reward group, encoded as 1, 0 or NULL
        // like the three flags before it.
        final Integer _tmp_3;
        if (value.getHasGameCodeReward() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasGameCodeReward() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_3);
        }
        if (value.getGameCodeRewardIconUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGameCodeRewardIconUrl());
        }
        if (value.getGameCodeRewardUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGameCodeRewardUrl());
        }
        if (value.getGameCodeRewardPreviewUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGameCodeRewardPreviewUrl());
        }
        if (value.getGameCodeRewardLabel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGameCodeRewardLabel());
        }
        // The game code card columns drop the word "reward" in their names, such as
        // game_code_front_of_card_url, while the getters keep it; positions 33 to 35 are what link
        // them.
        if (value.getGameCodeRewardFrontOfCardUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGameCodeRewardFrontOfCardUrl());
        }
        if (value.getGameCodeRewardFrontOfCardFooterUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGameCodeRewardFrontOfCardFooterUrl());
        }
        if (value.getGameCodeRewardBackOfCardUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGameCodeRewardBackOfCardUrl());
        }
        // The five color values are stored as the raw strings the model holds; nothing here checks
        // their format.
        if (value.getCardOverlayColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCardOverlayColor());
        }
        if (value.getFlagColorTop() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFlagColorTop());
        }
        if (value.getFlagColorBottom() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFlagColorBottom());
        }
        if (value.getActiveColorTop() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getActiveColorTop());
        }
        if (value.getActiveColorBottom() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getActiveColorBottom());
        }
        final String _tmp_4;
        // The steps list is flattened into one string by the shared converter, and a null result
        // from the converter binds NULL. Whatever text format stepsToString produces is what
        // stringToSteps must accept when the row is read back.
        _tmp_4 = __configTypeConverters.stepsToString(value.getSteps());
        if (_tmp_4 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_4);
        }
        final String _tmp_5;
        // Location types go through their own converter pair, bound at position 42 and decoded on
        // read by stringToLocationTypes.
        _tmp_5 = __configTypeConverters.locationTypesToString(value.getLocationTypes());
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_5);
        }
        final String _tmp_6;
        // getLocations holds a list of integers and is written through the versions converter, so
        // the read side must use stringToVersions for the locations column.
        _tmp_6 = __configTypeConverters.versionsToString(value.getLocations());
        if (_tmp_6 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_6);
        }
        if (value.getDashboardImage() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDashboardImage());
        }
        final Integer _tmp_7;
        // disabled and is_first_time_reward use the same three-state integer encoding as the
        // reward flags, at positions 45 and 46.
        if (value.getDisabled() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getDisabled() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isFirstTimeReward() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isFirstTimeReward() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_8);
        }
        final String _tmp_9;
        // Concrete locations are the 47th and final value; adding a new column means extending the
        // column list, this bind body, the update adapter and both read paths together.
        _tmp_9 = __configTypeConverters.locationModelsToString(value.getConcreteLocations());
        if (_tmp_9 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_9);
        }
      }
    };
    // Same 47 bindings as the insertion adapter, plus the id once more at position 48 for the
    // WHERE clause; every change to one adapter's columns has to be mirrored in the other and in
    // the two queries.
    this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including id with the value it already has, for the row whose
        // id matches. OR ABORT makes a constraint violation fail with an exception and undo this
        // statement's own changes. A promotion whose id matches no row updates zero rows without
        // error, and a null id binds NULL in the WHERE clause, which never equals anything, so
        // nothing is updated.
        return "UPDATE OR ABORT `promotions` SET `id` = ?,`name` = ?,`description` = ?,`hours_to_complete` = ?,`completion_attempts_allowed` = ?,`start_date` = ?,`end_date` = ?,`has_image_reward` = ?,`image_reward_url` = ?,`image_reward_icon_url` = ?,`image_reward_label` = ?,`image_reward_preview_url` = ?,`image_reward_back_of_card_url` = ?,`has_secure_image_reward` = ?,`secure_image_reward_icon_url` = ?,`secure_image_reward_url` = ?,`secure_image_reward_preview_url` = ?,`secure_image_reward_label` = ?,`secure_image_reward_front_of_card_url` = ?,`secure_image_reward_front_of_card_footer_url` = ?,`secure_image_reward_back_of_card_url` = ?,`has_camera_reward` = ?,`camera_reward_icon_url` = ?,`camera_reward_url` = ?,`camera_reward_label` = ?,`camera_reward_preview_url` = ?,`camera_reward_back_of_card_url` = ?,`has_game_code_reward` = ?,`game_code_reward_icon_url` = ?,`game_code_reward_url` = ?,`game_code_reward_preview_url` = ?,`game_code_reward_label` = ?,`game_code_front_of_card_url` = ?,`game_code_front_of_card_footer_url` = ?,`game_code_back_of_card_url` = ?,`card_overlay_color` = ?,`flag_color_top` = ?,`flag_color_bottom` = ?,`active_color_top` = ?,`active_color_bottom` = ?,`steps` = ?,`location_types` = ?,`locations` = ?,`dashboard_image` = ?,`disabled` = ?,`is_first_time_reward` = ?,`concrete_locations` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getHoursToComplete() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHoursToComplete());
        }
        if (value.getCompletionAttemptsAllowed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompletionAttemptsAllowed());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        // Booleans are encoded here the same way as on insert, so a row written by either
        // statement decodes identically on read.
        final Integer _tmp;
        if (value.getHasImageReward() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasImageReward() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getImageRewardUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageRewardUrl());
        }
        if (value.getImageRewardIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageRewardIconUrl());
        }
        if (value.getImageRewardLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageRewardLabel());
        }
        if (value.getImageRewardPreviewUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageRewardPreviewUrl());
        }
        if (value.getImageRewardBackOfCardUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageRewardBackOfCardUrl());
        }
        final Integer _tmp_1;
        if (value.getHasSecureImageReward() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasSecureImageReward() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getSecureImageRewardIconUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecureImageRewardIconUrl());
        }
        if (value.getSecureImageRewardUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecureImageRewardUrl());
        }
        if (value.getSecureImageRewardPreviewUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecureImageRewardPreviewUrl());
        }
        if (value.getSecureImageLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSecureImageLabel());
        }
        if (value.getSecureImageFrontOfCard() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecureImageFrontOfCard());
        }
        if (value.getSecureImageFrontOfCardFooter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSecureImageFrontOfCardFooter());
        }
        if (value.getSecureImageBackOfCard() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecureImageBackOfCard());
        }
        final Integer _tmp_2;
        if (value.getHasCameraReward() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasCameraReward() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        if (value.getCameraRewardIconUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCameraRewardIconUrl());
        }
        if (value.getCameraRewardUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCameraRewardUrl());
        }
        if (value.getCameraRewardLabel() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCameraRewardLabel());
        }
        if (value.getCameraRewardPreviewUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCameraRewardPreviewUrl());
        }
        if (value.getCameraRewardBackOfCard() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCameraRewardBackOfCard());
        }
        final Integer _tmp_3;
        if (value.getHasGameCodeReward() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasGameCodeReward() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_3);
        }
        if (value.getGameCodeRewardIconUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGameCodeRewardIconUrl());
        }
        if (value.getGameCodeRewardUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGameCodeRewardUrl());
        }
        if (value.getGameCodeRewardPreviewUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGameCodeRewardPreviewUrl());
        }
        if (value.getGameCodeRewardLabel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGameCodeRewardLabel());
        }
        if (value.getGameCodeRewardFrontOfCardUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGameCodeRewardFrontOfCardUrl());
        }
        if (value.getGameCodeRewardFrontOfCardFooterUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGameCodeRewardFrontOfCardFooterUrl());
        }
        if (value.getGameCodeRewardBackOfCardUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGameCodeRewardBackOfCardUrl());
        }
        if (value.getCardOverlayColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCardOverlayColor());
        }
        if (value.getFlagColorTop() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFlagColorTop());
        }
        if (value.getFlagColorBottom() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFlagColorBottom());
        }
        if (value.getActiveColorTop() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getActiveColorTop());
        }
        if (value.getActiveColorBottom() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getActiveColorBottom());
        }
        final String _tmp_4;
        // Lists pass through the same converter calls as on insert, so an updated row holds text
        // in the same format an inserted one would.
        _tmp_4 = __configTypeConverters.stepsToString(value.getSteps());
        if (_tmp_4 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __configTypeConverters.locationTypesToString(value.getLocationTypes());
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __configTypeConverters.versionsToString(value.getLocations());
        if (_tmp_6 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_6);
        }
        if (value.getDashboardImage() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDashboardImage());
        }
        final Integer _tmp_7;
        if (value.getDisabled() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getDisabled() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isFirstTimeReward() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isFirstTimeReward() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __configTypeConverters.locationModelsToString(value.getConcreteLocations());
        if (_tmp_9 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_9);
        }
        // The 48th placeholder is the WHERE id and repeats the value bound at position 1; together
        // with SET id = ? this locates the row by its current id and leaves the key unchanged.
        if (value.getId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getId());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in promotions; SharedSQLiteStatement lets
    // Room compile it once and hand the same statement to each later deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promotions";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside a transaction. setTransactionSuccessful is reached only if insert
   * returns normally, so an exception skips it, endTransaction in finally rolls back, and the
   * exception then reaches the caller.
   */
  @Override
  public void insertPromotion(final Promotion promotion) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotion.insert(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All promotions are written under one transaction, so either every row is stored or, if any
   * insert throws, none are. An empty array opens and commits a transaction that writes nothing.
   * Entities are inserted in array order, so two promotions that collide on a uniqueness
   * constraint leave the later one stored through OR REPLACE.
   */
  @Override
  public void insertAll(final Promotion... promotions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotion.insert(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed: 1 when a row with the promotion's id exists and
   * 0 when none does. The return value is computed inside try before finally ends the transaction,
   * and because setTransactionSuccessful has already run, ending the transaction commits the
   * change.
   */
  @Override
  public int updatePromotion(final Promotion promotion) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and receives a single handle result, so it equals the changed-row count
      // of this one statement.
      _total +=__updateAdapterOfPromotion.handle(promotion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple applies the update to each promotion in turn and sums the changed-row counts,
   * but this method throws that sum away, so callers cannot tell which promotions matched no row.
   * If any update throws, the transaction rolls back all of them.
   */
  @Override
  public void updateAll(final Promotion... promotions) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotion.handleMultiple(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default updateInTransaction body, passing this DAO, inside a transaction
   * opened here. On Android's SQLite, a beginTransaction made while one is open nests inside it,
   * so any write method of this DAO that the body calls joins this transaction and the whole batch
   * commits or rolls back together.
   */
  @Override
  public void updateInTransaction(final Promotion... promotions) {
    __db.beginTransaction();
    try {
      PromotionsDao.DefaultImpls.updateInTransaction(this, promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared DELETE before opening the transaction and releases it after endTransaction
   * in finally, so the statement goes back for reuse even when the delete throws. The row count
   * from executeUpdateDelete is dropped; an empty table simply deletes zero rows.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a Single that reads the whole table each time it is subscribed; calling this method
   * touches no rows, so the caller picks the thread with subscribeOn. An empty table yields an
   * empty list rather than an error, unlike getPromotionById.
   */
  @Override
  public Single<List<Promotion>> getPromotions() {
    final String _sql = "SELECT * FROM promotions";
    // The query object comes from Room's pool with zero arguments. The callable below holds it and
    // returns it to the pool only when that callable is finalized, so repeated subscriptions to
    // the same Single can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Promotion>>() {
      @Override
      public List<Promotion> call() throws Exception {
        // The SELECT runs here, at subscription time, and sees whatever rows exist at that moment
        // rather than when getPromotions was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name because SELECT * promises no fixed order.
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
          // table that lacks one of these 47 columns fails here instead of yielding promotions
          // with silently missing fields.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfHoursToComplete = _cursor.getColumnIndexOrThrow("hours_to_complete");
          final int _cursorIndexOfCompletionAttemptsAllowed = _cursor.getColumnIndexOrThrow("completion_attempts_allowed");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfHasImageReward = _cursor.getColumnIndexOrThrow("has_image_reward");
          final int _cursorIndexOfImageRewardUrl = _cursor.getColumnIndexOrThrow("image_reward_url");
          final int _cursorIndexOfImageRewardIconUrl = _cursor.getColumnIndexOrThrow("image_reward_icon_url");
          final int _cursorIndexOfImageRewardLabel = _cursor.getColumnIndexOrThrow("image_reward_label");
          final int _cursorIndexOfImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("image_reward_preview_url");
          final int _cursorIndexOfImageRewardBackOfCardUrl = _cursor.getColumnIndexOrThrow("image_reward_back_of_card_url");
          final int _cursorIndexOfHasSecureImageReward = _cursor.getColumnIndexOrThrow("has_secure_image_reward");
          final int _cursorIndexOfSecureImageRewardIconUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_icon_url");
          final int _cursorIndexOfSecureImageRewardUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_url");
          final int _cursorIndexOfSecureImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_preview_url");
          final int _cursorIndexOfSecureImageLabel = _cursor.getColumnIndexOrThrow("secure_image_reward_label");
          final int _cursorIndexOfSecureImageFrontOfCard = _cursor.getColumnIndexOrThrow("secure_image_reward_front_of_card_url");
          final int _cursorIndexOfSecureImageFrontOfCardFooter = _cursor.getColumnIndexOrThrow("secure_image_reward_front_of_card_footer_url");
          final int _cursorIndexOfSecureImageBackOfCard = _cursor.getColumnIndexOrThrow("secure_image_reward_back_of_card_url");
          final int _cursorIndexOfHasCameraReward = _cursor.getColumnIndexOrThrow("has_camera_reward");
          final int _cursorIndexOfCameraRewardIconUrl = _cursor.getColumnIndexOrThrow("camera_reward_icon_url");
          final int _cursorIndexOfCameraRewardUrl = _cursor.getColumnIndexOrThrow("camera_reward_url");
          final int _cursorIndexOfCameraRewardLabel = _cursor.getColumnIndexOrThrow("camera_reward_label");
          final int _cursorIndexOfCameraRewardPreviewUrl = _cursor.getColumnIndexOrThrow("camera_reward_preview_url");
          final int _cursorIndexOfCameraRewardBackOfCard = _cursor.getColumnIndexOrThrow("camera_reward_back_of_card_url");
          final int _cursorIndexOfHasGameCodeReward = _cursor.getColumnIndexOrThrow("has_game_code_reward");
          final int _cursorIndexOfGameCodeRewardIconUrl = _cursor.getColumnIndexOrThrow("game_code_reward_icon_url");
          final int _cursorIndexOfGameCodeRewardUrl = _cursor.getColumnIndexOrThrow("game_code_reward_url");
          final int _cursorIndexOfGameCodeRewardPreviewUrl = _cursor.getColumnIndexOrThrow("game_code_reward_preview_url");
          final int _cursorIndexOfGameCodeRewardLabel = _cursor.getColumnIndexOrThrow("game_code_reward_label");
          final int _cursorIndexOfGameCodeFrontOfCardUrl = _cursor.getColumnIndexOrThrow("game_code_front_of_card_url");
          final int _cursorIndexOfGameCodeFrontOfCardFooterUrl = _cursor.getColumnIndexOrThrow("game_code_front_of_card_footer_url");
          final int _cursorIndexOfGameCodeBackOfCardUrl = _cursor.getColumnIndexOrThrow("game_code_back_of_card_url");
          final int _cursorIndexOfCardOverlayColor = _cursor.getColumnIndexOrThrow("card_overlay_color");
          final int _cursorIndexOfFlagColorTop = _cursor.getColumnIndexOrThrow("flag_color_top");
          final int _cursorIndexOfFlagColorBottom = _cursor.getColumnIndexOrThrow("flag_color_bottom");
          final int _cursorIndexOfActiveColorTop = _cursor.getColumnIndexOrThrow("active_color_top");
          final int _cursorIndexOfActiveColorBottom = _cursor.getColumnIndexOrThrow("active_color_bottom");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfLocationTypes = _cursor.getColumnIndexOrThrow("location_types");
          final int _cursorIndexOfLocations = _cursor.getColumnIndexOrThrow("locations");
          final int _cursorIndexOfDashboardImage = _cursor.getColumnIndexOrThrow("dashboard_image");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfIsFirstTimeReward = _cursor.getColumnIndexOrThrow("is_first_time_reward");
          final int _cursorIndexOfConcreteLocations = _cursor.getColumnIndexOrThrow("concrete_locations");
          // Sized to the cursor's row count up front so adding each promotion never has to grow
          // the list.
          final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext reads exactly one
          // row and the loop stops after the last; with no rows the body never runs.
          while(_cursor.moveToNext()) {
            final Promotion _item;
            final Integer _tmpId;
            // Numeric columns are tested with isNull first because getInt has no way to report
            // NULL and would hand back a number; the test keeps an unset id or count as null
            // instead of a real value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            // Text columns are read directly, since getString already returns null for a NULL
            // column.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpHoursToComplete;
            if (_cursor.isNull(_cursorIndexOfHoursToComplete)) {
              _tmpHoursToComplete = null;
            } else {
              _tmpHoursToComplete = _cursor.getInt(_cursorIndexOfHoursToComplete);
            }
            final Integer _tmpCompletionAttemptsAllowed;
            if (_cursor.isNull(_cursorIndexOfCompletionAttemptsAllowed)) {
              _tmpCompletionAttemptsAllowed = null;
            } else {
              _tmpCompletionAttemptsAllowed = _cursor.getInt(_cursorIndexOfCompletionAttemptsAllowed);
            }
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final Boolean _tmpHasImageReward;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasImageReward)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasImageReward);
            }
            // Any nonzero integer reads back as true, 0 as false and NULL as null. For example a
            // stored 1 yields true, a stored 0 yields false, and a stored 2 written by some other
            // path would also yield true.
            _tmpHasImageReward = _tmp == null ? null : _tmp != 0;
            final String _tmpImageRewardUrl;
            _tmpImageRewardUrl = _cursor.getString(_cursorIndexOfImageRewardUrl);
            final String _tmpImageRewardIconUrl;
            _tmpImageRewardIconUrl = _cursor.getString(_cursorIndexOfImageRewardIconUrl);
            final String _tmpImageRewardLabel;
            _tmpImageRewardLabel = _cursor.getString(_cursorIndexOfImageRewardLabel);
            final String _tmpImageRewardPreviewUrl;
            _tmpImageRewardPreviewUrl = _cursor.getString(_cursorIndexOfImageRewardPreviewUrl);
            final String _tmpImageRewardBackOfCardUrl;
            _tmpImageRewardBackOfCardUrl = _cursor.getString(_cursorIndexOfImageRewardBackOfCardUrl);
            final Boolean _tmpHasSecureImageReward;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSecureImageReward)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSecureImageReward);
            }
            _tmpHasSecureImageReward = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSecureImageRewardIconUrl;
            _tmpSecureImageRewardIconUrl = _cursor.getString(_cursorIndexOfSecureImageRewardIconUrl);
            final String _tmpSecureImageRewardUrl;
            _tmpSecureImageRewardUrl = _cursor.getString(_cursorIndexOfSecureImageRewardUrl);
            final String _tmpSecureImageRewardPreviewUrl;
            _tmpSecureImageRewardPreviewUrl = _cursor.getString(_cursorIndexOfSecureImageRewardPreviewUrl);
            final String _tmpSecureImageLabel;
            _tmpSecureImageLabel = _cursor.getString(_cursorIndexOfSecureImageLabel);
            final String _tmpSecureImageFrontOfCard;
            _tmpSecureImageFrontOfCard = _cursor.getString(_cursorIndexOfSecureImageFrontOfCard);
            final String _tmpSecureImageFrontOfCardFooter;
            _tmpSecureImageFrontOfCardFooter = _cursor.getString(_cursorIndexOfSecureImageFrontOfCardFooter);
            final String _tmpSecureImageBackOfCard;
            _tmpSecureImageBackOfCard = _cursor.getString(_cursorIndexOfSecureImageBackOfCard);
            final Boolean _tmpHasCameraReward;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasCameraReward)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasCameraReward);
            }
            _tmpHasCameraReward = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCameraRewardIconUrl;
            _tmpCameraRewardIconUrl = _cursor.getString(_cursorIndexOfCameraRewardIconUrl);
            final String _tmpCameraRewardUrl;
            _tmpCameraRewardUrl = _cursor.getString(_cursorIndexOfCameraRewardUrl);
            final String _tmpCameraRewardLabel;
            _tmpCameraRewardLabel = _cursor.getString(_cursorIndexOfCameraRewardLabel);
            final String _tmpCameraRewardPreviewUrl;
            _tmpCameraRewardPreviewUrl = _cursor.getString(_cursorIndexOfCameraRewardPreviewUrl);
            final String _tmpCameraRewardBackOfCard;
            _tmpCameraRewardBackOfCard = _cursor.getString(_cursorIndexOfCameraRewardBackOfCard);
            final Boolean _tmpHasGameCodeReward;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasGameCodeReward)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasGameCodeReward);
            }
            _tmpHasGameCodeReward = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpGameCodeRewardIconUrl;
            _tmpGameCodeRewardIconUrl = _cursor.getString(_cursorIndexOfGameCodeRewardIconUrl);
            final String _tmpGameCodeRewardUrl;
            _tmpGameCodeRewardUrl = _cursor.getString(_cursorIndexOfGameCodeRewardUrl);
            final String _tmpGameCodeRewardPreviewUrl;
            _tmpGameCodeRewardPreviewUrl = _cursor.getString(_cursorIndexOfGameCodeRewardPreviewUrl);
            final String _tmpGameCodeRewardLabel;
            _tmpGameCodeRewardLabel = _cursor.getString(_cursorIndexOfGameCodeRewardLabel);
            final String _tmpGameCodeFrontOfCardUrl;
            _tmpGameCodeFrontOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeFrontOfCardUrl);
            final String _tmpGameCodeFrontOfCardFooterUrl;
            _tmpGameCodeFrontOfCardFooterUrl = _cursor.getString(_cursorIndexOfGameCodeFrontOfCardFooterUrl);
            final String _tmpGameCodeBackOfCardUrl;
            _tmpGameCodeBackOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeBackOfCardUrl);
            final String _tmpCardOverlayColor;
            _tmpCardOverlayColor = _cursor.getString(_cursorIndexOfCardOverlayColor);
            final String _tmpFlagColorTop;
            _tmpFlagColorTop = _cursor.getString(_cursorIndexOfFlagColorTop);
            final String _tmpFlagColorBottom;
            _tmpFlagColorBottom = _cursor.getString(_cursorIndexOfFlagColorBottom);
            final String _tmpActiveColorTop;
            _tmpActiveColorTop = _cursor.getString(_cursorIndexOfActiveColorTop);
            final String _tmpActiveColorBottom;
            _tmpActiveColorBottom = _cursor.getString(_cursorIndexOfActiveColorBottom);
            final List<Step> _tmpSteps;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSteps);
            // The raw string, null included, is handed straight to the converter; nothing here
            // checks its contents, so malformed text is handled, or not, entirely by
            // stringToSteps.
            _tmpSteps = __configTypeConverters.stringToSteps(_tmp_4);
            final List<LocationType> _tmpLocationTypes;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLocationTypes);
            _tmpLocationTypes = __configTypeConverters.stringToLocationTypes(_tmp_5);
            final List<Integer> _tmpLocations;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLocations);
            // The locations column goes through the versions converter pair, the same one the
            // write side uses for getLocations, and comes back as a list of integers.
            _tmpLocations = __configTypeConverters.stringToVersions(_tmp_6);
            final String _tmpDashboardImage;
            _tmpDashboardImage = _cursor.getString(_cursorIndexOfDashboardImage);
            final Boolean _tmpDisabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _tmpDisabled = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpIsFirstTimeReward;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsFirstTimeReward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsFirstTimeReward);
            }
            // The first-time-reward flag is decoded with the same nonzero-is-true rule as the
            // other four flags.
            _tmpIsFirstTimeReward = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<LocationsModel> _tmpConcreteLocations;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfConcreteLocations);
            // Concrete locations are the last value read, matching their position as the 47th
            // column on the write side.
            _tmpConcreteLocations = __configTypeConverters.stringToLocationModels(_tmp_9);
            // Promotion is built positionally from all 47 values, so the argument order must match
            // its constructor. Swapping two adjacent arguments of the same type, such as two color
            // strings, would still compile and quietly exchange their values.
            _item = new Promotion(_tmpId,_tmpName,_tmpDescription,_tmpHoursToComplete,_tmpCompletionAttemptsAllowed,_tmpStartDate,_tmpEndDate,_tmpHasImageReward,_tmpImageRewardUrl,_tmpImageRewardIconUrl,_tmpImageRewardLabel,_tmpImageRewardPreviewUrl,_tmpImageRewardBackOfCardUrl,_tmpHasSecureImageReward,_tmpSecureImageRewardIconUrl,_tmpSecureImageRewardUrl,_tmpSecureImageRewardPreviewUrl,_tmpSecureImageLabel,_tmpSecureImageFrontOfCard,_tmpSecureImageFrontOfCardFooter,_tmpSecureImageBackOfCard,_tmpHasCameraReward,_tmpCameraRewardIconUrl,_tmpCameraRewardUrl,_tmpCameraRewardLabel,_tmpCameraRewardPreviewUrl,_tmpCameraRewardBackOfCard,_tmpHasGameCodeReward,_tmpGameCodeRewardIconUrl,_tmpGameCodeRewardUrl,_tmpGameCodeRewardPreviewUrl,_tmpGameCodeRewardLabel,_tmpGameCodeFrontOfCardUrl,_tmpGameCodeFrontOfCardFooterUrl,_tmpGameCodeBackOfCardUrl,_tmpCardOverlayColor,_tmpFlagColorTop,_tmpFlagColorBottom,_tmpActiveColorTop,_tmpActiveColorBottom,_tmpSteps,_tmpLocationTypes,_tmpLocations,_tmpDashboardImage,_tmpDisabled,_tmpIsFirstTimeReward,_tmpConcreteLocations);
            _result.add(_item);
          }
          // The list holds one Promotion per row, in the order the cursor returned them; the
          // SELECT has no ORDER BY, so that order is whatever SQLite produces.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws;
          // the exception then leaves call and reaches the subscriber as an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room only once the callable is garbage-collected, so the
        // pooled object stays held for as long as the Single is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that fetches one promotion by id at subscription time and emits it, or emits
   * EmptyResultSetException when no row has that id. Callers therefore have to handle the missing
   * case through onError rather than a null value.
   */
  @Override
  public Single<Promotion> getPromotionById(final int promotionId) {
    final String _sql = "SELECT * FROM promotions WHERE id = ?";
    // One placeholder is requested from the pool, matching the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when this method is called, not when the Single is subscribed, widened from
    // int to long; every subscription reuses it, so a Single created for id 7 always queries id =
    // 7.
    _statement.bindLong(_argIndex, promotionId);
    return Single.fromCallable(new Callable<Promotion>() {
      @Override
      public Promotion call() throws Exception {
        // The query runs on each subscription, so two subscriptions to the same Single can see
        // different results if the row changes in between.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfHoursToComplete = _cursor.getColumnIndexOrThrow("hours_to_complete");
          final int _cursorIndexOfCompletionAttemptsAllowed = _cursor.getColumnIndexOrThrow("completion_attempts_allowed");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfHasImageReward = _cursor.getColumnIndexOrThrow("has_image_reward");
          final int _cursorIndexOfImageRewardUrl = _cursor.getColumnIndexOrThrow("image_reward_url");
          final int _cursorIndexOfImageRewardIconUrl = _cursor.getColumnIndexOrThrow("image_reward_icon_url");
          final int _cursorIndexOfImageRewardLabel = _cursor.getColumnIndexOrThrow("image_reward_label");
          final int _cursorIndexOfImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("image_reward_preview_url");
          final int _cursorIndexOfImageRewardBackOfCardUrl = _cursor.getColumnIndexOrThrow("image_reward_back_of_card_url");
          final int _cursorIndexOfHasSecureImageReward = _cursor.getColumnIndexOrThrow("has_secure_image_reward");
          final int _cursorIndexOfSecureImageRewardIconUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_icon_url");
          final int _cursorIndexOfSecureImageRewardUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_url");
          final int _cursorIndexOfSecureImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("secure_image_reward_preview_url");
          final int _cursorIndexOfSecureImageLabel = _cursor.getColumnIndexOrThrow("secure_image_reward_label");
          final int _cursorIndexOfSecureImageFrontOfCard = _cursor.getColumnIndexOrThrow("secure_image_reward_front_of_card_url");
          final int _cursorIndexOfSecureImageFrontOfCardFooter = _cursor.getColumnIndexOrThrow("secure_image_reward_front_of_card_footer_url");
          final int _cursorIndexOfSecureImageBackOfCard = _cursor.getColumnIndexOrThrow("secure_image_reward_back_of_card_url");
          final int _cursorIndexOfHasCameraReward = _cursor.getColumnIndexOrThrow("has_camera_reward");
          final int _cursorIndexOfCameraRewardIconUrl = _cursor.getColumnIndexOrThrow("camera_reward_icon_url");
          final int _cursorIndexOfCameraRewardUrl = _cursor.getColumnIndexOrThrow("camera_reward_url");
          final int _cursorIndexOfCameraRewardLabel = _cursor.getColumnIndexOrThrow("camera_reward_label");
          final int _cursorIndexOfCameraRewardPreviewUrl = _cursor.getColumnIndexOrThrow("camera_reward_preview_url");
          final int _cursorIndexOfCameraRewardBackOfCard = _cursor.getColumnIndexOrThrow("camera_reward_back_of_card_url");
          final int _cursorIndexOfHasGameCodeReward = _cursor.getColumnIndexOrThrow("has_game_code_reward");
          final int _cursorIndexOfGameCodeRewardIconUrl = _cursor.getColumnIndexOrThrow("game_code_reward_icon_url");
          final int _cursorIndexOfGameCodeRewardUrl = _cursor.getColumnIndexOrThrow("game_code_reward_url");
          final int _cursorIndexOfGameCodeRewardPreviewUrl = _cursor.getColumnIndexOrThrow("game_code_reward_preview_url");
          final int _cursorIndexOfGameCodeRewardLabel = _cursor.getColumnIndexOrThrow("game_code_reward_label");
          final int _cursorIndexOfGameCodeFrontOfCardUrl = _cursor.getColumnIndexOrThrow("game_code_front_of_card_url");
          final int _cursorIndexOfGameCodeFrontOfCardFooterUrl = _cursor.getColumnIndexOrThrow("game_code_front_of_card_footer_url");
          final int _cursorIndexOfGameCodeBackOfCardUrl = _cursor.getColumnIndexOrThrow("game_code_back_of_card_url");
          final int _cursorIndexOfCardOverlayColor = _cursor.getColumnIndexOrThrow("card_overlay_color");
          final int _cursorIndexOfFlagColorTop = _cursor.getColumnIndexOrThrow("flag_color_top");
          final int _cursorIndexOfFlagColorBottom = _cursor.getColumnIndexOrThrow("flag_color_bottom");
          final int _cursorIndexOfActiveColorTop = _cursor.getColumnIndexOrThrow("active_color_top");
          final int _cursorIndexOfActiveColorBottom = _cursor.getColumnIndexOrThrow("active_color_bottom");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfLocationTypes = _cursor.getColumnIndexOrThrow("location_types");
          final int _cursorIndexOfLocations = _cursor.getColumnIndexOrThrow("locations");
          final int _cursorIndexOfDashboardImage = _cursor.getColumnIndexOrThrow("dashboard_image");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfIsFirstTimeReward = _cursor.getColumnIndexOrThrow("is_first_time_reward");
          final int _cursorIndexOfConcreteLocations = _cursor.getColumnIndexOrThrow("concrete_locations");
          final Promotion _result;
          // moveToFirst reads only the first matching row; if several rows shared the id the rest
          // would be ignored. It returns false for an empty result, which leads to the null branch
          // below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpHoursToComplete;
            if (_cursor.isNull(_cursorIndexOfHoursToComplete)) {
              _tmpHoursToComplete = null;
            } else {
              _tmpHoursToComplete = _cursor.getInt(_cursorIndexOfHoursToComplete);
            }
            final Integer _tmpCompletionAttemptsAllowed;
            if (_cursor.isNull(_cursorIndexOfCompletionAttemptsAllowed)) {
              _tmpCompletionAttemptsAllowed = null;
            } else {
              _tmpCompletionAttemptsAllowed = _cursor.getInt(_cursorIndexOfCompletionAttemptsAllowed);
            }
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final Boolean _tmpHasImageReward;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasImageReward)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasImageReward);
            }
            // Same decoding as in getPromotions: nonzero means true, zero false, NULL stays null.
            _tmpHasImageReward = _tmp == null ? null : _tmp != 0;
            final String _tmpImageRewardUrl;
            _tmpImageRewardUrl = _cursor.getString(_cursorIndexOfImageRewardUrl);
            final String _tmpImageRewardIconUrl;
            _tmpImageRewardIconUrl = _cursor.getString(_cursorIndexOfImageRewardIconUrl);
            final String _tmpImageRewardLabel;
            _tmpImageRewardLabel = _cursor.getString(_cursorIndexOfImageRewardLabel);
            final String _tmpImageRewardPreviewUrl;
            _tmpImageRewardPreviewUrl = _cursor.getString(_cursorIndexOfImageRewardPreviewUrl);
            final String _tmpImageRewardBackOfCardUrl;
            _tmpImageRewardBackOfCardUrl = _cursor.getString(_cursorIndexOfImageRewardBackOfCardUrl);
            final Boolean _tmpHasSecureImageReward;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSecureImageReward)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSecureImageReward);
            }
            _tmpHasSecureImageReward = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSecureImageRewardIconUrl;
            _tmpSecureImageRewardIconUrl = _cursor.getString(_cursorIndexOfSecureImageRewardIconUrl);
            final String _tmpSecureImageRewardUrl;
            _tmpSecureImageRewardUrl = _cursor.getString(_cursorIndexOfSecureImageRewardUrl);
            final String _tmpSecureImageRewardPreviewUrl;
            _tmpSecureImageRewardPreviewUrl = _cursor.getString(_cursorIndexOfSecureImageRewardPreviewUrl);
            final String _tmpSecureImageLabel;
            _tmpSecureImageLabel = _cursor.getString(_cursorIndexOfSecureImageLabel);
            final String _tmpSecureImageFrontOfCard;
            _tmpSecureImageFrontOfCard = _cursor.getString(_cursorIndexOfSecureImageFrontOfCard);
            final String _tmpSecureImageFrontOfCardFooter;
            _tmpSecureImageFrontOfCardFooter = _cursor.getString(_cursorIndexOfSecureImageFrontOfCardFooter);
            final String _tmpSecureImageBackOfCard;
            _tmpSecureImageBackOfCard = _cursor.getString(_cursorIndexOfSecureImageBackOfCard);
            final Boolean _tmpHasCameraReward;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasCameraReward)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasCameraReward);
            }
            _tmpHasCameraReward = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCameraRewardIconUrl;
            _tmpCameraRewardIconUrl = _cursor.getString(_cursorIndexOfCameraRewardIconUrl);
            final String _tmpCameraRewardUrl;
            _tmpCameraRewardUrl = _cursor.getString(_cursorIndexOfCameraRewardUrl);
            final String _tmpCameraRewardLabel;
            _tmpCameraRewardLabel = _cursor.getString(_cursorIndexOfCameraRewardLabel);
            final String _tmpCameraRewardPreviewUrl;
            _tmpCameraRewardPreviewUrl = _cursor.getString(_cursorIndexOfCameraRewardPreviewUrl);
            final String _tmpCameraRewardBackOfCard;
            _tmpCameraRewardBackOfCard = _cursor.getString(_cursorIndexOfCameraRewardBackOfCard);
            final Boolean _tmpHasGameCodeReward;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasGameCodeReward)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasGameCodeReward);
            }
            _tmpHasGameCodeReward = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpGameCodeRewardIconUrl;
            _tmpGameCodeRewardIconUrl = _cursor.getString(_cursorIndexOfGameCodeRewardIconUrl);
            final String _tmpGameCodeRewardUrl;
            _tmpGameCodeRewardUrl = _cursor.getString(_cursorIndexOfGameCodeRewardUrl);
            final String _tmpGameCodeRewardPreviewUrl;
            _tmpGameCodeRewardPreviewUrl = _cursor.getString(_cursorIndexOfGameCodeRewardPreviewUrl);
            final String _tmpGameCodeRewardLabel;
            _tmpGameCodeRewardLabel = _cursor.getString(_cursorIndexOfGameCodeRewardLabel);
            final String _tmpGameCodeFrontOfCardUrl;
            _tmpGameCodeFrontOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeFrontOfCardUrl);
            final String _tmpGameCodeFrontOfCardFooterUrl;
            _tmpGameCodeFrontOfCardFooterUrl = _cursor.getString(_cursorIndexOfGameCodeFrontOfCardFooterUrl);
            final String _tmpGameCodeBackOfCardUrl;
            _tmpGameCodeBackOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeBackOfCardUrl);
            final String _tmpCardOverlayColor;
            _tmpCardOverlayColor = _cursor.getString(_cursorIndexOfCardOverlayColor);
            final String _tmpFlagColorTop;
            _tmpFlagColorTop = _cursor.getString(_cursorIndexOfFlagColorTop);
            final String _tmpFlagColorBottom;
            _tmpFlagColorBottom = _cursor.getString(_cursorIndexOfFlagColorBottom);
            final String _tmpActiveColorTop;
            _tmpActiveColorTop = _cursor.getString(_cursorIndexOfActiveColorTop);
            final String _tmpActiveColorBottom;
            _tmpActiveColorBottom = _cursor.getString(_cursorIndexOfActiveColorBottom);
            final List<Step> _tmpSteps;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSteps);
            // The converters see the same stored text here as in getPromotions, so a promotion
            // reads back identically through either query.
            _tmpSteps = __configTypeConverters.stringToSteps(_tmp_4);
            final List<LocationType> _tmpLocationTypes;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLocationTypes);
            _tmpLocationTypes = __configTypeConverters.stringToLocationTypes(_tmp_5);
            final List<Integer> _tmpLocations;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __configTypeConverters.stringToVersions(_tmp_6);
            final String _tmpDashboardImage;
            _tmpDashboardImage = _cursor.getString(_cursorIndexOfDashboardImage);
            final Boolean _tmpDisabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _tmpDisabled = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpIsFirstTimeReward;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsFirstTimeReward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsFirstTimeReward);
            }
            _tmpIsFirstTimeReward = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<LocationsModel> _tmpConcreteLocations;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfConcreteLocations);
            _tmpConcreteLocations = __configTypeConverters.stringToLocationModels(_tmp_9);
            // Built with the same positional argument list as in getPromotions; the two read paths
            // have to change together whenever the Promotion constructor does.
            _result = new Promotion(_tmpId,_tmpName,_tmpDescription,_tmpHoursToComplete,_tmpCompletionAttemptsAllowed,_tmpStartDate,_tmpEndDate,_tmpHasImageReward,_tmpImageRewardUrl,_tmpImageRewardIconUrl,_tmpImageRewardLabel,_tmpImageRewardPreviewUrl,_tmpImageRewardBackOfCardUrl,_tmpHasSecureImageReward,_tmpSecureImageRewardIconUrl,_tmpSecureImageRewardUrl,_tmpSecureImageRewardPreviewUrl,_tmpSecureImageLabel,_tmpSecureImageFrontOfCard,_tmpSecureImageFrontOfCardFooter,_tmpSecureImageBackOfCard,_tmpHasCameraReward,_tmpCameraRewardIconUrl,_tmpCameraRewardUrl,_tmpCameraRewardLabel,_tmpCameraRewardPreviewUrl,_tmpCameraRewardBackOfCard,_tmpHasGameCodeReward,_tmpGameCodeRewardIconUrl,_tmpGameCodeRewardUrl,_tmpGameCodeRewardPreviewUrl,_tmpGameCodeRewardLabel,_tmpGameCodeFrontOfCardUrl,_tmpGameCodeFrontOfCardFooterUrl,_tmpGameCodeBackOfCardUrl,_tmpCardOverlayColor,_tmpFlagColorTop,_tmpFlagColorBottom,_tmpActiveColorTop,_tmpActiveColorBottom,_tmpSteps,_tmpLocationTypes,_tmpLocations,_tmpDashboardImage,_tmpDisabled,_tmpIsFirstTimeReward,_tmpConcreteLocations);
          } else {
            _result = null;
          }
          // _result is null only when no row matched, since the branch above always assigns a new
          // object; that case becomes an EmptyResultSetException whose message includes the SQL
          // text, and RxJava delivers it to onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed before the exception or the result leaves call, because finally
          // runs on both paths.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getPromotions, the bound query goes back to Room's pool only when this callable is
        // finalized, not after each run.
        _statement.release();
      }
    });
  }
}
