package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserPromotionsDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0016\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u0012J\u001c\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0002J\u000e\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0007J\u000e\u0010\u0017\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0007R \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0019"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository;", "", "userPromotionsDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserPromotionsDao;", "(Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserPromotionsDao;)V", "model", "", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "getModel", "()Ljava/util/List;", "setModel", "(Ljava/util/List;)V", "getUserPromotionsDao", "()Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserPromotionsDao;", "getPromotionsByUserGuid", "Lio/reactivex/Observable;", "", "name", "", "getPromotionsFromClosestSource", "insertUserAndPromotion", "", "userPromotion", "updateUserPromotion", "Companion", "Houndour_release"}
)
public class UserPromotionsRepository {
   public List<UserPromotion> model;
   private final UserPromotionsDao userPromotionsDao;
   private static UserPromotionsRepository instance;
   public static final UserPromotionsRepository.Companion Companion = new UserPromotionsRepository.Companion((DefaultConstructorMarker)null);

   public final void setModel(List<UserPromotion> model) {
      Intrinsics.checkParameterIsNotNull(model, "<set-?>");
      this.model = model;
   }

   public final Observable<List<UserPromotion>> getPromotionsByUserGuid(String guid) {
      Intrinsics.checkParameterIsNotNull(guid, "guid");
      Observable observable = this.getPromotionsFromClosestSource(guid).map((Function)PromotionLocationsCleaner.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(observable, "getPromotionsFromClosest\u2026rPromotions\n            }");
      return observable;
   }

   private final Observable<List<UserPromotion>> getPromotionsFromClosestSource(String guid) {
      Observable observable;
      if (this.model != null) {
         List<UserPromotion> cached = this.model;
         if (cached == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
         }

         if (cached.isEmpty()) {
            cached = this.model;
            if (cached == null) {
               Intrinsics.throwUninitializedPropertyAccessException("model");
            }

            observable = Observable.just(cached);
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(model)");
            return observable;
         }
      }

      observable = this.userPromotionsDao.getUserPromotionByGuid(guid).toObservable().doOnNext((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.accept((List)value);
         }

         public final void accept(List<UserPromotion> it) {
            UserPromotionsRepository repository = UserPromotionsRepository.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            repository.setModel(CollectionsKt.toMutableList((Collection)it));
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "userPromotionsDao.getUse\u2026tableList()\n            }");
      return observable;
   }

   public final void insertUserAndPromotion(UserPromotion userPromotion) {
      Intrinsics.checkParameterIsNotNull(userPromotion, "userPromotion");
      if (this.userPromotionsDao.hasUserPromotion(userPromotion.getUserGuid(), userPromotion.getPromotionId())) {
         return;
      }

      this.userPromotionsDao.insertUserPromotion(userPromotion);
      if (this.model == null) {
         this.model = (List)(new ArrayList());
         List<UserPromotion> promotions = this.model;
         if (promotions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
         }

         promotions.add(userPromotion);
      } else {
         List<UserPromotion> promotions = this.model;
         if (promotions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
         }

         if (!promotions.contains(userPromotion)) {
            promotions = this.model;
            if (promotions == null) {
               Intrinsics.throwUninitializedPropertyAccessException("model");
            }

            promotions.add(userPromotion);
         }
      }

   }

   public final void updateUserPromotion(UserPromotion userPromotion) {
      Intrinsics.checkParameterIsNotNull(userPromotion, "userPromotion");
      this.userPromotionsDao.updateUserPromotion(userPromotion);
      // The cached list is what getPromotionsByUserGuid serves: it gets the updated row too.
      if (this.model != null) {
         for (int i = 0; i < this.model.size(); i++) {
            if (Intrinsics.areEqual(this.model.get(i).getId(), userPromotion.getId())) {
               this.model.set(i, userPromotion);
            }
         }
      }
   }

   public UserPromotionsRepository(UserPromotionsDao userPromotionsDao) {
      Intrinsics.checkParameterIsNotNull(userPromotionsDao, "userPromotionsDao");
      this.userPromotionsDao = userPromotionsDao;
   }

   public static final UserPromotionsRepository getInstance() {
      return instance;
   }

   public static final void setInstance(UserPromotionsRepository repository) {
      instance = repository;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository$Companion;", "", "()V", "INSTANCE", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository;", "destroyInstance", "", "getInstance", "configDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserPromotionsDao;", "Houndour_release"}
   )
   public static final class Companion {
      public final UserPromotionsRepository getInstance(UserPromotionsDao userPromotionsDao) {
         Intrinsics.checkParameterIsNotNull(userPromotionsDao, "userPromotionsDao");
         UserPromotionsRepository repository = UserPromotionsRepository.getInstance();
         if (repository == null) {
            repository = new UserPromotionsRepository(userPromotionsDao);
            UserPromotionsRepository.setInstance(repository);
         }

         return repository;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
