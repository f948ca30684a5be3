package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserDao;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0016\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00060\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00060\u000eJ\u000e\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0006J\u000e\u0010\u0015\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0006R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0017"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "", "userDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserDao;", "(Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserDao;)V", "model", "Lcom/bralerex/pokemonpass/domain/model/UserModel;", "getModel", "()Lcom/bralerex/pokemonpass/domain/model/UserModel;", "setModel", "(Lcom/bralerex/pokemonpass/domain/model/UserModel;)V", "getUserDao", "()Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserDao;", "getByGuidFromDb", "Lio/reactivex/Observable;", "guid", "", "getLastLoggedInUser", "insertUserIntoDb", "", "user", "updateUser", "Companion", "Houndour_release"}
)
public class UsersRepository {
   public UserModel model;
   private final UserDao userDao;
   private static UsersRepository instance;
   public static final UsersRepository.Companion Companion = new UsersRepository.Companion((DefaultConstructorMarker)null);

   public final void setModel(UserModel model) {
      Intrinsics.checkParameterIsNotNull(model, "<set-?>");
      this.model = model;
   }

   public final Observable<UserModel> getLastLoggedInUser() {
      Observable observable = this.userDao.getLastLoggedInUser().toObservable().doOnNext((Consumer)(new Consumer<UserModel>() {
         @Override
         public final void accept(UserModel it) {
            UsersRepository repository = UsersRepository.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            repository.setModel(it);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "userDao.getLastLoggedInU\u2026 model = it\n            }");
      return observable;
   }

   public final void insertUserIntoDb(UserModel user) {
      Intrinsics.checkParameterIsNotNull(user, "user");
      this.userDao.insertUser(user);
   }

   public final void updateUser(UserModel user) {
      Intrinsics.checkParameterIsNotNull(user, "user");
      this.userDao.updateUser(user);
   }

   public UsersRepository(UserDao userDao) {
      Intrinsics.checkParameterIsNotNull(userDao, "userDao");
      this.userDao = userDao;
   }

   public static final void setInstance(UsersRepository repository) {
      instance = repository;
   }

   public static final UsersRepository getInstance() {
      return instance;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository$Companion;", "", "()V", "INSTANCE", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "destroyInstance", "", "getInstance", "configDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/UserDao;", "Houndour_release"}
   )
   public static final class Companion {
      public final UsersRepository getInstance(UserDao userDao) {
         Intrinsics.checkParameterIsNotNull(userDao, "userDao");
         UsersRepository repository = UsersRepository.getInstance();
         if (repository == null) {
            repository = new UsersRepository(userDao);
            UsersRepository.setInstance(repository);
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
