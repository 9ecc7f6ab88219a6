/*
 * Model loader that turns a GlideUrl into load data backed by Glide's HttpUrlFetcher. When a model
 * cache is present, an LRU keyed by pooled ModelKey objects swaps each url for an equal one
 * already cached. The fetch timeout is read from the options.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import app.cache.LruCache;
import app.model.GlideUrl;
import app.model.LoadData;
import app.model.ModelKey;
import app.model.ModelLoader;
import app.options.Option;
import app.options.Options;
import app.support.ModelCache;

import java.io.InputStream;
import java.util.ArrayDeque;

/** A simple model loader for fetching media over http/https using Glide. */
public final class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  /** Option holding the fetch timeout, 2500 by default. */
  public static final Option<Integer> timeoutOption =
      Option.<Integer>create(
          2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public boolean handles(@NonNull GlideUrl url) {
    // Every GlideUrl is accepted.
    return true;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      @NonNull GlideUrl model, int width, int height, @NonNull Options options) {
    GlideUrl url = model;
    if (modelCache != null) {
      ModelKey key = ModelKey.obtain(url);
      // The lookup key goes back to ModelKey.QUEUE under a lock because the queue is shared. It
      // may then be reused elsewhere, so the put below obtains a fresh key.
      Object cached = ((LruCache) modelCache.cache).get(key);
      // Hand the lookup key back to the shared queue.
      ArrayDeque queue = ModelKey.QUEUE;
      synchronized (queue) {
        queue.offer(key);
      }
      GlideUrl cachedUrl = (GlideUrl) cached;
      if (cachedUrl == null) {
        ModelKey newKey = ModelKey.obtain(url);
        ((LruCache) modelCache.cache).put(newKey, url);
      } else {
        url = cachedUrl;
      }
    }
    int timeout = (Integer) options.get(timeoutOption);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }
}
