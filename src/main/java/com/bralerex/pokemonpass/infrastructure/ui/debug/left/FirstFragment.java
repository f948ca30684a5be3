package com.bralerex.pokemonpass.infrastructure.ui.debug.left;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.bralerex.pokemonpass.databinding.FirstFragmentBinding;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u000f\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0018H\u0016J\u0016\u0010\u0019\u001a\u00020\u00182\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bH\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001e", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragment;", "Landroid/support/v4/app/Fragment;", "()V", "binding", "Lcom/bralerex/pokemonpass/databinding/FirstFragmentBinding;", "getBinding", "()Lcom/bralerex/pokemonpass/databinding/FirstFragmentBinding;", "setBinding", "(Lcom/bralerex/pokemonpass/databinding/FirstFragmentBinding;)V", "firstFragmentViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel;", "getFirstFragmentViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel;", "firstFragmentViewModel$delegate", "Lkotlin/Lazy;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "", "setupPromotionSpinner", "promotions", "", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "Companion", "Houndour_release"})
public final class FirstFragment
extends Fragment {
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FirstFragment.class), "firstFragmentViewModel", "getFirstFragmentViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel;"))};
    public FirstFragmentBinding binding;
    private HashMap viewCache;
    private final Lazy firstFragmentViewModel$delegate;
    public static final Companion Companion = new Companion(null);

    public FirstFragment() {
        final class ViewModelInitializer extends Lambda<FirstFragmentViewModel> implements Function0<FirstFragmentViewModel> {

            @Override
            public final FirstFragmentViewModel invoke() {
                return ViewModelProviders.of((Fragment)FirstFragment.this).get(FirstFragmentViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.firstFragmentViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final FirstFragmentBinding getBinding() {
        FirstFragmentBinding firstFragmentBinding = this.binding;
        if (firstFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return firstFragmentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Object object = DataBindingUtil.inflate(layoutInflater, com.bralerex.pokemonpass.R.layout.first_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(object, "DataBindingUtil.inflate(\u2026agment, container, false)");
        this.binding = (FirstFragmentBinding)object;
        object = this.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((FirstFragmentBinding)object).setViewModel(this.getFirstFragmentViewModel());
        this.getFirstFragmentViewModel().getActionReloadUserPromotions().observe(this.getViewLifecycleOwner(), UserPromotionsObserver.INSTANCE);

        final class PromotionListObserver extends Lambda<Unit> implements Function1<List<Promotion>, Unit> {

            @Override
            public Unit invoke(List<Promotion> list) {
                this.onPromotionsReceived(list);
                return Unit.INSTANCE;
            }

            public final void onPromotionsReceived(List<Promotion> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                if (!((Collection)list).isEmpty()) {
                    FirstFragment.this.setupPromotionSpinner(list);
                }
            }

            PromotionListObserver() {
                super(1);
            }
        }
        this.getFirstFragmentViewModel().getActionPromotionList().observe(this.getViewLifecycleOwner(), new PromotionListObserver());

        final class StatusChangedObserver extends Lambda<Unit> implements Function1<String, Unit> {

            @Override
            public Unit invoke(String string) {
                this.onStatusChanged(string);
                return Unit.INSTANCE;
            }

            public final void onStatusChanged(String string) {
                Intrinsics.checkParameterIsNotNull(string, "it");
                Snackbar.make((View)FirstFragment.this.getBinding().getRoot(), (CharSequence)FirstFragment.this.getString(com.bralerex.pokemonpass.R.string.debug_menu_status_change, new Object[]{string}), 0).show();
            }

            StatusChangedObserver() {
                super(1);
            }
        }
        this.getFirstFragmentViewModel().getActionStatusChanged().observe(this.getViewLifecycleOwner(), new StatusChangedObserver());

        final class SaveObserver extends Lambda<Unit> implements Function0<Unit> {

            @Override
            public Unit invoke() {
                this.openDashboard();
                return Unit.INSTANCE;
            }

            public final void openDashboard() {
                DashboardActivity.Companion companion = DashboardActivity.Companion;
                Context context = FirstFragment.this.getActivity();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "activity!!");
                FirstFragment.this.startActivity(companion.newIntent(context, true));
            }

            SaveObserver() {
                super(0);
            }
        }
        this.getFirstFragmentViewModel().getActionSave().observe(this.getViewLifecycleOwner(), new SaveObserver());
        object = this.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return ((FirstFragmentBinding)object).getRoot();
    }

    private final void setupPromotionSpinner(final List<Promotion> list) {
        this.getFirstFragmentViewModel().getSelectedPromotion().actionOccurred(CollectionsKt.first(list));
        ArrayList<String> arrayList = new ArrayList<String>();
        for (Promotion promotion : list) {
            arrayList.add("id = " + promotion.getId() + " name = " + promotion.getName());
        }
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, arrayList);
        Spinner spinner = (Spinner)this.findCachedViewById(com.bralerex.pokemonpass.R.id.spinnerPromotionId);
        Intrinsics.checkExpressionValueIsNotNull(spinner, "spinnerPromotionId");
        spinner.setAdapter((SpinnerAdapter)adapter);
        Spinner promotionSpinner = (Spinner)this.findCachedViewById(com.bralerex.pokemonpass.R.id.spinnerPromotionId);
        if (promotionSpinner != null) {
            promotionSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)new AdapterView.OnItemSelectedListener(){

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    FirstFragment.this.getFirstFragmentViewModel().getSelectedPromotion().actionOccurred(list.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getFirstFragmentViewModel().getDisposables().clear();
    }

    private final FirstFragmentViewModel getFirstFragmentViewModel() {
        Lazy lazy = this.firstFragmentViewModel$delegate;
        KProperty property = delegatedProperties[0];
        return (FirstFragmentViewModel)lazy.getValue();
    }

    // Caches looked-up views by id until the view is destroyed.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragment$Companion;", "", "()V", "newInstance", "Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragment;", "Houndour_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FirstFragment newInstance() {
            Bundle bundle = new Bundle();
            FirstFragment firstFragment = new FirstFragment();
            firstFragment.setArguments(bundle);
            return firstFragment;
        }
    }

}
