package com.bralerex.pokemonpass.infrastructure.ui.dashboard;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.AppExtensionsKt;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import kotlin.Metadata;
import kotlin.Unit;
import timber.log.Timber;

@Metadata(mv = {1, 1, 13}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0006R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/DashboardViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "app", "Landroid/app/Application;", "(Landroid/app/Application;)V", "userModel", "Lcom/bralerex/pokemonpass/domain/model/UserModel;", "getUserModel", "()Lcom/bralerex/pokemonpass/domain/model/UserModel;", "setUserModel", "(Lcom/bralerex/pokemonpass/domain/model/UserModel;)V", "usersRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "updateUser", "", "model", "Houndour_release"})
public final class DashboardViewModel extends android.arch.lifecycle.AndroidViewModel {
    private com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository usersRepository = ServiceLocator.INSTANCE.create(UsersRepository.class);
    @org.jetbrains.annotations.NotNull()
    public com.bralerex.pokemonpass.domain.model.UserModel userModel;
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.domain.model.UserModel getUserModel() {
        return userModel;
    }
    
    public DashboardViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application app) {
        super(app);
    }
    
    public final void updateUser(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.UserModel model) {
        userModel = model;
        // Pushes the model to the repository asynchronously; the done message follows on completion.
        Completable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                usersRepository.updateUser(getUserModel());
                return Unit.INSTANCE;
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                Timber.d(AppExtensionsKt.getContext(DashboardViewModel.this).getString(R.string.done));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, Timber::e);
    }
}
