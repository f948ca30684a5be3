/*
 * Robolectric test of PrivacyPolicyUpdater's refresh rule. A first check downloads the policy, and
 * a second check within seven days keeps the local copy. Backdating the stored update time by
 * eight days makes the next check fetch the new version. The remote policy is a temporary file
 * whose file URI is set as the privacy policy endpoint of the cached config.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.Endpoints;
import com.bralerex.pokemonpass.infrastructure.di.ServiceInitializer;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyUpdaterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The io and main-thread schedulers are replaced by trampoline, which runs work on the calling
     * thread, so each checkUpdate has written the file by the time it returns.
     */
    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resetting keeps the inline schedulers from reaching other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void downloadsAgainOnlyWhenTheCopyIsOlderThanSevenDays() throws Exception {
        File remote = tmp.newFile("remote.html");
        Files.writeString(remote.toPath(), "v1");
        Endpoints endpoints = new Endpoints();
        endpoints.setPrivacyPolicy(remote.toURI().toString());
        Application app = RuntimeEnvironment.getApplication();
        // Services must be initialized before ServiceLocator is asked for ConfigRepository.
        ServiceInitializer.Companion.initialize(app);
        ServiceLocator.get(ConfigRepository.class).setCachedConfig(new ConfigModel(1, "", null, endpoints));
        SharedPreferences prefs = app
                .getSharedPreferences("com.bralerex.pokemonpass.infrastructure.update", Context.MODE_PRIVATE);
        PrivacyPolicyUpdater updater = new PrivacyPolicyUpdater(prefs, new FileManager(tmp.newFolder()));
        File local = new File(URI.create(updater.getLocalUri()));

        updater.checkUpdate();
        assertEquals("v1", Files.readString(local.toPath()));

        Files.writeString(remote.toPath(), "v2");
        updater.checkUpdate();
        assertEquals("v1", Files.readString(local.toPath()));

        prefs.edit().putLong("pref_policy_last_updated",
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).apply();
        updater.checkUpdate();
        assertEquals("v2", Files.readString(local.toPath()));
    }
}
