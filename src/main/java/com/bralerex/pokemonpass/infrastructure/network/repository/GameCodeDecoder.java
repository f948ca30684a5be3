package com.bralerex.pokemonpass.infrastructure.network.repository;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.bralerex.pokemonpass.domain.model.GameCode;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003"},
   d2 = {"<anonymous>", "Lcom/bralerex/pokemonpass/domain/model/GameCode;", "encodedGameCode", "apply"}
)
final class GameCodeDecoder implements Function {
   public final GameCode decodeGameCode(GameCode encodedGameCode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Intrinsics.checkParameterIsNotNull(encodedGameCode, "encodedGameCode");
      // A code without a message still has to be decoded
      if (((CharSequence)encodedGameCode.getMessage()).length() == 0) {
         String decodedCode = com.bralerex.pokemonpass.infrastructure.utils.GameCodeDecoder.INSTANCE.decode(this.url, encodedGameCode.getCode());
         encodedGameCode = new GameCode(decodedCode, "");
      }

      return encodedGameCode;
   }

   @Override
   public Object apply(Object value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      return this.decodeGameCode((GameCode)value);
   }

   final String url;

   GameCodeDecoder(String url) {
      this.url = url;
   }
}
