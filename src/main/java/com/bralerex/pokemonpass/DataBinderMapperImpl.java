/*
 * Maps inflated layout views to their binding objects and maps tag strings back to layout ids. A
 * caller passes an R.layout id and the root view. layoutIds turns that id into a small case
 * number, and the switch checks the view's tag string and constructs the matching binding. Null
 * comes back when the id is not one of the 35 known layouts. getLayoutId goes the other way, from
 * a tag string to its R.layout id, through the TagLayoutHolder map. convertBrIdToString turns a BR
 * id into its name from InnerBrLookup. The three tables are filled separately, so each layout must
 * appear consistently in layoutIds, the switch and the tag map.
 */
package com.bralerex.pokemonpass;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.databinding.CameraFragmentBindingImpl;
import com.bralerex.pokemonpass.databinding.HeaderBindingImpl;
import com.bralerex.pokemonpass.databinding.CustomerServiceBindingImpl;
import com.bralerex.pokemonpass.databinding.ImageTextBindingImpl;
import com.bralerex.pokemonpass.databinding.EventsBindingImpl;
import com.bralerex.pokemonpass.databinding.FirstFragmentBindingImpl;
import com.bralerex.pokemonpass.databinding.StickerRewardCardBinding;
import com.bralerex.pokemonpass.databinding.OtherFragmentBinding;
import com.bralerex.pokemonpass.databinding.DebugRightPanelBinding;
import com.bralerex.pokemonpass.databinding.MomentItemBinding;
import com.bralerex.pokemonpass.databinding.DebugLeftFragmentBindingImpl;
import com.bralerex.pokemonpass.databinding.LoadingActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.MapFragmentBindingImpl;
import com.bralerex.pokemonpass.databinding.CelebrationBindingImpl;
import com.bralerex.pokemonpass.databinding.MomentsBindingImpl;
import com.bralerex.pokemonpass.databinding.ReviewPictureBindingImpl;
import com.bralerex.pokemonpass.databinding.ReviewPictureAltBindingImpl;
import com.bralerex.pokemonpass.databinding.ScanningActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.ScanningPermissionActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.SecondFragmentBindingImpl;
import com.bralerex.pokemonpass.databinding.SettingsActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.SignInActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.OnboardingIconBindingImpl;
import com.bralerex.pokemonpass.databinding.WelcomeActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.EventDetailActivityBindingImpl;
import com.bralerex.pokemonpass.databinding.GameCodeRewardBindingImpl;
import com.bralerex.pokemonpass.databinding.ImageRewardBindingImpl;
import com.bralerex.pokemonpass.databinding.OnBoardingBindingImpl;
import com.bralerex.pokemonpass.databinding.PromotionDescriptionBindingImpl;
import com.bralerex.pokemonpass.databinding.RedeemImageRewardBindingImpl;
import com.bralerex.pokemonpass.databinding.RewardDetailBindingImpl;
import com.bralerex.pokemonpass.databinding.SecureRewardBindingImpl;
import com.bralerex.pokemonpass.databinding.SkipStepBinding;
import com.bralerex.pokemonpass.databinding.StepPromotionBinding;
import com.bralerex.pokemonpass.databinding.CameraBinding;
import com.bralerex.pokemonpass.databinding.TroubleshootingActivityBindingImpl;

import java.util.HashMap;

/**
 * Holds no instance state. Every table is static and nothing in the class writes to them after
 * their static blocks run, so one instance or many give the same answers.
 */
public class DataBinderMapperImpl {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout this class does not handle. Each number must be unique and match exactly
   * one layoutIds entry and one switch case.
   */
  private static final int LAYOUT_ACTIVITYCELEBRATION = 1;
  private static final int LAYOUT_ACTIVITYCOMPLETEDEVENTDETAIL = 2;
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 3;
  private static final int LAYOUT_ACTIVITYGAMECODEREWARD = 4;
  private static final int LAYOUT_ACTIVITYIMAGEREWARD = 5;
  private static final int LAYOUT_ACTIVITYONBOARDING = 6;
  private static final int LAYOUT_ACTIVITYPROMOTIONDESCRIPTION = 7;
  private static final int LAYOUT_ACTIVITYREDEEMIMAGEREWARD = 8;
  private static final int LAYOUT_ACTIVITYREWARDDETAIL = 9;
  private static final int LAYOUT_ACTIVITYSECUREREWARD = 10;
  private static final int LAYOUT_ACTIVITYSKIPSTEP = 11;
  private static final int LAYOUT_ACTIVITYSTEPPROMOTIONS = 12;
  private static final int LAYOUT_CAMERAFRAGMENT = 13;
  private static final int LAYOUT_CONTENTEVENTDETAILCOMMON = 14;
  private static final int LAYOUT_CUSTOMERSEVICEACTIVITY = 15;
  private static final int LAYOUT_EMPTYLOCATION = 16;
  private static final int LAYOUT_EVENTSFRAGMENT = 17;
  private static final int LAYOUT_FIRSTFRAGMENT = 18;
  private static final int LAYOUT_FRAGMENTSTICKERREWARD = 19;
  private static final int LAYOUT_FRIENDFRAGMENT = 20;
  private static final int LAYOUT_ITEMLOCATIONHISTORY = 21;
  private static final int LAYOUT_ITEMMOMENTS = 22;
  private static final int LAYOUT_ITEMUSERPROMOTIONLIST = 23;
  private static final int LAYOUT_LOADINGACTIVITY = 24;
  private static final int LAYOUT_MAPFRAGMENT = 25;
  private static final int LAYOUT_MOMENTSFRAGMENT = 26;
  private static final int LAYOUT_REVIEWPICTUREFRAGMENT = 27;
  private static final int LAYOUT_SCANNINGACTIVITY = 28;
  private static final int LAYOUT_SCANNINGPERMISSIONACTIVITY = 29;
  private static final int LAYOUT_SECONDFRAGMENT = 30;
  private static final int LAYOUT_SETTINGSACTIVITY = 31;
  private static final int LAYOUT_SIGNINACTIVITY = 32;
  private static final int LAYOUT_VIEWPAGERONBOARDING = 33;
  private static final int LAYOUT_WELCOMEACTIVITY = 34;
  /**
   * The numbers only need to be distinct and positive, not in name order, so 35 can follow 34 out
   * of alphabetical order. Adding a layout means taking 36 and adding a layoutIds entry, a switch
   * case and a tag entry.
   */
  private static final int LAYOUT_ACTIVITYTROUBLESHOOTING = 35;

  /**
   * Translates R.layout ids, which are arbitrary ints, into the dense 1..35 case numbers used by
   * the switch below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(35);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // layout left out here makes getDataBinder return null for it, even if the switch has a case
    // for it.
    layoutIds.put(R.layout.activity_celebration, LAYOUT_ACTIVITYCELEBRATION);
    layoutIds.put(R.layout.activity_completed_event_detail, LAYOUT_ACTIVITYCOMPLETEDEVENTDETAIL);
    layoutIds.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    layoutIds.put(R.layout.activity_game_code_reward, LAYOUT_ACTIVITYGAMECODEREWARD);
    layoutIds.put(R.layout.activity_image_reward, LAYOUT_ACTIVITYIMAGEREWARD);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_promotion_description, LAYOUT_ACTIVITYPROMOTIONDESCRIPTION);
    layoutIds.put(R.layout.activity_redeem_image_reward, LAYOUT_ACTIVITYREDEEMIMAGEREWARD);
    layoutIds.put(R.layout.activity_reward_detail, LAYOUT_ACTIVITYREWARDDETAIL);
    layoutIds.put(R.layout.activity_secure_reward, LAYOUT_ACTIVITYSECUREREWARD);
    layoutIds.put(R.layout.activity_skip_step, LAYOUT_ACTIVITYSKIPSTEP);
    layoutIds.put(R.layout.activity_step_promotions, LAYOUT_ACTIVITYSTEPPROMOTIONS);
    // One entry serves both the default and the layout-land camera_fragment files, because both
    // share one R.layout id; the switch tells them apart by tag.
    layoutIds.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    layoutIds.put(R.layout.content_event_detail_common, LAYOUT_CONTENTEVENTDETAILCOMMON);
    layoutIds.put(R.layout.customer_sevice_activity, LAYOUT_CUSTOMERSEVICEACTIVITY);
    layoutIds.put(R.layout.empty_location, LAYOUT_EMPTYLOCATION);
    layoutIds.put(R.layout.events_fragment, LAYOUT_EVENTSFRAGMENT);
    layoutIds.put(R.layout.first_fragment, LAYOUT_FIRSTFRAGMENT);
    layoutIds.put(R.layout.fragment_sticker_reward, LAYOUT_FRAGMENTSTICKERREWARD);
    layoutIds.put(R.layout.friend_fragment, LAYOUT_FRIENDFRAGMENT);
    layoutIds.put(R.layout.item_location_history, LAYOUT_ITEMLOCATIONHISTORY);
    layoutIds.put(R.layout.item_moments, LAYOUT_ITEMMOMENTS);
    layoutIds.put(R.layout.item_user_promotion_list, LAYOUT_ITEMUSERPROMOTIONLIST);
    layoutIds.put(R.layout.loading_activity, LAYOUT_LOADINGACTIVITY);
    layoutIds.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    layoutIds.put(R.layout.moments_fragment, LAYOUT_MOMENTSFRAGMENT);
    // Like camera_fragment, the default and layout-land review_picture_fragment files share this
    // single id and are separated by tag in the switch.
    layoutIds.put(R.layout.review_picture_fragment, LAYOUT_REVIEWPICTUREFRAGMENT);
    layoutIds.put(R.layout.scanning_activity, LAYOUT_SCANNINGACTIVITY);
    layoutIds.put(R.layout.scanning_permission_activity, LAYOUT_SCANNINGPERMISSIONACTIVITY);
    layoutIds.put(R.layout.second_fragment, LAYOUT_SECONDFRAGMENT);
    layoutIds.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    layoutIds.put(R.layout.signin_activity, LAYOUT_SIGNINACTIVITY);
    layoutIds.put(R.layout.viewpager_onboarding, LAYOUT_VIEWPAGERONBOARDING);
    layoutIds.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
    layoutIds.put(R.layout.activity_troubleshooting, LAYOUT_ACTIVITYTROUBLESHOOTING);
  }

  /**
   * Returns a new binding for a root view inflated from layoutId. Example: with
   * R.layout.map_fragment, layoutIds yields 25, the map case finds the tag "layout/map_fragment_0"
   * and returns a MapFragmentBindingImpl. With an id not in layoutIds, get yields 0, the if is
   * skipped and null comes back without the tag being read.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException instead of
      // returning null, so a missing tag surfaces as an error rather than as an unhandled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on a string literal, which stays false for a non-String tag
      // instead of throwing, and then throws IllegalArgumentException with the received tag. No
      // case falls through, since each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCELEBRATION: {
          // The tag must match exactly, folder prefix and suffix included. A layout-land tag
          // reaching this case goes to the throw, because only the camera_fragment and
          // review_picture_fragment cases test a layout-land string.
          if("layout/activity_celebration_0".equals(tag)) {
            return new CelebrationBindingImpl(bindingComponent, view);
          }
          // For a view tagged "x" the message reads "The tag for activity_celebration is invalid.
          // Received: x", so the log shows both the expected layout and the actual tag.
          throw new IllegalArgumentException("The tag for activity_celebration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEDEVENTDETAIL: {
          if("layout/activity_completed_event_detail_0".equals(tag)) {
            // Written with its full package name because no import covers this class.
            return new com.bralerex.pokemonpass.databinding.CompletedEventDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_completed_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if("layout/activity_event_detail_0".equals(tag)) {
            return new EventDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECODEREWARD: {
          if("layout/activity_game_code_reward_0".equals(tag)) {
            return new GameCodeRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_code_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEREWARD: {
          if("layout/activity_image_reward_0".equals(tag)) {
            return new ImageRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new OnBoardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONDESCRIPTION: {
          if("layout/activity_promotion_description_0".equals(tag)) {
            return new PromotionDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMIMAGEREWARD: {
          if("layout/activity_redeem_image_reward_0".equals(tag)) {
            return new RedeemImageRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_image_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDDETAIL: {
          if("layout/activity_reward_detail_0".equals(tag)) {
            return new RewardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECUREREWARD: {
          if("layout/activity_secure_reward_0".equals(tag)) {
            return new SecureRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_secure_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIPSTEP: {
          if("layout/activity_skip_step_0".equals(tag)) {
            return new SkipStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_skip_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPPROMOTIONS: {
          if("layout/activity_step_promotions_0".equals(tag)) {
            return new StepPromotionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_promotions is invalid. Received: " + tag);
        }
        // Accepts two tags. "layout-land/camera_fragment_0" builds CameraFragmentBindingImpl and
        // "layout/camera_fragment_0" builds CameraBinding. The class a caller receives therefore
        // depends on which resource folder the view came from, and code that casts the result can
        // get either one.
        case  LAYOUT_CAMERAFRAGMENT: {
          // The two strings differ, so testing the layout-land one first does not change which
          // branch matches. A further variant would need its own check before the throw.
          if("layout-land/camera_fragment_0".equals(tag)) {
            return new CameraFragmentBindingImpl(bindingComponent, view);
          }
          if("layout/camera_fragment_0".equals(tag)) {
            return new CameraBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
        }
        // The class built for a layout is the one named in its case and need not share the
        // layout's name; here content_event_detail_common yields HeaderBindingImpl.
        case  LAYOUT_CONTENTEVENTDETAILCOMMON: {
          if("layout/content_event_detail_common_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_event_detail_common is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERSEVICEACTIVITY: {
          if("layout/customer_sevice_activity_0".equals(tag)) {
            return new CustomerServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customer_sevice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLOCATION: {
          if("layout/empty_location_0".equals(tag)) {
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_location is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSFRAGMENT: {
          if("layout/events_fragment_0".equals(tag)) {
            return new EventsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for events_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTFRAGMENT: {
          if("layout/first_fragment_0".equals(tag)) {
            return new FirstFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for first_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERREWARD: {
          if("layout/fragment_sticker_reward_0".equals(tag)) {
            return new StickerRewardCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDFRAGMENT: {
          if("layout/friend_fragment_0".equals(tag)) {
            return new OtherFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friend_fragment is invalid. Received: " + tag);
        }
        // item_location_history yields DebugRightPanelBinding, so to find the binding for a
        // layout, look at its case here rather than search by name.
        case  LAYOUT_ITEMLOCATIONHISTORY: {
          if("layout/item_location_history_0".equals(tag)) {
            return new DebugRightPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTS: {
          if("layout/item_moments_0".equals(tag)) {
            return new MomentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moments is invalid. Received: " + tag);
        }
        // Likewise, item_user_promotion_list yields DebugLeftFragmentBindingImpl.
        case  LAYOUT_ITEMUSERPROMOTIONLIST: {
          if("layout/item_user_promotion_list_0".equals(tag)) {
            return new DebugLeftFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGACTIVITY: {
          if("layout/loading_activity_0".equals(tag)) {
            return new LoadingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTSFRAGMENT: {
          if("layout/moments_fragment_0".equals(tag)) {
            return new MomentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for moments_fragment is invalid. Received: " + tag);
        }
        // Same two-variant pattern as the camera case: the layout-land tag gives
        // ReviewPictureAltBindingImpl and the default tag gives ReviewPictureBindingImpl.
        case  LAYOUT_REVIEWPICTUREFRAGMENT: {
          if("layout-land/review_picture_fragment_0".equals(tag)) {
            return new ReviewPictureAltBindingImpl(bindingComponent, view);
          }
          if("layout/review_picture_fragment_0".equals(tag)) {
            return new ReviewPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_picture_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNINGACTIVITY: {
          if("layout/scanning_activity_0".equals(tag)) {
            return new ScanningActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanning_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNINGPERMISSIONACTIVITY: {
          if("layout/scanning_permission_activity_0".equals(tag)) {
            return new ScanningPermissionActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanning_permission_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDFRAGMENT: {
          if("layout/second_fragment_0".equals(tag)) {
            return new SecondFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINACTIVITY: {
          if("layout/signin_activity_0".equals(tag)) {
            return new SignInActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERONBOARDING: {
          if("layout/viewpager_onboarding_0".equals(tag)) {
            return new OnboardingIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEACTIVITY: {
          if("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOTING: {
          if("layout/activity_troubleshooting_0".equals(tag)) {
            return new TroubleshootingActivityBindingImpl(bindingComponent, view);
          }
          // Last case. layoutIds holds only the values 1 to 35 and each has a case, so a positive
          // value never leaves the switch without returning or throwing. The final null is reached
          // only for unknown ids.
          throw new IllegalArgumentException("The tag for activity_troubleshooting is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding given several root views. A null or empty array returns null before any
   * lookup. For a known layoutId, only views[0]'s tag is read, and a null tag throws. The switch
   * has no cases, so every call that passes the tag check returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: a missing key reads back as 0 and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unknown layouts and for known ones, since the switch above matches nothing.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. It maps an exact tag string to its R.layout id and
   * returns 0 for a null or unknown tag. Both "layout-land/camera_fragment_0" and
   * "layout/camera_fragment_0" return R.layout.camera_fragment, so the result cannot tell the two
   * variants apart.
   */
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching TagLayoutHolder, so its map is not built for a
    // null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of tagToLayoutId runs TagLayoutHolder's static block, so the map is filled on
    // the first non-null lookup rather than when this class loads.
    Integer tmpVal = TagLayoutHolder.tagToLayoutId.get(tag);
    // The null test must come before unboxing; unboxing the null that get returns for a missing
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id's name by array index. Id 3 gives "viewModel" and id 0 gives "_all". Any id
   * below 0 or at least 9, the array length, gives null rather than an
   * ArrayIndexOutOfBoundsException.
   */
  public String convertBrIdToString(int id) {
    return id < 0 || id >= InnerBrLookup.sKeys.length ? null : InnerBrLookup.sKeys[id];
  }

  /**
   * The names of the BR ids, indexed by id.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id, so inserting a name anywhere but the end shifts the name returned for
     * every later id. The order must match the ids callers pass.
     */
    static final String[] sKeys = {"_all", "momentsViewModel", "onBoardingViewModel", "viewModel",
        "signInViewModel", "model", "secondFragmentViewModel", "celebrationViewModel", "eventDetailViewModel"};
  }

  /**
   * Holder class whose map is built the first time tagToLayoutId is read, which happens only
   * through getLayoutId.
   */
  private static class TagLayoutHolder {
    /**
     * 37 entries: the 35 layouts plus one extra tag each for the camera and review-picture
     * landscape files.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(37);

    static {
      // Keys must equal, character for character, the tag strings tested in getDataBinder. A tag
      // accepted there but missing here makes getLayoutId return 0 for a view that getDataBinder
      // would bind.
      tagToLayoutId.put("layout/activity_celebration_0", R.layout.activity_celebration);
      tagToLayoutId.put("layout/activity_completed_event_detail_0", R.layout.activity_completed_event_detail);
      tagToLayoutId.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      tagToLayoutId.put("layout/activity_game_code_reward_0", R.layout.activity_game_code_reward);
      tagToLayoutId.put("layout/activity_image_reward_0", R.layout.activity_image_reward);
      tagToLayoutId.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      tagToLayoutId.put("layout/activity_promotion_description_0", R.layout.activity_promotion_description);
      tagToLayoutId.put("layout/activity_redeem_image_reward_0", R.layout.activity_redeem_image_reward);
      tagToLayoutId.put("layout/activity_reward_detail_0", R.layout.activity_reward_detail);
      tagToLayoutId.put("layout/activity_secure_reward_0", R.layout.activity_secure_reward);
      tagToLayoutId.put("layout/activity_skip_step_0", R.layout.activity_skip_step);
      tagToLayoutId.put("layout/activity_step_promotions_0", R.layout.activity_step_promotions);
      // Two keys may share one value, as both camera_fragment tags do, but a repeated key would
      // silently replace the earlier value, so each tag string appears once.
      tagToLayoutId.put("layout-land/camera_fragment_0", R.layout.camera_fragment);
      tagToLayoutId.put("layout/camera_fragment_0", R.layout.camera_fragment);
      tagToLayoutId.put("layout/content_event_detail_common_0", R.layout.content_event_detail_common);
      tagToLayoutId.put("layout/customer_sevice_activity_0", R.layout.customer_sevice_activity);
      tagToLayoutId.put("layout/empty_location_0", R.layout.empty_location);
      tagToLayoutId.put("layout/events_fragment_0", R.layout.events_fragment);
      tagToLayoutId.put("layout/first_fragment_0", R.layout.first_fragment);
      tagToLayoutId.put("layout/fragment_sticker_reward_0", R.layout.fragment_sticker_reward);
      tagToLayoutId.put("layout/friend_fragment_0", R.layout.friend_fragment);
      tagToLayoutId.put("layout/item_location_history_0", R.layout.item_location_history);
      tagToLayoutId.put("layout/item_moments_0", R.layout.item_moments);
      tagToLayoutId.put("layout/item_user_promotion_list_0", R.layout.item_user_promotion_list);
      tagToLayoutId.put("layout/loading_activity_0", R.layout.loading_activity);
      tagToLayoutId.put("layout/map_fragment_0", R.layout.map_fragment);
      tagToLayoutId.put("layout/moments_fragment_0", R.layout.moments_fragment);
      tagToLayoutId.put("layout-land/review_picture_fragment_0", R.layout.review_picture_fragment);
      tagToLayoutId.put("layout/review_picture_fragment_0", R.layout.review_picture_fragment);
      tagToLayoutId.put("layout/scanning_activity_0", R.layout.scanning_activity);
      tagToLayoutId.put("layout/scanning_permission_activity_0", R.layout.scanning_permission_activity);
      tagToLayoutId.put("layout/second_fragment_0", R.layout.second_fragment);
      tagToLayoutId.put("layout/settings_activity_0", R.layout.settings_activity);
      tagToLayoutId.put("layout/signin_activity_0", R.layout.signin_activity);
      tagToLayoutId.put("layout/viewpager_onboarding_0", R.layout.viewpager_onboarding);
      tagToLayoutId.put("layout/welcome_activity_0", R.layout.welcome_activity);
      // HashMap does not keep insertion order, but this map is only read through get, so the order
      // of these puts has no effect.
      tagToLayoutId.put("layout/activity_troubleshooting_0", R.layout.activity_troubleshooting);
    }
  }
}
