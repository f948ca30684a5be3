/*
 * Abstract holder of the debug map page's views and its MapFragmentViewModel. A subclass passes
 * the twenty-one views through the constructor into public final fields and implements
 * setViewModel, while callers reach the views directly. The page combines a Google Maps MapView,
 * latitude and longitude edit fields, a zoom SeekBar with its value text, a RecyclerView of past
 * locations and seven action buttons; five Guidelines only lay these out.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel;
import com.google.android.gms.maps.MapView;

/**
 * Base for the debug map page: the map, the coordinate fields, the zoom bar, the location history
 * and the buttons around them.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
    /**
     * Starts as null; read by the subclass when it binds the page.
     */
    protected MapFragmentViewModel viewModel;
    public final Button openCameraButton;
    public final Button appDetailsButton;
    public final Button openScanButton;
    public final Button setLocationButton;
    public final Button resetButton;
    public final Button submitButton;
    public final AppCompatEditText latEditText;
    public final AppCompatEditText lonEditText;
    public final Button developerSettingsButton;
    public final Guideline leftHorGuideline;
    public final Guideline leftVerGuideline;
    /**
     * This class only holds the MapView; the map draws only once its lifecycle calls are forwarded
     * to it by the owning screen.
     */
    public final MapView map;
    public final Guideline middleHorGuideline;
    public final Guideline middleVerGuideline;
    /**
     * This class sets no adapter or layout manager on the list.
     */
    public final RecyclerView recyclerHistory;
    public final Guideline rightVerGuideline;
    public final SeekBar zoomSeekBar;
    public final TextView textView;
    public final TextView textView2;
    public final TextView zoomValueText;
    public final TextView textView8;

    /**
     * Arguments must stay in this order; seven Buttons, five Guidelines and four TextViews share
     * their types, so a swap compiles but wires the wrong view to a field.
     */
    protected MapFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button openCameraButton
        , Button appDetailsButton
        , Button openScanButton
        , Button setLocationButton
        , Button resetButton
        , Button submitButton
        , AppCompatEditText latEditText
        , AppCompatEditText lonEditText
        , Button developerSettingsButton
        , Guideline leftHorGuideline
        , Guideline leftVerGuideline
        , MapView map
        , Guideline middleHorGuideline
        , Guideline middleVerGuideline
        , RecyclerView recyclerHistory
        , Guideline rightVerGuideline
        , SeekBar zoomSeekBar
        , TextView textView
        , TextView textView2
        , TextView zoomValueText
        , TextView textView8
        ) {
        // localFieldCount sizes the base class's table of watched observables.
        super(bindingComponent, root, localFieldCount);
        this.openCameraButton = openCameraButton;
        this.appDetailsButton = appDetailsButton;
        this.openScanButton = openScanButton;
        this.setLocationButton = setLocationButton;
        this.resetButton = resetButton;
        this.submitButton = submitButton;
        this.latEditText = latEditText;
        this.lonEditText = lonEditText;
        this.developerSettingsButton = developerSettingsButton;
        this.leftHorGuideline = leftHorGuideline;
        this.leftVerGuideline = leftVerGuideline;
        this.map = map;
        this.middleHorGuideline = middleHorGuideline;
        this.middleVerGuideline = middleVerGuideline;
        this.recyclerHistory = recyclerHistory;
        this.rightVerGuideline = rightVerGuideline;
        this.zoomSeekBar = zoomSeekBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.zoomValueText = zoomValueText;
        this.textView8 = textView8;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(MapFragmentViewModel viewModel);
}
