package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;
import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.UserAttributesModel;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.domain.model.UserProfileModel;
import com.bralerex.pokemonpass.infrastructure.constants.AccessConstants;
import com.bralerex.pokemonpass.infrastructure.network.client.AuthenticatorApiClient;
import com.bralerex.pokemonpass.infrastructure.network.client.AuthenticatorJSessionApiClient;
import com.bralerex.pokemonpass.infrastructure.di.ServiceInitializer;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.utils.EnvironmentHelper;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \"2\u00020\u0001:\u0001\"B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\t\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b\u0018\u00010\n2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0018\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J6\u0010\u0012\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b\u0018\u00010\n2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u0015\u001a\u00020\u0010H\u0016J$\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u000b0\u00172\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0019\u001a\u00020\u0010H\u0016J$\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u000b0\u00172\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u001c\u001a\u00020\u0010H\u0016J\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0002J*\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u00172\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006#"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/AuthenticatorRepository;", "Lcom/bralerex/pokemonpass/infrastructure/network/AuthenticatorDataSource;", "()V", "authenticationApiClient", "Lcom/bralerex/pokemonpass/infrastructure/network/client/AuthenticatorApiClient;", "authorization", "Lcom/bralerex/pokemonpass/infrastructure/network/client/AuthenticatorJSessionApiClient;", "usersRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "doAuthentication", "Lio/reactivex/Observable;", "Lretrofit2/Response;", "Lcom/bralerex/pokemonpass/domain/model/AuthResponseTicket;", "configModel", "Lcom/bralerex/pokemonpass/domain/model/ConfigModel;", "extractSessionId", "", "response", "loginWithCredentials", "userTicket", "username", "password", "retrieveAccessToken", "Lio/reactivex/Single;", "Lokhttp3/ResponseBody;", "loginTicket", "retrieveUserProfile", "Lcom/bralerex/pokemonpass/domain/model/UserProfileModel;", "accessToken", "saveUserProfileInfo", "", "attributesModel", "Lcom/bralerex/pokemonpass/domain/model/UserAttributesModel;", "startLogin", "Companion", "Houndour_release"}
)
public final class AuthenticatorRepository {
   private AuthenticatorJSessionApiClient authorization;
   private final AuthenticatorApiClient authenticationApiClient = (AuthenticatorApiClient)ServiceLocator.Companion.get(AuthenticatorApiClient.class);
   private final UsersRepository usersRepository = (UsersRepository)ServiceLocator.Companion.get(UsersRepository.class);
   private static final int DEFAULT_INITIAL_CELEBRATION = 0;
   public static final AuthenticatorRepository.Companion Companion = new AuthenticatorRepository.Companion((DefaultConstructorMarker)null);
   private static AuthenticatorRepository INSTANCE;

   // Access to the singleton slot used by Companion.getInstance()
   public static final AuthenticatorRepository getStoredInstance() {
      return INSTANCE;
   }

   public static final void setStoredInstance(AuthenticatorRepository instance) {
      INSTANCE = instance;
   }

   public static final void dispatchSaveUserInfo(AuthenticatorRepository repository, UserAttributesModel attributesModel) {
      repository.saveUserProfileInfo(attributesModel);
   }

   public Observable<Response<AuthResponseTicket>> loginWithCredentials(ConfigModel configModel, AuthResponseTicket userTicket, String username, String password) {
      Intrinsics.checkParameterIsNotNull(configModel, "configModel");
      Intrinsics.checkParameterIsNotNull(userTicket, "userTicket");
      Intrinsics.checkParameterIsNotNull(username, "username");
      Intrinsics.checkParameterIsNotNull(password, "password");
      String loginEndpoint = configModel.getEndpoints().getSsoLogin();
      Observable result;
      if (loginEndpoint != null) {
         AuthenticatorJSessionApiClient client = this.authorization;
         if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorization");
         }

         String loginTicket = userTicket.getLoginTicket();
         String execution = userTicket.getExecution();
         result = AuthenticatorJSessionApiClient.DefaultImpls.login$default(client, loginEndpoint, EnvironmentHelper.INSTANCE.getServiceUri(loginEndpoint), loginTicket, execution, null, username, password, 16, null).toObservable();
      } else {
         result = null;
      }

      return result;
   }

   public Observable<Response<AuthResponseTicket>> doAuthentication(ConfigModel configModel) {
      Intrinsics.checkParameterIsNotNull(configModel, "configModel");
      String authorizationEndpoint = configModel.getEndpoints().getSsoAuthorization();
      Observable result = authorizationEndpoint != null ? AuthenticatorApiClient.DefaultImpls.startAuthentication$default(this.authenticationApiClient, authorizationEndpoint, null, null, 6, null).toObservable() : null;
      return result;
   }

   public Single<Response<AuthResponseTicket>> startLogin(Response<AuthResponseTicket> response, ConfigModel configModel) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      Intrinsics.checkParameterIsNotNull(configModel, "configModel");
      String sessionId = this.extractSessionId(response);
      if (sessionId == null) {
         sessionId = "";
      }

      ServiceInitializer.Companion.setToken(sessionId);
      this.authorization = (AuthenticatorJSessionApiClient)ServiceLocator.Companion.get(AuthenticatorJSessionApiClient.class);
      String endpoint = configModel.getEndpoints().getSsoLogin();
      if (endpoint == null) {
         endpoint = "";
      }

      String loginEndpoint = endpoint;
      AuthenticatorJSessionApiClient client = this.authorization;
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("authorization");
      }

      return client.authenticate(loginEndpoint, EnvironmentHelper.INSTANCE.getServiceUri(loginEndpoint));
   }

   public Single<Response<ResponseBody>> retrieveAccessToken(ConfigModel configModel, String loginTicket) {
      Intrinsics.checkParameterIsNotNull(configModel, "configModel");
      Intrinsics.checkParameterIsNotNull(loginTicket, "loginTicket");
      new AccessConstants();
      this.authorization = (AuthenticatorJSessionApiClient)ServiceLocator.Companion.get(AuthenticatorJSessionApiClient.class);
      String endpoint = configModel.getEndpoints().getSsoAccessToken();
      String accessTokenEndpoint = endpoint == null ? "" : endpoint;
      AuthenticatorJSessionApiClient client = this.authorization;
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("authorization");
      }

      return AuthenticatorJSessionApiClient.DefaultImpls.getAccessToken$default(client, accessTokenEndpoint, null, null, EnvironmentHelper.INSTANCE.getSsoSecret(accessTokenEndpoint), loginTicket, 6, null);
   }

   public Single<Response<UserProfileModel>> retrieveUserProfile(ConfigModel configModel, String accessToken) {
      Intrinsics.checkParameterIsNotNull(configModel, "configModel");
      Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
      this.authorization = (AuthenticatorJSessionApiClient)ServiceLocator.Companion.get(AuthenticatorJSessionApiClient.class);
      String endpoint = configModel.getEndpoints().getSsoProfile();
      if (endpoint == null) {
         endpoint = "";
      }

      final String profileEndpoint = endpoint;
      AuthenticatorJSessionApiClient client = this.authorization;
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("authorization");
      }

      Single profileRequest = AuthenticatorJSessionApiClient.DefaultImpls.getUserProfile$default(client, profileEndpoint, null, accessToken, 2, null).doOnSuccess((Consumer)(new Consumer<Response<UserProfileModel>>() {
         @Override
         public final void accept(Response<UserProfileModel> response) {
            Intrinsics.checkExpressionValueIsNotNull(response, "response");
            if (response.isSuccessful()) {
               UserProfileModel userinfo = (UserProfileModel)response.body();
               if (userinfo != null) {
                  UserAttributesModel attributesModel = userinfo.buildAttributesModel(profileEndpoint);
                  if (attributesModel != null) {
                     AuthenticatorRepository.dispatchSaveUserInfo(AuthenticatorRepository.this, attributesModel);
                  }
               }
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(profileRequest, "authorization\n          \u2026          }\n            }");
      return profileRequest;
   }

   private final void saveUserProfileInfo(UserAttributesModel attributesModel) {
      Timber.d("Saving User Info");
      this.usersRepository.insertUserIntoDb(new UserModel(attributesModel.getGuid(), Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(false), (List)(new ArrayList()), Integer.valueOf(DEFAULT_INITIAL_CELEBRATION)));
   }

   // Value of the first cookie in the first Set-Cookie header, or null
   private final String extractSessionId(Response<AuthResponseTicket> response) {
      List headers = response.headers().values("Set-Cookie");
      if (headers.isEmpty()) {
         return null;
      } else {
         Intrinsics.checkExpressionValueIsNotNull(headers, "headers");
         Object firstHeader = CollectionsKt.first(headers);
         Intrinsics.checkExpressionValueIsNotNull(firstHeader, "headers.first()");
         List cookiesOrAuth = StringsKt.split((CharSequence)firstHeader, new String[]{";"}, false, 0);
         if (cookiesOrAuth.isEmpty()) {
            return null;
         } else {
            List authPosition = StringsKt.split((CharSequence)CollectionsKt.first(cookiesOrAuth), new String[]{"="}, false, 0);
            return authPosition.size() < 2 ? null : (String)authPosition.get(1);
         }
      }
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0007J\b\u0010\t\u001a\u00020\u0006H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/AuthenticatorRepository$Companion;", "", "()V", "DEFAULT_INITIAL_CELEBRATION", "", "INSTANCE", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/AuthenticatorRepository;", "destroyInstance", "", "getInstance", "Houndour_release"}
   )
   public static final class Companion {
      public final AuthenticatorRepository getInstance() {
         AuthenticatorRepository instance = AuthenticatorRepository.getStoredInstance();
         if (instance == null) {
            instance = new AuthenticatorRepository();
            AuthenticatorRepository.setStoredInstance(instance);
         }

         return instance;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
