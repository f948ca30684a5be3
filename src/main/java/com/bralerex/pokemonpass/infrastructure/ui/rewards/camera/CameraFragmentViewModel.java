package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;

import kotlin.Metadata;

import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.network.ImageDownloaderWithAuthentication;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;
import com.bralerex.pokemonpass.infrastructure.utils.SingleLiveAction;

import timber.log.Timber;

import java.io.IOException;
import java.util.concurrent.Callable;

@Metadata(mv = {1, 1, 13}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020(J\u0006\u0010)\u001a\u00020&J\b\u0010*\u001a\u00020&H\u0014J\u0006\u0010+\u001a\u00020&J\u0010\u0010,\u001a\u00020\u00072\u0006\u0010-\u001a\u00020\u0007H\u0002R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u000e\u0010\u001d\u001a\u00020\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020 X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\"X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010#\u001a\u00020\u0014\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\u0016\u00a8\u0006.", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraFragmentViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "app", "Landroid/app/Application;", "(Landroid/app/Application;)V", "actionDownloadedPicture", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "Landroid/graphics/Bitmap;", "getActionDownloadedPicture", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "actionGoBack", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "getActionGoBack", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "actionTakePhoto", "Lcom/bralerex/pokemonpass/infrastructure/utils/SingleLiveAction;", "", "getActionTakePhoto", "()Lcom/bralerex/pokemonpass/infrastructure/utils/SingleLiveAction;", "buttonVisible", "Landroid/databinding/ObservableBoolean;", "getButtonVisible", "()Landroid/databinding/ObservableBoolean;", "cameraId", "", "getCameraId", "()I", "setCameraId", "(I)V", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "downloader", "Lcom/bralerex/pokemonpass/infrastructure/network/ImageDownloaderWithAuthentication;", "imageCache", "Lcom/bralerex/pokemonpass/infrastructure/data/cache/ImageCache;", "progressVisible", "getProgressVisible", "downloadOrGetSticker", "", "stickerImage", "", "goBack", "onCleared", "takePhoto", "trimBitmap", "source", "Houndour_release"})
public final class CameraFragmentViewModel
  extends AndroidViewModel
{
  private final ImageDownloaderWithAuthentication downloader;
  private final ImageCache imageCache;
  private final CompositeDisposable disposables;
  private final SingleLiveAction<Boolean> actionTakePhoto;
  private final LiveDataAction actionGoBack;
  private final LiveDataActionWithData<Bitmap> actionDownloadedPicture;
  private int cameraId;
  private final ObservableBoolean buttonVisible;
  private final ObservableBoolean progressVisible;
  
  public final SingleLiveAction<Boolean> getActionTakePhoto()
  {
    return this.actionTakePhoto;
  }
  
  public final LiveDataAction getActionGoBack()
  {
    return this.actionGoBack;
  }
  
  public final LiveDataActionWithData<Bitmap> getActionDownloadedPicture()
  {
    return this.actionDownloadedPicture;
  }
  
  public final int getCameraId()
  {
    return this.cameraId;
  }
  
  public final ObservableBoolean getButtonVisible()
  {
    return this.buttonVisible;
  }
  
  public final ObservableBoolean getProgressVisible()
  {
    return this.progressVisible;
  }
  
  public final void takePhoto()
  {
    this.buttonVisible.set(false);
    this.progressVisible.set(true);
    this.actionTakePhoto.actionOccurred(Boolean.valueOf(true));
  }
  
  public final void goBack()
  {
    LiveDataAction.actionOccurred$default(this.actionGoBack, false, 1, null);
  }
  
  public final void downloadOrGetSticker(final String stickerImage)
  {
    final Bitmap bitmap = this.imageCache.getImage(stickerImage);
    if (bitmap != null)
    {
      Observable.fromCallable(new Callable()
      {
        @Override
        public Object call()
        {
          return trimBitmapTimed();
        }
        
        public final Bitmap trimBitmapTimed()
        {
          long start = System.currentTimeMillis();
          Bitmap trimmed = CameraFragmentViewModel.this.trimBitmap(bitmap);
          Timber.d("[DEBUG] Bitmap Trim Thread:\n%s | %s", new Object[] { Long.valueOf(System.currentTimeMillis() - start), Thread.currentThread() });
          return trimmed;
        }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new Consumer<Bitmap>()
      {
        @Override
        public final void accept(Bitmap picture)
        {
          CameraFragmentViewModel.this.getActionDownloadedPicture().actionOccuredPost(picture);
        }
      }, (Consumer)TrimErrorLogger.instance);
      return;
    }
    Disposable download = Observable.fromCallable(new Callable()
    {
      @Override
      public Object call()
        throws IOException
      {
        return downloadSticker();
      }
      
      public final Bitmap downloadSticker()
        throws IOException
      {
        return CameraFragmentViewModel.this.downloader.download(stickerImage);
      }
    }).map((Function)new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return trimTimed((Bitmap)value);
      }
      
      public final Bitmap trimTimed(Bitmap downloaded)
      {
        long start = System.currentTimeMillis();
        Bitmap trimmed = CameraFragmentViewModel.this.trimBitmap(downloaded);
        Timber.d("[DEBUG] Bitmap Trim Thread:\n%s | %s", new Object[] { Long.valueOf(System.currentTimeMillis() - start), Thread.currentThread() });
        return trimmed;
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new Consumer<Bitmap>()
    {
      @Override
      public final void accept(Bitmap picture)
      {
        CameraFragmentViewModel.this.getActionDownloadedPicture().actionOccuredPost(picture);
      }
    }, (Consumer)DownloadErrorLogger.instance);
    this.disposables.add(download);
  }
  
  @Override
  protected void onCleared()
  {
    super.onCleared();
    this.disposables.clear();
  }
  
  // Crops the fully transparent borders away from the bitmap.
  private final Bitmap trimBitmap(Bitmap source)
  {
    int lastX = source.getWidth();
    int lastY = source.getHeight();
    int[] pixels = new int[source.getWidth() * source.getHeight()];
    source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
    int width = source.getWidth();
    int firstY = 0;
    int firstX = 0;
    scanColumns:
    while (true)
    {
      if (firstX >= width)
      {
        firstX = 0;
        break;
      }
      int columnHeight = source.getHeight();
      int y = 0;
      while (true)
      {
        if (y >= columnHeight)
        {
          firstX++;
          continue scanColumns;
        }
        if (pixels[source.getWidth() * y + firstX] != 0) {
          break;
        }
        y++;
      }
      break;
    }
    int height = source.getHeight();
    int row = 0;
    scanRows:
    while (row < height)
    {
      int rowWidth = source.getWidth();
      int x = firstX;
      while (true)
      {
        if (x >= rowWidth)
        {
          row++;
          continue scanRows;
        }
        if (pixels[source.getWidth() * row + x] != 0)
        {
          firstY = row;
          break;
        }
        x++;
      }
      break;
    }
    int lastColumn = source.getWidth() - 1;
    if (lastColumn >= firstX)
    {
      scanColumnsBack:
      while (true)
      {
        int y = source.getHeight() - 1;
        if (y >= firstY)
        {
          while (true)
          {
            if (pixels[source.getWidth() * y + lastColumn] != 0)
            {
              lastX = lastColumn + 1;
              break scanColumnsBack;
            }
            if (y == firstY) {
              break;
            }
            y--;
          }
        }
        if (lastColumn == firstX) {
          break;
        }
        lastColumn--;
      }
    }
    int lastRow = source.getHeight() - 1;
    if (lastRow >= firstY)
    {
      scanRowsBack:
      while (true)
      {
        int x = source.getWidth() - 1;
        if (x >= firstX)
        {
          while (true)
          {
            if (pixels[source.getWidth() * lastRow + x] != 0)
            {
              lastY = lastRow + 1;
              break scanRowsBack;
            }
            if (x == firstX) {
              break;
            }
            x--;
          }
        }
        if (lastRow == firstY) {
          break;
        }
        lastRow--;
      }
    }
    Bitmap trimmed = Bitmap.createBitmap(source, firstX, firstY, lastX - firstX, lastY - firstY);
    return trimmed;
  }
  
  public CameraFragmentViewModel(Application app)
  {
    super(app);
    this.downloader = ServiceLocator.Companion.get(ImageDownloaderWithAuthentication.class);
    this.imageCache = ServiceLocator.Companion.get(ImageCache.class);
    this.disposables = new CompositeDisposable();
    this.actionTakePhoto = new SingleLiveAction();
    this.actionGoBack = new LiveDataAction();
    this.actionDownloadedPicture = new LiveDataActionWithData();
    this.cameraId = 1;
    this.buttonVisible = new ObservableBoolean(true);
    this.progressVisible = new ObservableBoolean(false);
  }
}
