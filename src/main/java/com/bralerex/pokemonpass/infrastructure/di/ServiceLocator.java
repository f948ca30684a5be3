/*
 * Keeps one object per class key in a static concurrent map. register fills it and get reads it;
 * the other accessors and the INSTANCE aliases only lead to get.
 */
package com.bralerex.pokemonpass.infrastructure.di;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the single object registered for each type by ServiceInitializer.
 * Callers reach it as ServiceLocator.get, INSTANCE/Companion/companion.get, getService, locate or create:
 * every form reads the same registry.
 */
public final class ServiceLocator {
   public static final ServiceLocator INSTANCE = new ServiceLocator();
   public static final ServiceLocator Companion = INSTANCE;
   public static final ServiceLocator companion = INSTANCE;

   private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

   private ServiceLocator() {
   }

   public static <T> void register(Class<T> type, T service) {
      // put replaces any earlier object for the key, and holders of the old object keep it.
      // ConcurrentHashMap rejects a null service with NullPointerException.
      services.put(type, service);
   }

   public static <T> T get(Class<T> type) {
      Object service = services.get(type);
      // A lookup before registration fails at once, instead of returning null for the caller to
      // trip over later.
      if (service == null) {
         throw new IllegalStateException("No service registered for " + type.getName());
      }
      return type.cast(service);
   }

   public static <T> T getService(Class<T> type) {
      return get(type);
   }

   public static <T> T locate(Class<T> type) {
      return get(type);
   }

   public static <T> T create(Class<T> type) {
      return get(type);
   }
}
