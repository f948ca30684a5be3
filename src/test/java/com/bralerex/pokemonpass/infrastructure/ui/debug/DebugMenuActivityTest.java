/*
 * Exercises the debug menu's pages for a signed-in user, switching between them through the debug
 * pager. Page 0 sets a promotion's state for the user, and the tests read the result back from
 * storage. Page 1 runs the animated text demo. Page 2 shows the map, its history of picked points
 * and the custom location form. Page 3 picks and saves a custom date and time. The last three
 * pages write to the debug_menu preferences, which the dashboard reads, and each save leaves the
 * menu for the dashboard.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragment;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The debug menu as settings opens it, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file the dashboard test writes custom_lat and custom_lon into,
     * so values saved here are the ones the dashboard uses.
     */
    private final SharedPreferences debugPrefs = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.debug_menu", 0);
    private DebugMenuActivity menu;

    @Before
    public void openDebugMenu() throws Exception {
        AppHarness.startBackend();
        AppHarness.signIn("ash", "pikachu25");
        menu = AppHarness.open(DebugMenuActivity.Companion.newIntent(app));
    }

    /**
     * Switches the debug pager without a smooth scroll, then settles so the page's fragment is
     * attached before any lookup.
     */
    private void page(int page) {
        ((ViewPager) menu.findViewById(R.id.debug_pager)).setCurrentItem(page, false);
        AppHarness.settle();
    }

    /**
     * Reads promotion 2 back from storage and requires both its state and its easy-redeem flag to
     * match.
     */
    private static boolean stored(ENUM_PROMOTION_STATE state, boolean easyRedeem) {
        UserPromotion forestWalk = RewardsHarness.stored(2);
        return forestWalk.getState() == state && forestWalk.isEasyRedeem() == easyRedeem;
    }

    @Test
    public void aPromotionsStateIsSetForTheUserAndTheDashboardReadsIt() {
        Spinner promotions = menu.findViewById(R.id.spinnerPromotionId);
        // The spinner holds two promotions. Index 1 is promotion 2, which is the one that stored
        // checks.
        await(() -> promotions.getAdapter() != null && promotions.getAdapter().getCount() == 2);
        // An empty step field stands for the first step
        ((TextView) menu.findViewById(R.id.debug_step)).setText("");
        // The buttons and states pair by index. NotStarted comes last, so the loop also shows that
        // a state can be set back to the start.
        int[] buttons = {R.id.debug_in_progress, R.id.debug_completed, R.id.debug_redeemed, R.id.debug_not_started};
        ENUM_PROMOTION_STATE[] states = {ENUM_PROMOTION_STATE.InProgress, ENUM_PROMOTION_STATE.Completed, ENUM_PROMOTION_STATE.Redeemed, ENUM_PROMOTION_STATE.NotStarted};
        for (int i = 0; i < buttons.length; i++) {
            ENUM_PROMOTION_STATE state = states[i];
            // Each change reloads the list, which selects the first promotion again
            promotions.setSelection(1);
            AppHarness.settle();
            menu.findViewById(buttons[i]).performClick();
            AppHarness.settle();
            // Every round expects easy redeem to be false, so these four buttons must leave that
            // flag off.
            await(() -> stored(state, false));
        }
        // Promotion 1 never changes, which shows that the buttons act only on the selected
        // promotion.
        assertEquals(ENUM_PROMOTION_STATE.NotStarted, RewardsHarness.stored(1).getState());
        promotions.setSelection(1);
        AppHarness.settle();
        // Easy redeem puts promotion 2 in progress with its flag on and records the id 2 under
        // easy_redeemed_item. The default of 0 would mean nothing was written.
        menu.findViewById(R.id.debug_easy_redeemed).performClick();
        await(() -> stored(ENUM_PROMOTION_STATE.InProgress, true));
        assertEquals(2, debugPrefs.getInt("easy_redeemed_item", 0));

        menu.findViewById(R.id.debug_save).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(menu).getComponent().getClassName());
    }

    @Test
    public void theAnimatedTextDemoRevealsItsText() {
        page(1);
        menu.findViewById(R.id.debug_exploratory_start).performClick();
        TextView text = menu.findViewById(R.id.tv_exploratory);
        // The full text is in place right after the tap, and only the colour spans hide parts of
        // it.
        assertEquals(menu.getString(R.string.exploratory_text_dummy), text.getText().toString());
        // Each character turns visible in turn: the transparent rest starts after the shown ones
        IntSupplier shown = () -> {
            Spanned spanned = (Spanned) text.getText();
            ForegroundColorSpan[] hidden = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            // When no colour span is left, every character is shown. Otherwise the first span's
            // start is the number of characters shown: for a 10-character text whose span starts
            // at 4, four are shown.
            return hidden.length == 0 ? spanned.length() : spanned.getSpanStart(hidden[0]);
        };
        // Right after the tap at least one character is still hidden. The wait then requires the
        // count to reach the full length.
        assertTrue(shown.getAsInt() < text.length());
        await(() -> shown.getAsInt() == text.length());
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the history list gets the room left under the map's buttons
    public void theMapShowsTheLastLocationKeepsPickedPointsAndTheCustomLocation() {
        // Location permission is granted so that the map can place a marker at the last known
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHarness.lastKnownLocation(40.7306, -73.9352);
        page(2);
        // The map fragment is found among the activity's attached fragments by its type. get()
        // throws if page 2 did not attach one.
        MapFragment map = (MapFragment) menu.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapFragment).findFirst().get();
        // The gMap field is read by reflection first, so getGMap is only called once the map has
        // been set. The first marker must then sit at the last known location.
        await(() -> ReflectionHelpers.getField(map, "gMap") != null && !map.getGMap().getMarkers().isEmpty());
        GoogleMap googleMap = map.getGMap();
        assertEquals(40.7306, googleMap.getMarkers().get(0).getPosition().latitude, 1e-6);

        // A long click adds a picked point, which appears as one history row and as a second
        // marker next to the location marker.
        map.onMapLongClick(new LatLng(51.5, -0.12));
        RecyclerView history = menu.findViewById(R.id.recycler_history);
        await(() -> history.getChildCount() == 1);
        assertEquals(2, googleMap.getMarkers().size());
        // The list's first item decoration is the ItemTouchHelper, and its swipe callback is taken
        // from the private field mCallback. Swiping row 0 left removes both the row and its
        // marker.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(history.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(history.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        await(() -> history.getChildCount() == 0);
        assertEquals(1, googleMap.getMarkers().size());

        ((TextView) menu.findViewById(R.id.debug_latitude)).setText("48.8566");
        ((TextView) menu.findViewById(R.id.debug_longitude)).setText("2.3522");
        // Submit stores the typed coordinates as floats under custom_lat and custom_lon and opens
        // the dashboard. The checks allow 1e-4 because the stored floats are rounded.
        menu.findViewById(R.id.debug_submit).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(menu).getComponent().getClassName());
        assertEquals(48.8566f, debugPrefs.getFloat("custom_lat", 0f), 1e-4);
        assertEquals(2.3522f, debugPrefs.getFloat("custom_lon", 0f), 1e-4);
        // Reset removes both keys rather than writing zeros, so contains() is false for each.
        menu.findViewById(R.id.debug_reset).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(menu).getComponent().getClassName());
        assertFalse(debugPrefs.contains("custom_lat") || debugPrefs.contains("custom_lon"));
    }

    @Test
    public void aCustomDateAndTimeArePickedAndSaved() {
        page(3);
        menu.findViewById(R.id.debug_set_custom_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 1 here appears as month 02 in the saved
        // text.
        date.updateDate(2024, 1, 29);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        menu.findViewById(R.id.debug_set_custom_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A time of 7 hours and 5 minutes is shown and saved zero-padded as 07:05.
        time.updateTime(7, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "07:05".contentEquals(((TextView) menu.findViewById(R.id.debug_custom_time_text)).getText()));
        assertEquals("2024-02-29", ((TextView) menu.findViewById(R.id.debug_custom_date_text)).getText().toString());

        // Saving writes custom_date and custom_time as text, shows a toast naming both and opens
        // the dashboard. The menu's last-set fields then show the saved values.
        menu.findViewById(R.id.debug_save_button).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(menu).getComponent().getClassName());
        assertEquals("2024-02-29", debugPrefs.getString("custom_date", null));
        assertEquals("07:05", debugPrefs.getString("custom_time", null));
        assertEquals("Config updated to: 2024-02-29 07:05", ShadowToast.getTextOfLatestToast());
        await(() -> "07:05".contentEquals(((TextView) menu.findViewById(R.id.debug_last_set_time_text)).getText()));
        assertTrue(((TextView) menu.findViewById(R.id.debug_last_set_date_text)).getText().toString().equals("2024-02-29"));
    }
}
