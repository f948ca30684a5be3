/*
 * Inflates five layouts through DataBindingUtil and checks which generated binding class comes
 * back for each: an activity layout, a fragment layout, a layout with an include, a list row and a
 * landscape-qualified variant. Each test then binds a view model, flushes the bindings and clicks
 * views. The view model's actions are observed with the shared activity as owner and counted with
 * AtomicIntegers. The order matters: bind, then executePendingBindings, then observe and click.
 * Listeners and texts exist in the views only after the flush.
 */
package com.bralerex.pokemonpass.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.bralerex.pokemonpass.BR;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.list.LocationViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivityViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraActivityViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/** Layouts inflate through the app's DataBinderMapper into their Impl, and clicks reach the view model. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Robolectric's setup takes the activity through create, start and resume, so it can host
     * content and act as owner for every observer. JUnit builds a fresh test instance per method,
     * so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void activityLayoutBindsAndForwardsClicks() {
        // setContentView inflates the layout into the activity and returns its binding in one
        // step. The Impl check proves the app's mapper picked the concrete generated class for
        // this layout.
        CustomerServiceBinding binding = DataBindingUtil.setContentView(activity, R.layout.customer_sevice_activity);
        assertTrue(binding instanceof CustomerServiceBindingImpl);
        CustomerServiceActivityViewModel viewModel = new CustomerServiceActivityViewModel();
        // setVariable returns true only when the layout declares a variable with that BR id. This
        // line therefore also checks that the layout's variable is named viewModel.
        assertTrue(binding.setVariable(BR.viewModel, viewModel));
        // Writes pending bindings synchronously. Without it the click listeners may not be
        // attached yet, and the clicks below would count nothing.
        binding.executePendingBindings();
        AtomicInteger contact = new AtomicInteger();
        AtomicInteger back = new AtomicInteger();
        // The lambdas return kotlin.Unit.INSTANCE because the observe callback is a Kotlin
        // function type called from Java.
        viewModel.getActionContactCustomerService().observe(activity, () -> { contact.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        viewModel.getActionClickedBackButton().observe(activity, () -> { back.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        binding.callButton.performClick();
        assertEquals(1, contact.get());
        // The back counter staying at 0 after the call click shows that each button is wired to
        // its own action only.
        assertEquals(0, back.get());
        binding.backButton.performClick();
        assertEquals(1, back.get());
    }

    @Test
    public void fragmentLayoutBindsAndForwardsClicks() {
        // A null parent with attachToRoot false inflates the view the way a fragment does before
        // it is placed in a container.
        SecondFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.second_fragment, null, false);
        assertTrue(binding instanceof SecondFragmentBindingImpl);
        SecondFragmentViewModel viewModel = new SecondFragmentViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        AtomicInteger shown = new AtomicInteger();
        viewModel.getActionShowText().observe(activity, () -> { shown.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        binding.button.performClick();
        assertEquals(1, shown.get());
    }

    @Test
    public void includedLayoutGetsItsOwnBindingAndTheHostsViewModel() {
        EventDetailActivityBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_event_detail);
        assertTrue(binding instanceof EventDetailActivityBindingImpl);
        // The header comes from an include, so the host binding exposes it as a separate binding
        // object of the header's own Impl class.
        assertTrue(binding.eventDetailCommon instanceof HeaderBindingImpl);
        EventDetailActivityViewModel viewModel = new EventDetailActivityViewModel(activity.getApplication());
        // The observable fields are filled before binding, so the first executePendingBindings
        // already writes them into the views.
        viewModel.getText().set("Event");
        viewModel.getTitle().set("Title");
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("Title", binding.title.getText().toString());
        AtomicInteger finished = new AtomicInteger();
        viewModel.getFinishAction().observe(activity, () -> { finished.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        // A click inside the included header reaches the host's view model. This passes only if
        // the include hands the viewModel variable down to the header.
        binding.eventDetailCommon.backButton.performClick();
        assertEquals(1, finished.get());
    }

    @Test
    public void listItemLayoutBindsTextsAndRowClick() {
        OtherItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_location_history, null, false);
        // The returned object must be both an OtherItemBinding and a DebugRightPanelBinding for
        // this row layout, or the cast and this assertion fail.
        assertTrue(binding instanceof DebugRightPanelBinding);
        MapFragmentViewModel map = new MapFragmentViewModel(activity.getApplication());
        // The int is shown as the title and the two doubles as subtitle and body, so 3, 51.5 and
        // -0.25 come back as the strings "3", "51.5" and "-0.25".
        binding.setViewModel(new LocationViewModel(3, map, 51.5, -0.25));
        binding.executePendingBindings();
        assertEquals("3", binding.titleText.getText().toString());
        assertEquals("51.5", binding.subtitleText.getText().toString());
        assertEquals("-0.25", binding.bodyText.getText().toString());
        // A click on the row root copies the row's two coordinates into the map view model's
        // observable text fields, which the next two lines read.
        binding.rootLayout.performClick();
        assertEquals("51.5", map.getLatitudeText().get());
        assertEquals("-0.25", map.getLongitudeText().get());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantGetsItsOwnImpl() {
        ReviewPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.review_picture_fragment, null, false);
        assertTrue(binding instanceof ReviewPictureAltBindingImpl);
        ReviewPictureFragmentViewModel viewModel = new ReviewPictureFragmentViewModel(activity.getApplication());
        CameraActivityViewModel cameraViewModel = new CameraActivityViewModel();
        // The fragment view model passes the retake action on to the camera view model, so the two
        // must be linked before binding and clicking.
        viewModel.setActivityViewModel(cameraViewModel);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        AtomicInteger exits = new AtomicInteger();
        // This observe takes a one-argument callback, unlike the Unit-returning lambdas above.
        // Only the number of calls is checked.
        cameraViewModel.getExitAction().observe(activity, value -> exits.incrementAndGet());
        binding.retakeButton.performClick();
        assertEquals(1, exits.get());
    }
}
