package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;

import java.util.Iterator;
import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0004"},
   d2 = {"<anonymous>", "", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "userPromotions", "apply"}
)
final class PromotionLocationsCleaner implements Function {
   public static final PromotionLocationsCleaner INSTANCE;

   public final List<UserPromotion> clearConcreteLocations(List<UserPromotion> userPromotions) {
      Intrinsics.checkParameterIsNotNull(userPromotions, "userPromotions");
      Iterator<UserPromotion> iterator = userPromotions.iterator();

      while(iterator.hasNext()) {
         UserPromotion userPromotion = (UserPromotion)iterator.next();
         Promotion promotion = userPromotion.getPromotion();
         if (promotion != null) {
            promotion.setConcreteLocations((List)null);
         }
      }

      return userPromotions;
   }

   @Override
   public Object apply(Object value) {
      return this.clearConcreteLocations((List)value);
   }

   static {
      PromotionLocationsCleaner cleaner = new PromotionLocationsCleaner();
      INSTANCE = cleaner;
   }
}
