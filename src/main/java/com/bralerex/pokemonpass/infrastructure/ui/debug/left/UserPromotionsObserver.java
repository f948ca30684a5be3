package com.bralerex.pokemonpass.infrastructure.ui.debug.left;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bralerex.pokemonpass.domain.model.UserPromotion;

import java.util.List;

// Observer for reloaded user promotions; it only checks the received list.
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "invoke"})
final class UserPromotionsObserver
extends Lambda<Unit>
implements Function1<List<UserPromotion>, Unit> {
    public static final UserPromotionsObserver INSTANCE = new UserPromotionsObserver();

    @Override
    public Unit invoke(List<UserPromotion> list) {
        this.onUserPromotionsReceived(list);
        return Unit.INSTANCE;
    }

    UserPromotionsObserver() {
        super(1);
    }

    public final void onUserPromotionsReceived(List<UserPromotion> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
    }
}
