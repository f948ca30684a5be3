package com.bralerex.pokemonpass.infrastructure.ui.debug.left;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.bralerex.pokemonpass.databinding.SecondFragmentBinding;

import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001a", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragment;", "Landroid/support/v4/app/Fragment;", "()V", "binding", "Lcom/bralerex/pokemonpass/databinding/SecondFragmentBinding;", "getBinding", "()Lcom/bralerex/pokemonpass/databinding/SecondFragmentBinding;", "setBinding", "(Lcom/bralerex/pokemonpass/databinding/SecondFragmentBinding;)V", "mContext", "Landroid/content/Context;", "secondFragmentViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragmentViewModel;", "getSecondFragmentViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragmentViewModel;", "secondFragmentViewModel$delegate", "Lkotlin/Lazy;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "Houndour_release"})
public final class SecondFragment
extends Fragment {
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SecondFragment.class), "secondFragmentViewModel", "getSecondFragmentViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragmentViewModel;"))};
    public SecondFragmentBinding binding;
    private final Lazy secondFragmentViewModel$delegate;
    private HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    public SecondFragment() {
        final class ViewModelInitializer extends Lambda<SecondFragmentViewModel> implements Function0<SecondFragmentViewModel> {

            @Override
            public final SecondFragmentViewModel invoke() {
                return ViewModelProviders.of((Fragment)SecondFragment.this).get(SecondFragmentViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.secondFragmentViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final SecondFragmentBinding getBinding() {
        SecondFragmentBinding secondFragmentBinding = this.binding;
        if (secondFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return secondFragmentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Object object = DataBindingUtil.inflate(layoutInflater, com.bralerex.pokemonpass.R.layout.second_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(object, "DataBindingUtil.inflate(\u2026agment, container, false)");
        this.binding = (SecondFragmentBinding)object;
        object = this.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((SecondFragmentBinding)object).setViewModel(this.getSecondFragmentViewModel());

        final class DummyTextAction extends Lambda<Unit> implements Function0<Unit> {

            @Override
            public Unit invoke() {
                this.setDummyText();
                return Unit.INSTANCE;
            }

            public final void setDummyText() {
                CharSequence text = SecondFragment.this.requireContext().getText(com.bralerex.pokemonpass.R.string.exploratory_text_dummy);
                SecondFragment.this.getBinding().exploratoryText.setAnimatedText(text.toString());
            }

            DummyTextAction() {
                super(0);
            }
        }
        this.getSecondFragmentViewModel().getActionShowText().observe(this.getViewLifecycleOwner(), new DummyTextAction());
        object = this.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return ((SecondFragmentBinding)object).getRoot();
    }

    private final SecondFragmentViewModel getSecondFragmentViewModel() {
        Lazy lazy = this.secondFragmentViewModel$delegate;
        KProperty property = delegatedProperties[0];
        return (SecondFragmentViewModel)lazy.getValue();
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

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragment$Companion;", "", "()V", "newInstance", "Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/SecondFragment;", "Houndour_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SecondFragment newInstance() {
            Bundle bundle = new Bundle();
            SecondFragment secondFragment = new SecondFragment();
            secondFragment.setArguments(bundle);
            return secondFragment;
        }
    }

}
