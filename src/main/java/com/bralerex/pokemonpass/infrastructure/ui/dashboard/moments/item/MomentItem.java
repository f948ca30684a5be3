package com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.ItemMomentsBinding;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u000e"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItem;", "Lcom/xwray/groupie/databinding/BindableItem;", "Landroid/databinding/ViewDataBinding;", "momentItemViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItemViewModel;", "(Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItemViewModel;)V", "getMomentItemViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItemViewModel;", "bind", "", "viewBinding", "position", "", "getLayout", "Houndour_release"})
public final class MomentItem extends com.xwray.groupie.databinding.BindableItem<android.databinding.ViewDataBinding> {
    @org.jetbrains.annotations.NotNull()
    private final com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel momentItemViewModel;
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel getMomentItemViewModel() {
        return momentItemViewModel;
    }
    
    @java.lang.Override()
    public void bind(@org.jetbrains.annotations.NotNull()
    android.databinding.ViewDataBinding viewBinding, int position) {
        ((ItemMomentsBinding) viewBinding).setViewModel(momentItemViewModel);
        viewBinding.getRoot().setOnClickListener(view -> momentItemViewModel.onClick());
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.item_moments;
    }
    
    public MomentItem(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel momentItemViewModel) {
        super();
        this.momentItemViewModel = momentItemViewModel;
    }
}
