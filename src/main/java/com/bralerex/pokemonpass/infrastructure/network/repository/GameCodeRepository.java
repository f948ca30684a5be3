package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.bralerex.pokemonpass.domain.model.GameCode;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.client.GamecodeClient;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/repository/GameCodeRepository;", "", "()V", "apiService", "Lcom/bralerex/pokemonpass/infrastructure/network/client/GamecodeClient;", "retrieveGameCode", "Lio/reactivex/Single;", "Lcom/bralerex/pokemonpass/domain/model/GameCode;", "url", "", "Houndour_release"}
)
public class GameCodeRepository {
   private GamecodeClient apiService;

   public GameCodeRepository() {
      this.apiService = ServiceLocator.Companion.getService(GamecodeClient.class);
   }

   public final Single<GameCode> retrieveGameCode(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Single result = this.apiService.getGameCode(url).map((Function)(new GameCodeDecoder(url)));
      Intrinsics.checkExpressionValueIsNotNull(result, "apiService.getGameCode(u\u2026          }\n            }");
      return result;
   }
}
