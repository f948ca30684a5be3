/*
 * Fills a pager from the debug_menu_pages string array, which sets both the page count and the
 * titles. Positions 0 to 2 map to fixed fragments and every later one to a new OtherFragment. The
 * activity is also MapFragment's callback and shows a location or a message as a long toast.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.debug.left.FirstFragment;
import com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragment;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragment;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.OtherFragment;

/**
 * The debug menu, opened from settings: one page each for the user's promotion states, the
 * animated text demo, the location map and the date, time and agreement settings.
 */
public final class DebugMenuActivity extends AppCompatActivity implements MapFragment.DebugMenuCallback {
    /**
     * A single instance, so Java callers write Companion.newIntent(context) as Kotlin ones would.
     */
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_menu);
        // With more than four titles the extra pages are all OtherFragment; with fewer than three
        // the map page never appears.
        final String[] titles = getResources().getStringArray(R.array.debug_menu_pages);
        ViewPager pager = findViewById(R.id.debug_pager);
        // FragmentPagerAdapter keeps the fragments it has made in the manager, so getItem runs
        // only for pages it has not made yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return FirstFragment.Companion.newInstance();
                    case 1:
                        return SecondFragment.Companion.newInstance();
                    case 2:
                        return new MapFragment();
                    default:
                        return new OtherFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public void onLocationDebug(Location location) {
        // Shown as latitude, longitude in degrees, e.g. "48.8566, 2.3522".
        showDebugMessage(location.getLatitude() + ", " + location.getLongitude());
    }

    @Override
    public void showDebugMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public static final class Companion {
        /**
         * Private so the field holds the only instance.
         */
        private Companion() {
        }

        public Intent newIntent(Context context) {
            return new Intent(context, DebugMenuActivity.class);
        }
    }
}
