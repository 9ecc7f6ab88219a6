/*
 * Wraps either a plain Drawable (kind 0) or a GifDrawable (any other kind) as a loaded resource:
 * it reports the class, estimates a byte size, readies the bitmap for drawing and releases it. For
 * GIFs, size and release reach through the drawable's state to its GifFrameLoader and that
 * loader's GifFrameDecoder, and recycle returns bitmaps and arrays to their pools. getSize reads
 * rawData, which recycle sets to null, so the size must be read before recycling.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.q_2;
import com.google.android.gms.internal.measurement.n3_2;

import gif.FrameTarget;
import gif.GifDrawable;
import gif.GifFrameLoader;

import gifdecoder.GifFrameDecoder;

import pool.ArrayRecycler;
import pool.BitmapRecycler;

public final class WrappedDrawableResource extends DrawableResource {
    /**
     * 0 marks a plain drawable; other values are treated as a GifDrawable by getResourceClass,
     * getSize and recycle, but initialize takes its GIF path only for 1.
     */
    public final int kind;

    public WrappedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Four bytes per pixel, at least 1: a 100 by 50 drawable gives 20000. A drawable
                // without an intrinsic size reports -1, so -1 by 50 gives -200, which is raised to
                // 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                GifFrameLoader gifFrameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                GifFrameDecoder decoder = (GifFrameDecoder) gifFrameLoader.gifDecoder;
                // The estimate adds the raw data's limit, the pixel bytes, four bytes per scratch
                // int and the first frame's size: limit 1000, 400 pixels and 400 scratch ints give
                // 3000 plus firstFrameSize.
                int dataSize = decoder.rawData.limit() + decoder.pixels.length;
                return decoder.scratch.length * 4 + dataSize + gifFrameLoader.firstFrameSize;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback stops and the drawable is flagged as recycled before its loader is torn
                // down.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.firstFrame;
                if (bitmap != null) {
                    // The field is cleared after the bitmap goes back to the pool, so a later pass
                    // finds null and does not put it in again.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.firstFrame = null;
                }
                // Each of the three frame targets below is passed to requestManager.i when present
                // and then set to null.
                gifFrameLoader.isRunning = false;
                FrameTarget frameTarget = gifFrameLoader.current;
                q_2 requestManager = gifFrameLoader.requestManager;
                if (frameTarget != null) {
                    requestManager.i(frameTarget);
                    gifFrameLoader.current = null;
                }
                FrameTarget nextTarget = gifFrameLoader.next;
                if (nextTarget != null) {
                    requestManager.i(nextTarget);
                    gifFrameLoader.next = null;
                }
                FrameTarget pendingTarget = gifFrameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.i(pendingTarget);
                    gifFrameLoader.pendingTarget = null;
                }
                GifFrameDecoder decoder = (GifFrameDecoder) gifFrameLoader.gifDecoder;
                // The pixel, scratch and block arrays go back to the provider's array pool only
                // when that pool is non-null; previousImage goes to the bitmap pool without that
                // check.
                decoder.header = null;
                byte[] pixels = decoder.pixels;
                n3_2 provider = decoder.bitmapProvider;
                if (pixels != null) {
                    ArrayRecycler arrayPool = (ArrayRecycler) provider.u;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                int[] scratch = decoder.scratch;
                if (scratch != null) {
                    ArrayRecycler arrayPool = (ArrayRecycler) provider.u;
                    if (arrayPool != null) {
                        arrayPool.put(scratch);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapRecycler) provider.t).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.firstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayRecycler arrayPool = (ArrayRecycler) provider.u;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                gifFrameLoader.isCleared = true;
                return;
        }
    }

    @Override
    public final void initialize() {
        Bitmap frameBitmap;
        switch (this.kind) {
            case 1:
                ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Other kinds pick the bitmap by the drawable's class: a BitmapDrawable's bitmap,
                // a GifDrawable's first frame, or nothing for any other drawable.
                if (drawable instanceof BitmapDrawable) {
                    frameBitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (!(drawable instanceof GifDrawable)) {
                    return;
                } else {
                    frameBitmap = ((GifDrawable) drawable).state.frameLoader.firstFrame;
                }
                frameBitmap.prepareToDraw();
                return;
        }
    }
}
