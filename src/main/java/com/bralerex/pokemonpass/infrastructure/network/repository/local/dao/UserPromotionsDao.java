package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import kotlin.Metadata;

import com.bralerex.pokemonpass.domain.model.UserPromotion;

import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u001c\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\u0006\u0010\u0006\u001a\u00020\u0007H'J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\fH'J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0005H'J\u0010\u0010\u0010\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0005H'\u00a8\u0006\u0011",
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserPromotionsDao;", "", "getUserPromotionByGuid", "Lio/reactivex/Single;", "", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "guid", "", "hasUserPromotion", "", "userId", "id", "", "insertUser", "", "user", "updateUser", "Houndour_release"}
)
public abstract interface UserPromotionsDao {
   public abstract void insertUserPromotion(UserPromotion userPromotion);

   public abstract int updateUserPromotion(UserPromotion userPromotion);

   public abstract Single<List<UserPromotion>> getUserPromotionByGuid(String guid);

   public abstract boolean hasUserPromotion(String userGuid, int promotionId);
}
