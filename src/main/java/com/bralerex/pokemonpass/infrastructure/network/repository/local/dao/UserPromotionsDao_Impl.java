/*
 * Stores and loads user promotion records, each optionally carrying an embedded promotion, in the
 * user_promotions SQLite table through a RoomDatabase. The constructor builds two statement
 * adapters, one for INSERT OR REPLACE and one for UPDATE by id. Their bind methods flatten a
 * UserPromotion and its Promotion into 57 positional parameters. Booleans become 1/0, and the
 * state enum and list fields are encoded by ConfigTypeConverters. The insert and update methods
 * wrap each adapter call in a transaction. Reads go the other way: a cursor row is rebuilt by
 * column name into a UserPromotion, with the same converter instance decoding the encoded columns,
 * while a separate query answers a yes/no check from the first column of the first matching row.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.LocationType;
import com.bralerex.pokemonpass.domain.model.LocationsModel;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.Step;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.network.repository.typeConverters.ConfigTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserPromotionsDao. Every field is final and set during construction, so the database
 * handle, both adapters and the converter are shared by all calls made on one instance.
 */
@SuppressWarnings("unchecked")
public class UserPromotionsDao_Impl implements UserPromotionsDao {
  /**
   * Supplies the transactions and cursors used by every method; both adapters are bound to it as
   * well, so all statements of an instance run against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and fills its 57 parameters from a UserPromotion; only
   * insertUserPromotion uses it.
   */
  private final EntityInsertionAdapter<UserPromotion> __insertionAdapterOfUserPromotion;

  /**
   * Holds the UPDATE statement and fills its 58 parameters, the last of which is the id used by
   * the WHERE clause; only updateUserPromotion uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UserPromotion> __updateAdapterOfUserPromotion;

  /**
   * A single converter instance serves both writing and reading. Each column written by one of its
   * methods is read back by the paired method in getUserPromotionByGuid, for example stepsToString
   * with stringToSteps, so each pair must stay inverse for data to survive a store and load.
   */
  private final ConfigTypeConverters __configTypeConverters = new ConfigTypeConverters();

  /**
   * Both adapters are created here and capture the given database; the constructor itself runs no
   * SQL.
   */
  public UserPromotionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the SQL text below with a bind method that sets each placeholder
    // from a UserPromotion.
    this.__insertionAdapterOfUserPromotion = new EntityInsertionAdapter<UserPromotion>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders are positional. Parameter 1 is id, 2 is
        // promotion_id, and so on up to 10 easy_redeem; 11 to 57 hold the promo_ columns of the
        // embedded promotion. Adding a column means changing this list, both bind methods, the
        // UPDATE text and the cursor reads together. OR REPLACE means that a row clashing with the
        // new one on a unique constraint, such as an existing id, is removed and the new row is
        // written in its place.
        return "INSERT OR REPLACE INTO `user_promotions`(`id`,`promotion_id`,`user_guid`,`current_step`,`game_code`,`has_been_redeemed`,`state`,`completed_date`,`game_code_redeemed_count`,`easy_redeem`,`promo_id`,`promo_name`,`promo_description`,`promo_hours_to_complete`,`promo_completion_attempts_allowed`,`promo_start_date`,`promo_end_date`,`promo_has_image_reward`,`promo_image_reward_url`,`promo_image_reward_icon_url`,`promo_image_reward_label`,`promo_image_reward_preview_url`,`promo_image_reward_back_of_card_url`,`promo_has_secure_image_reward`,`promo_secure_image_reward_icon_url`,`promo_secure_image_reward_url`,`promo_secure_image_reward_preview_url`,`promo_secure_image_reward_label`,`promo_secure_image_reward_front_of_card_url`,`promo_secure_image_reward_front_of_card_footer_url`,`promo_secure_image_reward_back_of_card_url`,`promo_has_camera_reward`,`promo_camera_reward_icon_url`,`promo_camera_reward_url`,`promo_camera_reward_label`,`promo_camera_reward_preview_url`,`promo_camera_reward_back_of_card_url`,`promo_has_game_code_reward`,`promo_game_code_reward_icon_url`,`promo_game_code_reward_url`,`promo_game_code_reward_preview_url`,`promo_game_code_reward_label`,`promo_game_code_front_of_card_url`,`promo_game_code_front_of_card_footer_url`,`promo_game_code_back_of_card_url`,`promo_card_overlay_color`,`promo_flag_color_top`,`promo_flag_color_bottom`,`promo_active_color_top`,`promo_active_color_bottom`,`promo_steps`,`promo_location_types`,`promo_locations`,`promo_dashboard_image`,`promo_disabled`,`promo_is_first_time_reward`,`promo_concrete_locations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every path through this method binds all 57 parameters, either to a value or to NULL, so
      // no placeholder is left unset whether or not a promotion is present.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserPromotion value) {
        // A null id binds NULL, which leaves the stored id to the table's own column definition
        // instead of a value taken from the object.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // promotion_id and state are the only parameters among the first ten that are bound
        // without a null test; they always receive a number.
        stmt.bindLong(2, value.getPromotionId());
        if (value.getUserGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserGuid());
        }
        // Nullable integers follow a two-way pattern: null binds NULL and any other value is bound
        // as a long. On the read side, isNull restores the null.
        if (value.getCurrentStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentStep());
        }
        // Nullable strings follow the same pattern, binding NULL for null and the text otherwise.
        if (value.getGameCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameCode());
        }
        // Nullable booleans take three states in the column: true is stored as 1, false as 0 and
        // null as NULL. The read side maps any non-zero value back to true, so all three states
        // survive a round trip. Every Boolean field below repeats this pattern.
        final Integer _tmp;
        if (value.getHasBeenRedeemed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasBeenRedeemed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The state enum goes through promotionStateToInt and is bound as a long. It is read back
        // with intToPromotionState, so those two converter methods must remain inverse for a
        // stored state to come back unchanged.
        stmt.bindLong(7, __configTypeConverters.promotionStateToInt(value.getState()));
        if (value.getCompletedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompletedDate());
        }
        if (value.getGameCodeRedeemedCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGameCodeRedeemedCount());
        }
        // easy_redeem, parameter 10, is the last field of the user promotion itself. Everything
        // after it belongs to the embedded promotion.
        final Integer _tmp_1;
        if (value.isEasyRedeem() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEasyRedeem() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // The embedded Promotion is fetched once into a local. One null test then decides whether
        // parameters 11 to 57 receive its fields or are all set to NULL.
        final Promotion _tmpPromo = value.getPromotion();
        if (_tmpPromo != null) {
          // promo_id, parameter 11, is distinct from promotion_id at parameter 2. Both are written
          // independently, and neither is checked against the other.
          if (_tmpPromo.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpPromo.getId());
          }
          if (_tmpPromo.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPromo.getName());
          }
          if (_tmpPromo.getDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPromo.getDescription());
          }
          // Hours to complete and allowed attempts are nullable integers. Null binds NULL and any
          // other value is bound as a long.
          if (_tmpPromo.getHoursToComplete() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpPromo.getHoursToComplete());
          }
          if (_tmpPromo.getCompletionAttemptsAllowed() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpPromo.getCompletionAttemptsAllowed());
          }
          if (_tmpPromo.getStartDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPromo.getStartDate());
          }
          if (_tmpPromo.getEndDate() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPromo.getEndDate());
          }
          // The first of five embedded booleans (image, secure image, camera and game code
          // rewards, then disabled and first-time reward follow later), each stored as 1, 0 or
          // NULL.
          final Integer _tmp_2;
          if (_tmpPromo.getHasImageReward() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpPromo.getHasImageReward() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_2);
          }
          // Parameters 19 to 23 are the image reward strings. Note that the URL comes before the
          // icon URL here, matching the column list rather than any alphabetical order.
          if (_tmpPromo.getImageRewardUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPromo.getImageRewardUrl());
          }
          if (_tmpPromo.getImageRewardIconUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPromo.getImageRewardIconUrl());
          }
          if (_tmpPromo.getImageRewardLabel() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPromo.getImageRewardLabel());
          }
          if (_tmpPromo.getImageRewardPreviewUrl() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPromo.getImageRewardPreviewUrl());
          }
          if (_tmpPromo.getImageRewardBackOfCardUrl() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPromo.getImageRewardBackOfCardUrl());
          }
          // The secure image reward flag at parameter 24 opens the next group. Parameters 25 to 31
          // hold its icon, image, preview, label and card images.
          final Integer _tmp_3;
          if (_tmpPromo.getHasSecureImageReward() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpPromo.getHasSecureImageReward() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3);
          }
          if (_tmpPromo.getSecureImageRewardIconUrl() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPromo.getSecureImageRewardIconUrl());
          }
          if (_tmpPromo.getSecureImageRewardUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPromo.getSecureImageRewardUrl());
          }
          if (_tmpPromo.getSecureImageRewardPreviewUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPromo.getSecureImageRewardPreviewUrl());
          }
          // Several getters in this group are named differently from their columns:
          // getSecureImageLabel fills promo_secure_image_reward_label, and
          // getSecureImageFrontOfCard fills promo_secure_image_reward_front_of_card_url. Getters
          // and columns are paired by parameter position, not by name.
          if (_tmpPromo.getSecureImageLabel() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpPromo.getSecureImageLabel());
          }
          if (_tmpPromo.getSecureImageFrontOfCard() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPromo.getSecureImageFrontOfCard());
          }
          if (_tmpPromo.getSecureImageFrontOfCardFooter() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPromo.getSecureImageFrontOfCardFooter());
          }
          if (_tmpPromo.getSecureImageBackOfCard() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPromo.getSecureImageBackOfCard());
          }
          // The camera reward flag at parameter 32 opens the camera group, which runs through
          // parameter 37.
          final Integer _tmp_4;
          if (_tmpPromo.getHasCameraReward() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPromo.getHasCameraReward() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_4);
          }
          if (_tmpPromo.getCameraRewardIconUrl() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPromo.getCameraRewardIconUrl());
          }
          if (_tmpPromo.getCameraRewardUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPromo.getCameraRewardUrl());
          }
          if (_tmpPromo.getCameraRewardLabel() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpPromo.getCameraRewardLabel());
          }
          if (_tmpPromo.getCameraRewardPreviewUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpPromo.getCameraRewardPreviewUrl());
          }
          // getCameraRewardBackOfCard fills promo_camera_reward_back_of_card_url; the getter lacks
          // the Url suffix that the column name carries.
          if (_tmpPromo.getCameraRewardBackOfCard() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpPromo.getCameraRewardBackOfCard());
          }
          // The game code reward flag at parameter 38 opens the last reward group, which runs
          // through parameter 45.
          final Integer _tmp_5;
          if (_tmpPromo.getHasGameCodeReward() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPromo.getHasGameCodeReward() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_5);
          }
          if (_tmpPromo.getGameCodeRewardIconUrl() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpPromo.getGameCodeRewardIconUrl());
          }
          if (_tmpPromo.getGameCodeRewardUrl() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpPromo.getGameCodeRewardUrl());
          }
          if (_tmpPromo.getGameCodeRewardPreviewUrl() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpPromo.getGameCodeRewardPreviewUrl());
          }
          if (_tmpPromo.getGameCodeRewardLabel() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpPromo.getGameCodeRewardLabel());
          }
          // The front and back card columns in this group are named promo_game_code_..._url,
          // without the word reward, although their getters include it.
          if (_tmpPromo.getGameCodeRewardFrontOfCardUrl() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpPromo.getGameCodeRewardFrontOfCardUrl());
          }
          if (_tmpPromo.getGameCodeRewardFrontOfCardFooterUrl() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPromo.getGameCodeRewardFrontOfCardFooterUrl());
          }
          if (_tmpPromo.getGameCodeRewardBackOfCardUrl() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpPromo.getGameCodeRewardBackOfCardUrl());
          }
          // Parameters 46 to 50 are the five color strings: the card overlay, then the top and
          // bottom colors for the flag and for the active state.
          if (_tmpPromo.getCardOverlayColor() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpPromo.getCardOverlayColor());
          }
          if (_tmpPromo.getFlagColorTop() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpPromo.getFlagColorTop());
          }
          if (_tmpPromo.getFlagColorBottom() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpPromo.getFlagColorBottom());
          }
          if (_tmpPromo.getActiveColorTop() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpPromo.getActiveColorTop());
          }
          if (_tmpPromo.getActiveColorBottom() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpPromo.getActiveColorBottom());
          }
          // The three list fields are each stored as a single string produced by a converter
          // method, and a null result binds NULL. What an empty or null list becomes depends on
          // the converter, not on this code.
          final String _tmp_6 = __configTypeConverters.stepsToString(_tmpPromo.getSteps());
          if (_tmp_6 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_6);
          }
          final String _tmp_7 = __configTypeConverters.locationTypesToString(_tmpPromo.getLocationTypes());
          if (_tmp_7 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_7);
          }
          // promo_locations, parameter 53, goes through versionsToString, and its partner on the
          // read side is stringToVersions. The column holds a list of integers, kept separately
          // from the LocationsModel list at parameter 57.
          final String _tmp_8 = __configTypeConverters.versionsToString(_tmpPromo.getLocations());
          if (_tmp_8 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_8);
          }
          if (_tmpPromo.getDashboardImage() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpPromo.getDashboardImage());
          }
          // promo_disabled and promo_is_first_time_reward, parameters 55 and 56, are the last two
          // booleans, stored as 1, 0 or NULL.
          final Integer _tmp_9;
          if (_tmpPromo.getDisabled() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPromo.getDisabled() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPromo.isFirstTimeReward() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPromo.isFirstTimeReward() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmp_10);
          }
          // promo_concrete_locations, parameter 57, is the final placeholder. It carries the
          // LocationsModel list encoded by locationModelsToString.
          final String _tmp_11 = __configTypeConverters.locationModelsToString(_tmpPromo.getConcreteLocations());
          if (_tmp_11 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_11);
          }
        } else {
          // With no Promotion, all 47 promo columns (11 through 57) are set to NULL. The read side
          // treats a row whose promo columns are all NULL as having no promotion, so a null
          // promotion is stored and loaded back as null.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
      }
    };
    // The update adapter writes the same 57 columns as the insert adapter and identifies the
    // target row by id.
    this.__updateAdapterOfUserPromotion = new EntityDeletionOrUpdateAdapter<UserPromotion>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 57 follow the insert order exactly, and parameter 58 selects the row.
        // Because id is both set and matched to the same value, an update never changes a row's
        // id. OR ABORT makes a constraint violation abort the statement with an error. Since
        // updateUserPromotion then never marks its transaction successful, the whole change is
        // rolled back.
        return "UPDATE OR ABORT `user_promotions` SET `id` = ?,`promotion_id` = ?,`user_guid` = ?,`current_step` = ?,`game_code` = ?,`has_been_redeemed` = ?,`state` = ?,`completed_date` = ?,`game_code_redeemed_count` = ?,`easy_redeem` = ?,`promo_id` = ?,`promo_name` = ?,`promo_description` = ?,`promo_hours_to_complete` = ?,`promo_completion_attempts_allowed` = ?,`promo_start_date` = ?,`promo_end_date` = ?,`promo_has_image_reward` = ?,`promo_image_reward_url` = ?,`promo_image_reward_icon_url` = ?,`promo_image_reward_label` = ?,`promo_image_reward_preview_url` = ?,`promo_image_reward_back_of_card_url` = ?,`promo_has_secure_image_reward` = ?,`promo_secure_image_reward_icon_url` = ?,`promo_secure_image_reward_url` = ?,`promo_secure_image_reward_preview_url` = ?,`promo_secure_image_reward_label` = ?,`promo_secure_image_reward_front_of_card_url` = ?,`promo_secure_image_reward_front_of_card_footer_url` = ?,`promo_secure_image_reward_back_of_card_url` = ?,`promo_has_camera_reward` = ?,`promo_camera_reward_icon_url` = ?,`promo_camera_reward_url` = ?,`promo_camera_reward_label` = ?,`promo_camera_reward_preview_url` = ?,`promo_camera_reward_back_of_card_url` = ?,`promo_has_game_code_reward` = ?,`promo_game_code_reward_icon_url` = ?,`promo_game_code_reward_url` = ?,`promo_game_code_reward_preview_url` = ?,`promo_game_code_reward_label` = ?,`promo_game_code_front_of_card_url` = ?,`promo_game_code_front_of_card_footer_url` = ?,`promo_game_code_back_of_card_url` = ?,`promo_card_overlay_color` = ?,`promo_flag_color_top` = ?,`promo_flag_color_bottom` = ?,`promo_active_color_top` = ?,`promo_active_color_bottom` = ?,`promo_steps` = ?,`promo_location_types` = ?,`promo_locations` = ?,`promo_dashboard_image` = ?,`promo_disabled` = ?,`promo_is_first_time_reward` = ?,`promo_concrete_locations` = ? WHERE `id` = ?";
      }

      // Binds the first 57 parameters exactly as the insert adapter does, then binds the id a
      // second time for the WHERE clause. Any change to one bind method must be mirrored in the
      // other.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserPromotion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // As in the insert, promotion_id is always bound as a number with no null test.
        stmt.bindLong(2, value.getPromotionId());
        if (value.getUserGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserGuid());
        }
        if (value.getCurrentStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentStep());
        }
        if (value.getGameCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameCode());
        }
        final Integer _tmp;
        if (value.getHasBeenRedeemed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasBeenRedeemed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The same converter call as in the insert keeps the stored state encoding identical for
        // inserted and updated rows.
        stmt.bindLong(7, __configTypeConverters.promotionStateToInt(value.getState()));
        if (value.getCompletedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompletedDate());
        }
        if (value.getGameCodeRedeemedCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGameCodeRedeemedCount());
        }
        final Integer _tmp_1;
        if (value.isEasyRedeem() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEasyRedeem() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // A null promotion on the update clears every promo column of the existing row to NULL
        // rather than leaving the stored values untouched.
        final Promotion _tmpPromo = value.getPromotion();
        if (_tmpPromo != null) {
          if (_tmpPromo.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpPromo.getId());
          }
          if (_tmpPromo.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPromo.getName());
          }
          if (_tmpPromo.getDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPromo.getDescription());
          }
          if (_tmpPromo.getHoursToComplete() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpPromo.getHoursToComplete());
          }
          if (_tmpPromo.getCompletionAttemptsAllowed() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpPromo.getCompletionAttemptsAllowed());
          }
          if (_tmpPromo.getStartDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPromo.getStartDate());
          }
          if (_tmpPromo.getEndDate() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPromo.getEndDate());
          }
          final Integer _tmp_2;
          if (_tmpPromo.getHasImageReward() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpPromo.getHasImageReward() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_2);
          }
          if (_tmpPromo.getImageRewardUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPromo.getImageRewardUrl());
          }
          if (_tmpPromo.getImageRewardIconUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPromo.getImageRewardIconUrl());
          }
          if (_tmpPromo.getImageRewardLabel() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPromo.getImageRewardLabel());
          }
          if (_tmpPromo.getImageRewardPreviewUrl() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPromo.getImageRewardPreviewUrl());
          }
          if (_tmpPromo.getImageRewardBackOfCardUrl() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPromo.getImageRewardBackOfCardUrl());
          }
          final Integer _tmp_3;
          if (_tmpPromo.getHasSecureImageReward() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpPromo.getHasSecureImageReward() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3);
          }
          if (_tmpPromo.getSecureImageRewardIconUrl() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPromo.getSecureImageRewardIconUrl());
          }
          if (_tmpPromo.getSecureImageRewardUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPromo.getSecureImageRewardUrl());
          }
          if (_tmpPromo.getSecureImageRewardPreviewUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPromo.getSecureImageRewardPreviewUrl());
          }
          if (_tmpPromo.getSecureImageLabel() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpPromo.getSecureImageLabel());
          }
          if (_tmpPromo.getSecureImageFrontOfCard() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPromo.getSecureImageFrontOfCard());
          }
          if (_tmpPromo.getSecureImageFrontOfCardFooter() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPromo.getSecureImageFrontOfCardFooter());
          }
          if (_tmpPromo.getSecureImageBackOfCard() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPromo.getSecureImageBackOfCard());
          }
          final Integer _tmp_4;
          if (_tmpPromo.getHasCameraReward() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPromo.getHasCameraReward() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_4);
          }
          if (_tmpPromo.getCameraRewardIconUrl() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPromo.getCameraRewardIconUrl());
          }
          if (_tmpPromo.getCameraRewardUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPromo.getCameraRewardUrl());
          }
          if (_tmpPromo.getCameraRewardLabel() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpPromo.getCameraRewardLabel());
          }
          if (_tmpPromo.getCameraRewardPreviewUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpPromo.getCameraRewardPreviewUrl());
          }
          if (_tmpPromo.getCameraRewardBackOfCard() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpPromo.getCameraRewardBackOfCard());
          }
          final Integer _tmp_5;
          if (_tmpPromo.getHasGameCodeReward() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPromo.getHasGameCodeReward() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_5);
          }
          if (_tmpPromo.getGameCodeRewardIconUrl() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpPromo.getGameCodeRewardIconUrl());
          }
          if (_tmpPromo.getGameCodeRewardUrl() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpPromo.getGameCodeRewardUrl());
          }
          if (_tmpPromo.getGameCodeRewardPreviewUrl() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpPromo.getGameCodeRewardPreviewUrl());
          }
          if (_tmpPromo.getGameCodeRewardLabel() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpPromo.getGameCodeRewardLabel());
          }
          if (_tmpPromo.getGameCodeRewardFrontOfCardUrl() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpPromo.getGameCodeRewardFrontOfCardUrl());
          }
          if (_tmpPromo.getGameCodeRewardFrontOfCardFooterUrl() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPromo.getGameCodeRewardFrontOfCardFooterUrl());
          }
          if (_tmpPromo.getGameCodeRewardBackOfCardUrl() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpPromo.getGameCodeRewardBackOfCardUrl());
          }
          if (_tmpPromo.getCardOverlayColor() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpPromo.getCardOverlayColor());
          }
          if (_tmpPromo.getFlagColorTop() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpPromo.getFlagColorTop());
          }
          if (_tmpPromo.getFlagColorBottom() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpPromo.getFlagColorBottom());
          }
          if (_tmpPromo.getActiveColorTop() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpPromo.getActiveColorTop());
          }
          if (_tmpPromo.getActiveColorBottom() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpPromo.getActiveColorBottom());
          }
          // The list converters here are the same ones used by the insert, so updated rows decode
          // with the same read-side methods.
          final String _tmp_6 = __configTypeConverters.stepsToString(_tmpPromo.getSteps());
          if (_tmp_6 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_6);
          }
          final String _tmp_7 = __configTypeConverters.locationTypesToString(_tmpPromo.getLocationTypes());
          if (_tmp_7 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_7);
          }
          final String _tmp_8 = __configTypeConverters.versionsToString(_tmpPromo.getLocations());
          if (_tmp_8 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_8);
          }
          if (_tmpPromo.getDashboardImage() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpPromo.getDashboardImage());
          }
          final Integer _tmp_9;
          if (_tmpPromo.getDisabled() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPromo.getDisabled() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPromo.isFirstTimeReward() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPromo.isFirstTimeReward() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmp_10);
          }
          final String _tmp_11 = __configTypeConverters.locationModelsToString(_tmpPromo.getConcreteLocations());
          if (_tmp_11 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_11);
          }
        } else {
          // Same all-NULL fill as the insert; after this update the row reads back with a null
          // promotion.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        // The id is bound again at position 58 for WHERE id = ?. A null id binds NULL there, and
        // since NULL = NULL is never true in SQL, the update then changes no row and returns 0.
        if (value.getId() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getId());
        }
      }
    };
  }

  /**
   * Runs the insert inside a transaction. setTransactionSuccessful is reached only if insert
   * returns normally, so an exception skips it, and endTransaction in finally rolls the row back
   * before the exception propagates. The method returns nothing, so the caller learns neither the
   * row id nor whether an older row was replaced.
   */
  @Override
  public void insertUserPromotion(final UserPromotion userPromotion) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPromotion.insert(userPromotion);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran first; otherwise it discards
      // the insert.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, as reported by the adapter's handle call. The
   * result is 0 when no row has the given id or when the id is null.
   */
  @Override
  public int updateUserPromotion(final UserPromotion userPromotion) {
    // total starts at 0 and receives the single handle result. The return inside the try block
    // still runs the finally block, so the transaction ends, committed, after the count has been
    // computed.
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfUserPromotion.handle(userPromotion);
      // Marking success before returning makes endTransaction commit. If handle throws, this line
      // is skipped and the change is rolled back.
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Single that runs the query only when subscribed, on whatever thread subscription
   * happens, and emits every row whose user_guid equals the argument. The argument is bound
   * immediately, at this call, not at subscription time.
   */
  @Override
  public Single<List<UserPromotion>> getUserPromotionByGuid(final String UserGuid) {
    // The statement is taken from RoomSQLiteQuery's pool with room for one argument, the guid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_promotions WHERE user_guid = ?", 1);
    int _argIndex = 1;
    // A null guid binds NULL, and user_guid = NULL is never true in SQL, so the Single then emits
    // an empty list rather than rows with a null guid.
    if (UserGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserGuid);
    }
    // Single.fromCallable runs call() once per subscription, so each new subscriber re-runs the
    // same bound statement and sees the table's current contents. An exception thrown in call()
    // reaches the subscriber as an error.
    return Single.fromCallable(new Callable<List<UserPromotion>>() {
      @Override
      public List<UserPromotion> call() throws Exception {
        // Each call opens its own cursor, and the finally block closes it even if building an item
        // throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, before the loop, so the row
          // loop uses plain indexes and the table's column order does not matter here. A missing
          // column makes getColumnIndexOrThrow throw, which fails the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotion_id");
          final int _cursorIndexOfUserGuid = _cursor.getColumnIndexOrThrow("user_guid");
          final int _cursorIndexOfCurrentStep = _cursor.getColumnIndexOrThrow("current_step");
          final int _cursorIndexOfGameCode = _cursor.getColumnIndexOrThrow("game_code");
          final int _cursorIndexOfHasBeenRedeemed = _cursor.getColumnIndexOrThrow("has_been_redeemed");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completed_date");
          final int _cursorIndexOfGameCodeRedeemedCount = _cursor.getColumnIndexOrThrow("game_code_redeemed_count");
          final int _cursorIndexOfEasyRedeem = _cursor.getColumnIndexOrThrow("easy_redeem");
          // The promotion's columns are looked up under their promo_ names. The _1 suffix is
          // needed because _cursorIndexOfId already holds the position of the row's own id.
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("promo_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("promo_name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("promo_description");
          final int _cursorIndexOfHoursToComplete = _cursor.getColumnIndexOrThrow("promo_hours_to_complete");
          final int _cursorIndexOfCompletionAttemptsAllowed = _cursor.getColumnIndexOrThrow("promo_completion_attempts_allowed");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("promo_start_date");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("promo_end_date");
          final int _cursorIndexOfHasImageReward = _cursor.getColumnIndexOrThrow("promo_has_image_reward");
          final int _cursorIndexOfImageRewardUrl = _cursor.getColumnIndexOrThrow("promo_image_reward_url");
          final int _cursorIndexOfImageRewardIconUrl = _cursor.getColumnIndexOrThrow("promo_image_reward_icon_url");
          final int _cursorIndexOfImageRewardLabel = _cursor.getColumnIndexOrThrow("promo_image_reward_label");
          final int _cursorIndexOfImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("promo_image_reward_preview_url");
          final int _cursorIndexOfImageRewardBackOfCardUrl = _cursor.getColumnIndexOrThrow("promo_image_reward_back_of_card_url");
          final int _cursorIndexOfHasSecureImageReward = _cursor.getColumnIndexOrThrow("promo_has_secure_image_reward");
          final int _cursorIndexOfSecureImageRewardIconUrl = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_icon_url");
          final int _cursorIndexOfSecureImageRewardUrl = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_url");
          final int _cursorIndexOfSecureImageRewardPreviewUrl = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_preview_url");
          final int _cursorIndexOfSecureImageLabel = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_label");
          final int _cursorIndexOfSecureImageFrontOfCard = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_front_of_card_url");
          final int _cursorIndexOfSecureImageFrontOfCardFooter = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_front_of_card_footer_url");
          final int _cursorIndexOfSecureImageBackOfCard = _cursor.getColumnIndexOrThrow("promo_secure_image_reward_back_of_card_url");
          final int _cursorIndexOfHasCameraReward = _cursor.getColumnIndexOrThrow("promo_has_camera_reward");
          final int _cursorIndexOfCameraRewardIconUrl = _cursor.getColumnIndexOrThrow("promo_camera_reward_icon_url");
          final int _cursorIndexOfCameraRewardUrl = _cursor.getColumnIndexOrThrow("promo_camera_reward_url");
          final int _cursorIndexOfCameraRewardLabel = _cursor.getColumnIndexOrThrow("promo_camera_reward_label");
          final int _cursorIndexOfCameraRewardPreviewUrl = _cursor.getColumnIndexOrThrow("promo_camera_reward_preview_url");
          final int _cursorIndexOfCameraRewardBackOfCard = _cursor.getColumnIndexOrThrow("promo_camera_reward_back_of_card_url");
          final int _cursorIndexOfHasGameCodeReward = _cursor.getColumnIndexOrThrow("promo_has_game_code_reward");
          final int _cursorIndexOfGameCodeRewardIconUrl = _cursor.getColumnIndexOrThrow("promo_game_code_reward_icon_url");
          final int _cursorIndexOfGameCodeRewardUrl = _cursor.getColumnIndexOrThrow("promo_game_code_reward_url");
          final int _cursorIndexOfGameCodeRewardPreviewUrl = _cursor.getColumnIndexOrThrow("promo_game_code_reward_preview_url");
          final int _cursorIndexOfGameCodeRewardLabel = _cursor.getColumnIndexOrThrow("promo_game_code_reward_label");
          final int _cursorIndexOfGameCodeRewardFrontOfCardUrl = _cursor.getColumnIndexOrThrow("promo_game_code_front_of_card_url");
          final int _cursorIndexOfGameCodeRewardFrontOfCardFooterUrl = _cursor.getColumnIndexOrThrow("promo_game_code_front_of_card_footer_url");
          final int _cursorIndexOfGameCodeRewardBackOfCardUrl = _cursor.getColumnIndexOrThrow("promo_game_code_back_of_card_url");
          final int _cursorIndexOfCardOverlayColor = _cursor.getColumnIndexOrThrow("promo_card_overlay_color");
          final int _cursorIndexOfFlagColorTop = _cursor.getColumnIndexOrThrow("promo_flag_color_top");
          final int _cursorIndexOfFlagColorBottom = _cursor.getColumnIndexOrThrow("promo_flag_color_bottom");
          final int _cursorIndexOfActiveColorTop = _cursor.getColumnIndexOrThrow("promo_active_color_top");
          final int _cursorIndexOfActiveColorBottom = _cursor.getColumnIndexOrThrow("promo_active_color_bottom");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("promo_steps");
          final int _cursorIndexOfLocationTypes = _cursor.getColumnIndexOrThrow("promo_location_types");
          final int _cursorIndexOfLocations = _cursor.getColumnIndexOrThrow("promo_locations");
          final int _cursorIndexOfDashboardImage = _cursor.getColumnIndexOrThrow("promo_dashboard_image");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("promo_disabled");
          final int _cursorIndexOfFirstTimeReward = _cursor.getColumnIndexOrThrow("promo_is_first_time_reward");
          final int _cursorIndexOfConcreteLocations = _cursor.getColumnIndexOrThrow("promo_concrete_locations");
          // The list is sized from the row count up front. With no matching rows the loop never
          // runs, and an empty list is returned, never null.
          final List<UserPromotion> _result = new ArrayList<UserPromotion>(_cursor.getCount());
          // Each row produces exactly one UserPromotion, in the order the cursor returns the rows.
          while(_cursor.moveToNext()) {
            final UserPromotion _item;
            final Integer _tmpId;
            // Nullable integer columns are tested with isNull before getInt, so a NULL stays null
            // instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPromotionId;
            // promotion_id is read into an int with no isNull test, matching the bind side, which
            // always writes a number there.
            _tmpPromotionId = _cursor.getInt(_cursorIndexOfPromotionId);
            final String _tmpUserGuid;
            // String columns are read directly with getString, with no isNull test.
            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            final Integer _tmpCurrentStep;
            if (_cursor.isNull(_cursorIndexOfCurrentStep)) {
              _tmpCurrentStep = null;
            } else {
              _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
            }
            final String _tmpGameCode;
            _tmpGameCode = _cursor.getString(_cursorIndexOfGameCode);
            final Boolean _tmpHasBeenRedeemed;
            final Integer _tmp;
            // A stored 1 reads back as true and 0 as false. Any other non-zero number, such as 2,
            // also becomes true, and NULL stays null.
            if (_cursor.isNull(_cursorIndexOfHasBeenRedeemed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasBeenRedeemed);
            }
            if (_tmp == null) {
              _tmpHasBeenRedeemed = null;
            } else {
              _tmpHasBeenRedeemed = _tmp != 0;
            }
            final ENUM_PROMOTION_STATE _tmpState;
            // state is decoded by intToPromotionState with no isNull test, pairing with
            // promotionStateToInt on the write side.
            _tmpState = __configTypeConverters.intToPromotionState(_cursor.getInt(_cursorIndexOfState));
            final String _tmpCompletedDate;
            _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            final Integer _tmpGameCodeRedeemedCount;
            if (_cursor.isNull(_cursorIndexOfGameCodeRedeemedCount)) {
              _tmpGameCodeRedeemedCount = null;
            } else {
              _tmpGameCodeRedeemedCount = _cursor.getInt(_cursorIndexOfGameCodeRedeemedCount);
            }
            final Boolean _tmpEasyRedeem;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEasyRedeem)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEasyRedeem);
            }
            if (_tmp_1 == null) {
              _tmpEasyRedeem = null;
            } else {
              _tmpEasyRedeem = _tmp_1 != 0;
            }
            final Promotion _tmpPromotion;
            // The promotion is rebuilt only if at least one of its 47 columns is non-NULL; if
            // every one is NULL, the promotion is null, which matches how bind writes a missing
            // Promotion. A single non-NULL column, say promo_name = "X" with the rest NULL, still
            // yields a Promotion whose other fields are null. The && chain stops at the first
            // non-NULL column, so a typical row with a promotion costs only one test.
            if (_cursor.isNull(_cursorIndexOfId_1)
                && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription)
                && _cursor.isNull(_cursorIndexOfHoursToComplete)
                && _cursor.isNull(_cursorIndexOfCompletionAttemptsAllowed)
                && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)
                && _cursor.isNull(_cursorIndexOfHasImageReward)
                && _cursor.isNull(_cursorIndexOfImageRewardUrl)
                && _cursor.isNull(_cursorIndexOfImageRewardIconUrl)
                && _cursor.isNull(_cursorIndexOfImageRewardLabel)
                && _cursor.isNull(_cursorIndexOfImageRewardPreviewUrl)
                && _cursor.isNull(_cursorIndexOfImageRewardBackOfCardUrl)
                && _cursor.isNull(_cursorIndexOfHasSecureImageReward)
                && _cursor.isNull(_cursorIndexOfSecureImageRewardIconUrl)
                && _cursor.isNull(_cursorIndexOfSecureImageRewardUrl)
                && _cursor.isNull(_cursorIndexOfSecureImageRewardPreviewUrl)
                && _cursor.isNull(_cursorIndexOfSecureImageLabel)
                && _cursor.isNull(_cursorIndexOfSecureImageFrontOfCard)
                && _cursor.isNull(_cursorIndexOfSecureImageFrontOfCardFooter)
                && _cursor.isNull(_cursorIndexOfSecureImageBackOfCard)
                && _cursor.isNull(_cursorIndexOfHasCameraReward)
                && _cursor.isNull(_cursorIndexOfCameraRewardIconUrl)
                && _cursor.isNull(_cursorIndexOfCameraRewardUrl)
                && _cursor.isNull(_cursorIndexOfCameraRewardLabel)
                && _cursor.isNull(_cursorIndexOfCameraRewardPreviewUrl)
                && _cursor.isNull(_cursorIndexOfCameraRewardBackOfCard)
                && _cursor.isNull(_cursorIndexOfHasGameCodeReward)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardIconUrl)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardUrl)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardPreviewUrl)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardLabel)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardFrontOfCardUrl)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardFrontOfCardFooterUrl)
                && _cursor.isNull(_cursorIndexOfGameCodeRewardBackOfCardUrl)
                && _cursor.isNull(_cursorIndexOfCardOverlayColor)
                && _cursor.isNull(_cursorIndexOfFlagColorTop)
                && _cursor.isNull(_cursorIndexOfFlagColorBottom)
                && _cursor.isNull(_cursorIndexOfActiveColorTop)
                && _cursor.isNull(_cursorIndexOfActiveColorBottom)
                && _cursor.isNull(_cursorIndexOfSteps) && _cursor.isNull(_cursorIndexOfLocationTypes)
                && _cursor.isNull(_cursorIndexOfLocations)
                && _cursor.isNull(_cursorIndexOfDashboardImage)
                && _cursor.isNull(_cursorIndexOfDisabled)
                && _cursor.isNull(_cursorIndexOfFirstTimeReward)
                && _cursor.isNull(_cursorIndexOfConcreteLocations)) {
              _tmpPromotion = null;
            } else {
              // From here each promotion field is read in the order the Promotion constructor
              // expects, using the same null handling as the outer fields.
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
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
              // Each embedded boolean takes two steps: a nullable Integer first, then a Boolean
              // that is true for any non-zero value.
              final Boolean _tmpHasImageReward;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHasImageReward)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasImageReward);
              }
              if (_tmp_2 == null) {
                _tmpHasImageReward = null;
              } else {
                _tmpHasImageReward = _tmp_2 != 0;
              }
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasSecureImageReward)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasSecureImageReward);
              }
              if (_tmp_3 == null) {
                _tmpHasSecureImageReward = null;
              } else {
                _tmpHasSecureImageReward = _tmp_3 != 0;
              }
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
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHasCameraReward)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasCameraReward);
              }
              if (_tmp_4 == null) {
                _tmpHasCameraReward = null;
              } else {
                _tmpHasCameraReward = _tmp_4 != 0;
              }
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
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfHasGameCodeReward)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasGameCodeReward);
              }
              if (_tmp_5 == null) {
                _tmpHasGameCodeReward = null;
              } else {
                _tmpHasGameCodeReward = _tmp_5 != 0;
              }
              final String _tmpGameCodeRewardIconUrl;
              _tmpGameCodeRewardIconUrl = _cursor.getString(_cursorIndexOfGameCodeRewardIconUrl);
              final String _tmpGameCodeRewardUrl;
              _tmpGameCodeRewardUrl = _cursor.getString(_cursorIndexOfGameCodeRewardUrl);
              final String _tmpGameCodeRewardPreviewUrl;
              _tmpGameCodeRewardPreviewUrl = _cursor.getString(_cursorIndexOfGameCodeRewardPreviewUrl);
              final String _tmpGameCodeRewardLabel;
              _tmpGameCodeRewardLabel = _cursor.getString(_cursorIndexOfGameCodeRewardLabel);
              final String _tmpGameCodeRewardFrontOfCardUrl;
              _tmpGameCodeRewardFrontOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeRewardFrontOfCardUrl);
              final String _tmpGameCodeRewardFrontOfCardFooterUrl;
              _tmpGameCodeRewardFrontOfCardFooterUrl = _cursor.getString(_cursorIndexOfGameCodeRewardFrontOfCardFooterUrl);
              final String _tmpGameCodeRewardBackOfCardUrl;
              _tmpGameCodeRewardBackOfCardUrl = _cursor.getString(_cursorIndexOfGameCodeRewardBackOfCardUrl);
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
              // The encoded list columns are passed to their converters without an isNull test.
              // Whatever getString returns goes straight to stringToSteps, so how a NULL column
              // turns into a list is up to the converter.
              final List<Step> _tmpSteps;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfSteps);
              _tmpSteps = __configTypeConverters.stringToSteps(_tmp_6);
              final List<LocationType> _tmpLocationTypes;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfLocationTypes);
              _tmpLocationTypes = __configTypeConverters.stringToLocationTypes(_tmp_7);
              final List<Integer> _tmpLocations;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfLocations);
              // promo_locations is decoded by stringToVersions into a List<Integer>, the partner
              // of versionsToString on the write side.
              _tmpLocations = __configTypeConverters.stringToVersions(_tmp_8);
              final String _tmpDashboardImage;
              _tmpDashboardImage = _cursor.getString(_cursorIndexOfDashboardImage);
              // The disabled and first-time-reward flags use the same 1/0/NULL decoding as the
              // reward flags above.
              final Boolean _tmpDisabled;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfDisabled)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfDisabled);
              }
              if (_tmp_9 == null) {
                _tmpDisabled = null;
              } else {
                _tmpDisabled = _tmp_9 != 0;
              }
              final Boolean _tmpFirstTimeReward;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFirstTimeReward)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfFirstTimeReward);
              }
              if (_tmp_10 == null) {
                _tmpFirstTimeReward = null;
              } else {
                _tmpFirstTimeReward = _tmp_10 != 0;
              }
              final List<LocationsModel> _tmpConcreteLocations;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfConcreteLocations);
              // promo_concrete_locations is decoded by stringToLocationModels, the partner of
              // locationModelsToString.
              _tmpConcreteLocations = __configTypeConverters.stringToLocationModels(_tmp_11);
              // The constructor takes 47 arguments by position. Swapping two of the same type,
              // such as two of the many Strings, would still compile and put fields in the wrong
              // places, so this order must match the Promotion constructor exactly.
              _tmpPromotion = new Promotion(_tmpId_1,_tmpName,_tmpDescription,_tmpHoursToComplete,_tmpCompletionAttemptsAllowed,_tmpStartDate,_tmpEndDate,_tmpHasImageReward,_tmpImageRewardUrl,_tmpImageRewardIconUrl,_tmpImageRewardLabel,_tmpImageRewardPreviewUrl,_tmpImageRewardBackOfCardUrl,_tmpHasSecureImageReward,_tmpSecureImageRewardIconUrl,_tmpSecureImageRewardUrl,_tmpSecureImageRewardPreviewUrl,_tmpSecureImageLabel,_tmpSecureImageFrontOfCard,_tmpSecureImageFrontOfCardFooter,_tmpSecureImageBackOfCard,_tmpHasCameraReward,_tmpCameraRewardIconUrl,_tmpCameraRewardUrl,_tmpCameraRewardLabel,_tmpCameraRewardPreviewUrl,_tmpCameraRewardBackOfCard,_tmpHasGameCodeReward,_tmpGameCodeRewardIconUrl,_tmpGameCodeRewardUrl,_tmpGameCodeRewardPreviewUrl,_tmpGameCodeRewardLabel,_tmpGameCodeRewardFrontOfCardUrl,_tmpGameCodeRewardFrontOfCardFooterUrl,_tmpGameCodeRewardBackOfCardUrl,_tmpCardOverlayColor,_tmpFlagColorTop,_tmpFlagColorBottom,_tmpActiveColorTop,_tmpActiveColorBottom,_tmpSteps,_tmpLocationTypes,_tmpLocations,_tmpDashboardImage,_tmpDisabled,_tmpFirstTimeReward,_tmpConcreteLocations);
            }
            // UserPromotion's constructor takes the embedded promotion third, between promotionId
            // and userGuid, which differs from the column order. Its 11 arguments must follow the
            // constructor's declaration, not the table.
            _item = new UserPromotion(_tmpId,_tmpPromotionId,_tmpPromotion,_tmpUserGuid,_tmpCurrentStep,_tmpGameCode,_tmpHasBeenRedeemed,_tmpState,_tmpCompletedDate,_tmpGameCodeRedeemedCount,_tmpEasyRedeem);
            _result.add(_item);
          }
          // The list is returned before the finally block closes the cursor. Every value has
          // already been copied out of the cursor, so closing it does not affect the result.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query statement is released only when this callable is finalized, not at the
      // end of call(). fromCallable may invoke call() again for later subscribers, and each of
      // those calls needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread, unlike getUserPromotionByGuid, and looks for a row
   * matching both the guid and the promotion id. The answer comes from the first matching row
   * only: its first column is read as an int and compared with zero. A first column of 7 gives
   * true, 0 gives false, and no matching row gives false.
   */
  @Override
  public boolean hasUserPromotion(final String UserGuid, final int promoId) {
    // Two arguments are reserved on the pooled statement: 1 is the guid and 2 is the promotion id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_promotions WHERE user_guid = ? AND promotion_id = ?", 2);
    int _argIndex = 1;
    // A null guid binds NULL, which matches no row in SQL, so the method then returns false.
    if (UserGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserGuid);
    }
    // The promotion id is a primitive int and is always bound as a number.
    _argIndex = 2;
    _statement.bindLong(_argIndex, promoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // moveToFirst returns false on an empty result, which is the only path to false that does
      // not read a value.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // getInt(0) reads column position 0 of SELECT *, that is, whichever column the table
        // declares first. A non-zero value there yields true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in finally, on a normal return and
      // when reading throws. Unlike the Single-returning query, nothing here outlives the call.
      _cursor.close();
      _statement.release();
    }
  }
}
