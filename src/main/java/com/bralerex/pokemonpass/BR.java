/*
 * Fixed variable ids: a binding's setVariable accepts a value only when the id matches, and
 * notifyPropertyChanged receives the same ids, so viewModel at 3 is shared by every layout using
 * that name.
 */
package com.bralerex.pokemonpass;

/**
 * Ids of the layouts' variables, as the bindings notify them; 0 stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
    public static final int momentsViewModel = 1;
    public static final int onBoardingViewModel = 2;
    public static final int viewModel = 3;
    public static final int signInViewModel = 4;
    public static final int model = 5;
    public static final int secondFragmentViewModel = 6;
    public static final int celebrationViewModel = 7;
    public static final int eventDetailViewModel = 8;
}
