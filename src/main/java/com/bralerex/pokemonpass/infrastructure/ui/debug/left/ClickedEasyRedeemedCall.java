package com.bralerex.pokemonpass.infrastructure.ui.debug.left;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import com.bralerex.pokemonpass.domain.model.UserPromotion;

import java.util.concurrent.Callable;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003"}, d2 = {"<anonymous>", "", "call", "com/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel$clickedEasyRedeemed$3$2"})
final class ClickedEasyRedeemedCall implements Callable<Unit> {
    final UserPromotion userPromotion;
    final FirstFragmentViewModel viewModel;
    final Ref.IntRef userPromotionId;
    final Ref.IntRef selectedPromotionId;
    
    @java.lang.Override()
    public Unit call() {
        saveUserPromotion();
        return Unit.INSTANCE;
    }
    
    public final void saveUserPromotion() {
        // A promotion the user has no row for yet gets one; an existing row is updated.
        if (userPromotionId.element == 0) {
            FirstFragmentViewModel.getUserPromotionsRepository(viewModel).insertUserAndPromotion(userPromotion);
        } else {
            FirstFragmentViewModel.getUserPromotionsRepository(viewModel).updateUserPromotion(userPromotion);
        }
    }
    
    ClickedEasyRedeemedCall(UserPromotion userPromotion, FirstFragmentViewModel viewModel, Ref.IntRef userPromotionId, Ref.IntRef selectedPromotionId) {
        super();
        this.userPromotion = userPromotion;
        this.viewModel = viewModel;
        this.userPromotionId = userPromotionId;
        this.selectedPromotionId = selectedPromotionId;
    }
}
