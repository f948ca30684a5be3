/*
 * Builds every shared object once and registers each under its class in ServiceLocator, whose get
 * throws for any type not yet registered, so initialize must run before the first lookup. The
 * network interfaces are separate Retrofit instances over OkHttp clients that differ only in their
 * interceptors, and none of those clients follows redirects. setToken rebuilds only the session
 * client and can run again whenever the sign-in cookie changes. The database-backed repositories
 * each wrap one DAO of the same PokemonDatabase instance.
 */
package com.bralerex.pokemonpass.infrastructure.di;

import android.app.Application;
import android.content.Context;

import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.data.crypto.PokemonPassKeystore;
import com.bralerex.pokemonpass.infrastructure.data.crypto.SensitiveDataSharedPrefs;
import com.bralerex.pokemonpass.infrastructure.network.ImageDownloaderWithAuthentication;
import com.bralerex.pokemonpass.infrastructure.network.authentication.SignInInterceptor;
import com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication.AWSInterceptor;
import com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication.AWSProdInterceptor;
import com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication.GameCodeInterceptor;
import com.bralerex.pokemonpass.infrastructure.network.client.AuthenticatorApiClient;
import com.bralerex.pokemonpass.infrastructure.network.client.AuthenticatorJSessionApiClient;
import com.bralerex.pokemonpass.infrastructure.network.client.ConfigClient;
import com.bralerex.pokemonpass.infrastructure.network.client.GamecodeClient;
import com.bralerex.pokemonpass.infrastructure.network.client.LocationsApiClient;
import com.bralerex.pokemonpass.infrastructure.network.client.ProdConfigClient;
import com.bralerex.pokemonpass.infrastructure.network.client.PromotionsApiClient;
import com.bralerex.pokemonpass.infrastructure.network.repository.AuthenticatorRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.GameCodeRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.LocationsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.PokemonDatabase;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the app's shared objects at start and registers them in ServiceLocator. Every client takes
 * its URLs per call (the config's endpoints); only the config path may be relative to BASE_URL.
 */
public final class ServiceInitializer {
    /**
     * The only instance, since the constructor is private. It keeps no state of its own, so every
     * call works on the static moshi and on ServiceLocator's registry.
     */
    public static final ServiceInitializer Companion = new ServiceInitializer();
    private static final String BASE_URL = "http://localhost/";
    /**
     * One Moshi instance is shared by every Retrofit interface built in api, so the JSON adapters
     * it creates are reused across them.
     */
    private static final Moshi moshi = new Moshi.Builder().build();

    private ServiceInitializer() {
    }

    /**
     * Call this once from the Application. Calling it again replaces every registration with new
     * objects, while code already holding the old ones keeps them.
     */
    public void initialize(Application application) {
        ServiceLocator.register(Context.class, application);
        ServiceLocator.register(Gson.class, new Gson());
        // Runs before any object registered below is built.
        PokemonPassKeystore.INSTANCE.initWith(application);

        // This single client, with its AWSInterceptor, serves config, promotions, locations and
        // the image downloader, so all of them share one connection pool and one signing step.
        OkHttpClient storageClient = client(new AWSInterceptor());
        ServiceLocator.register(ConfigClient.class, api(ConfigClient.class, storageClient));
        ServiceLocator.register(ProdConfigClient.class, api(ProdConfigClient.class, client(new AWSProdInterceptor())));
        ServiceLocator.register(PromotionsApiClient.class, api(PromotionsApiClient.class, storageClient));
        ServiceLocator.register(LocationsApiClient.class, api(LocationsApiClient.class, storageClient));
        // Game code calls get their own client and interceptor. AuthenticatorApiClient gets a
        // client with no interceptor at all.
        ServiceLocator.register(GamecodeClient.class, api(GamecodeClient.class, client(new GameCodeInterceptor())));
        ServiceLocator.register(AuthenticatorApiClient.class, api(AuthenticatorApiClient.class, client()));
        // Registers a session client with an empty token so the type can be looked up before
        // sign-in. Each later setToken replaces it.
        setToken("");

        ImageCache imageCache = new ImageCache(application);
        // The same ImageCache instance is registered and handed to the downloader, so images the
        // downloader saves are the ones ImageCache lookups find.
        ServiceLocator.register(ImageCache.class, imageCache);
        ServiceLocator.register(ImageDownloaderWithAuthentication.class, new ImageDownloaderWithAuthentication(storageClient, imageCache));
        ServiceLocator.register(SensitiveDataSharedPrefs.class, new SensitiveDataSharedPrefs(application));

        // A start is a new process: fresh repositories over the one database
        PokemonDatabase database = PokemonDatabase.Companion.getInstance(application);
        ServiceLocator.register(UsersRepository.class, new UsersRepository(database.userDao()));
        ServiceLocator.register(UserPromotionsRepository.class, new UserPromotionsRepository(database.userPromotionsDao()));
        ServiceLocator.register(PromotionsRepository.class, new PromotionsRepository(database.promotionsDao()));
        ServiceLocator.register(LocationsRepository.class, new LocationsRepository(database.locationsDao()));
        ServiceLocator.register(ConfigRepository.class, new ConfigRepository(database.configDao()));
        // These two repositories take no DAO.
        ServiceLocator.register(AuthenticatorRepository.class, new AuthenticatorRepository());
        ServiceLocator.register(GameCodeRepository.class, new GameCodeRepository());
    }

    /** The sign-in session: from now on the session client sends this JSESSIONID. */
    public void setToken(String token) {
        // Every call builds a new OkHttpClient and replaces the registration. Code that fetched
        // the session client earlier still holds the old token and must fetch it again.
        ServiceLocator.register(AuthenticatorJSessionApiClient.class, api(AuthenticatorJSessionApiClient.class, client(new SignInInterceptor(token))));
    }

    // Sign-in answers are read as they come (302 with Set-Cookie or Location), so no redirect is followed
    private static OkHttpClient client(Interceptor... interceptors) {
        // This applies to every client here. Any 3xx therefore reaches the caller as it is: calls
        // typed Response<…> receive it, and other calls fail with Retrofit's HttpException.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(false);
        // Interceptors are added in the order given. With none, the result is a plain client.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Each interface gets its own Retrofit instance, with Moshi reading the JSON bodies and the
     * RxJava2 adapter turning calls into Single and the like.
     */
    private static <T> T api(Class<T> type, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }
}
