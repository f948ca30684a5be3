package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Metadata;

import com.bralerex.pokemonpass.domain.model.UserModel;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\bg\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'J\u0016\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00062\u0006\u0010\u0007\u001a\u00020\bH'J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0004H'J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\u0004H'\u00a8\u0006\u000e",
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserDao;", "", "getLastLoggedInUser", "Lio/reactivex/Maybe;", "Lcom/bralerex/pokemonpass/domain/model/UserModel;", "getUserByGuid", "Lio/reactivex/Single;", "guid", "", "insertUser", "", "user", "updateUser", "", "Houndour_release"}
)
public abstract interface UserDao {
   public abstract void insertUser(UserModel user);

   public abstract int updateUser(UserModel user);

   public abstract Single<UserModel> getUserByGuid(String guid);

   public abstract Maybe<UserModel> getLastLoggedInUser();
}
