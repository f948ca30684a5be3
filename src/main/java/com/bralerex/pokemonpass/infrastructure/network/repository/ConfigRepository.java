package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bralerex.pokemonpass.domain.model.ConfigIndex;
import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.infrastructure.network.client.ConfigClient;
import com.bralerex.pokemonpass.infrastructure.network.client.ProdConfigClient;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.ConfigDao;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;

import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\b0\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u0016\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\b0\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u000e\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\b0\u0012H\u0016J$\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00190\u00180\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 "},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/ConfigRepository;", "Lcom/bralerex/pokemonpass/infrastructure/network/ConfigDataSource;", "configDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/ConfigDao;", "(Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/ConfigDao;)V", "apiService", "Lcom/bralerex/pokemonpass/infrastructure/network/client/ConfigClient;", "cachedConfig", "Lcom/bralerex/pokemonpass/domain/model/ConfigModel;", "getCachedConfig", "()Lcom/bralerex/pokemonpass/domain/model/ConfigModel;", "setCachedConfig", "(Lcom/bralerex/pokemonpass/domain/model/ConfigModel;)V", "getConfigDao", "()Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/ConfigDao;", "prodApiService", "Lcom/bralerex/pokemonpass/infrastructure/network/client/ProdConfigClient;", "getConfig", "Lio/reactivex/Observable;", "endPoint", "", "getConfigFromApi", "getConfigFromDb", "getConfigIndexFromApi", "", "Lcom/bralerex/pokemonpass/domain/model/ConfigIndex;", "isProd", "", "saveConfig", "", "config", "Companion", "Houndour_release"}
)
public final class ConfigRepository {
   public static final ConfigRepository.Companion Companion = new ConfigRepository.Companion((DefaultConstructorMarker)null);
   public ConfigModel cachedConfig;
   private ConfigClient apiService;
   private ProdConfigClient prodApiService;
   private final ConfigDao configDao;
   private static ConfigRepository INSTANCE;

   public ConfigRepository(ConfigDao configDao) {
      Intrinsics.checkParameterIsNotNull(configDao, "configDao");
      this.configDao = configDao;
      this.apiService = (ConfigClient)ServiceLocator.Companion.get(ConfigClient.class);
      this.prodApiService = (ProdConfigClient)ServiceLocator.Companion.get(ProdConfigClient.class);
   }

   // Access to the singleton slot used by Companion.getInstance()
   public static final void setStoredInstance(ConfigRepository instance) {
      INSTANCE = instance;
   }

   public static final ConfigRepository getStoredInstance() {
      return INSTANCE;
   }

   public final ConfigDao getConfigDao() {
      return this.configDao;
   }

   public final ConfigModel getCachedConfig() {
      ConfigModel config = this.cachedConfig;
      if (config == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cachedConfig");
      }

      return config;
   }

   public final void setCachedConfig(ConfigModel cachedConfig) {
      Intrinsics.checkParameterIsNotNull(cachedConfig, "<set-?>");
      this.cachedConfig = cachedConfig;
   }

   public Observable<ConfigModel> getConfig(String endPoint) {
      Intrinsics.checkParameterIsNotNull(endPoint, "endPoint");
      Observable result;
      if (((ConfigRepository)this).cachedConfig != null) {
         ConfigModel config = this.cachedConfig;
         if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cachedConfig");
         }

         result = Observable.just(config);
         Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(cachedConfig)");
      } else {
         result = Observable.concatArrayDelayError(new ObservableSource[]{(ObservableSource)this.getConfigFromApi(endPoint), (ObservableSource)this.getConfigFromDb()});
         Intrinsics.checkExpressionValueIsNotNull(result, "Observable.concatArrayDe\u2026oint), getConfigFromDb())");
      }

      return result;
   }

   public Observable<ConfigModel> getConfigFromDb() {
      return this.configDao.getConfig().toObservable().doOnNext((Consumer)(new Consumer<ConfigModel>() {
         @Override
         public final void accept(ConfigModel it) {
            ConfigRepository repository = ConfigRepository.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            repository.setCachedConfig(it);
         }
      }));
   }

   public Observable<ConfigModel> getConfigFromApi(String endPoint) {
      Intrinsics.checkParameterIsNotNull(endPoint, "endPoint");
      Observable result;
      if (StringsKt.contains((CharSequence)endPoint, (CharSequence)"https://config-bucket.example/", false)) {
         result = this.prodApiService.getRemoteConfig(endPoint).doOnNext((Consumer)(new Consumer<ConfigModel>() {
            @Override
            public final void accept(ConfigModel it) {
               ConfigRepository repository = ConfigRepository.this;
               Intrinsics.checkExpressionValueIsNotNull(it, "it");
               repository.setCachedConfig(it);
               ConfigRepository.this.getConfigDao().insertConfig(it);
            }
         })).doOnError((Consumer)ProdConfigErrorLogger.INSTANCE);
         Intrinsics.checkExpressionValueIsNotNull(result, "prodApiService.getRemote\u2026r.e(it)\n                }");
      } else {
         result = this.apiService.getRemoteConfig(endPoint).doOnNext((Consumer)(new Consumer<ConfigModel>() {
            @Override
            public final void accept(ConfigModel it) {
               ConfigRepository repository = ConfigRepository.this;
               Intrinsics.checkExpressionValueIsNotNull(it, "it");
               repository.setCachedConfig(it);
               ConfigRepository.this.getConfigDao().insertConfig(it);
            }
         })).doOnError((Consumer)ConfigErrorLogger.INSTANCE);
         Intrinsics.checkExpressionValueIsNotNull(result, "apiService.getRemoteConf\u2026r.e(it)\n                }");
      }

      return result;
   }

   public Observable<List<ConfigIndex>> getConfigIndexFromApi(String endPoint, boolean isProd) {
      Intrinsics.checkParameterIsNotNull(endPoint, "endPoint");
      Observable result;
      if (isProd) {
         result = this.prodApiService.getRemoteConfigIndex(endPoint);
      } else {
         result = this.apiService.getRemoteConfigIndex(endPoint);
      }

      return result;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/ConfigRepository$Companion;", "", "()V", "INSTANCE", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/ConfigRepository;", "destroyInstance", "", "getInstance", "configDao", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/local/dao/ConfigDao;", "Houndour_release"}
   )
   public static final class Companion {
      public final ConfigRepository getInstance(ConfigDao configDao) {
         Intrinsics.checkParameterIsNotNull(configDao, "configDao");
         ConfigRepository stored = ConfigRepository.getStoredInstance();
         ConfigRepository instance;
         if (stored != null) {
            instance = stored;
         } else {
            instance = new ConfigRepository(configDao);
            ConfigRepository.setStoredInstance(instance);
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
