/*
 * ModelLoader for MediaStore Uris that leaves the choice between file-based and stream-based
 * loading to MediaStoreFetcher, which receives both loaders with the size, options and data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import app.key.UriKey;
import app.media.UriUtils;
import app.model.LoadData;
import app.model.ModelLoader;
import app.options.Options;

/** Loads MediaStore Uris on Android Q and above. */
public final class UriLoader<DataT> implements ModelLoader<Uri, DataT> {
  public final Context context;
  public final ModelLoader<Uri, DataT> fileLoader;
  public final ModelLoader<Uri, DataT> streamLoader;
  public final Class<DataT> dataClass;

  public UriLoader(
      @NonNull Context context,
      @NonNull ModelLoader<Uri, DataT> fileLoader,
      @NonNull ModelLoader<Uri, DataT> streamLoader,
      @NonNull Class<DataT> dataClass) {
    // Keeping the application context means a long-lived loader holds no activity.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.streamLoader = streamLoader;
    this.dataClass = dataClass;
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    // Only devices on API 29 (Q) or later qualify, and only for Uris that UriUtils recognises as
    // MediaStore.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UriUtils.isMediaStoreUri(model);
  }

  @Override
  public LoadData<DataT> buildLoadData(
      @NonNull Uri model, int width, int height, @NonNull Options options) {
    return new LoadData<>(
        new UriKey(model),
        new MediaStoreFetcher(
            context, fileLoader, streamLoader, model, width, height, options, dataClass));
  }
}
