/*
 * Drives GIF playback one frame at a time: each frame is fetched as a Bitmap request through Glide
 * and comes back into onFrameReady as a DelayTarget holding its frame index and the uptime at
 * which it is due. loadNextFrame and onFrameReady form a loop in which each ready frame becomes
 * displayedFrame, redraws every registered GifDrawable and then triggers the request for the next
 * frame. The started, loading and isCleared flags gate that loop, and a frame that completes while
 * stopped is parked in pendingFrame. Frames that are replaced, or that arrive after clearing, are
 * posted to the main-thread handler with message code 2.
 */
package gif;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import common.Checks;

import java.util.ArrayList;

import p3.m_2;

import z2.p_2;

public final class GifFrameLoader {
    /**
     * Declared as w2.a_2 but always set from the w2.e_2 constructor argument, which the casts to
     * w2.e_2 in this class rely on.
     */
    public final w2.a_2 gifDecoder;
    public final Handler handler;
    public final a3.d_2 bitmapPool;
    /**
     * Holds GifDrawable instances; onFrameReady casts each element to GifDrawable and redraws it
     * for every frame it shows.
     */
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public Bitmap firstFrame;
    /**
     * True while a frame request is in flight, so loadNextFrame never issues a second overlapping
     * request; only onFrameReady resets it.
     */
    public boolean loading;
    public boolean started;
    /**
     * A frame that finished while playback was stopped; the next loadNextFrame delivers it instead
     * of requesting a new one.
     */
    public DelayTarget pendingFrame;
    public DelayTarget displayedFrame;
    public DelayTarget nextFrame;
    public boolean isCleared;
    public RequestBuilder requestBuilder;
    /**
     * Size in bytes of an individual frame.
     */
    public int bitmapSize;
    public int frameWidth;
    public int frameHeight;

    /**
     * @param glide        Used to create new requests.
     * @param gifDecoder   Decoder the frames are loaded from.
     * @param width        Width each frame is requested at, in pixels.
     * @param height       Height each frame is requested at, in pixels.
     * @param transforms   Transformation applied to each frame.
     * @param firstFrame   The initial frame for this gif. It is returned to the bitmap pool once the
     *                     first decoded frame is shown.
     */
    public GifFrameLoader(
            Glide glide,
            w2.e_2 gifDecoder,
            int width,
            int height,
            f3.c_2 transforms,
            Bitmap firstFrame) {
        final a3.d_2 bitmapPool = glide.s;
        final Context context =
                ((ContextWrapper) glide.u).getBaseContext();
        if (context == null) {
            throw new NullPointerException(
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                            + "returns null (which usually occurs when getActivity() is called before the Fragment"
                            + " is attached or after the Fragment is destroyed).");
        }

        final RequestManager manager =
                Glide.get(context)
                        .w.b(context);
        Context context2 =
                ((ContextWrapper) glide.u).getBaseContext();
        if (context2 == null) {
            throw new NullPointerException(
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                            + "returns null (which usually occurs when getActivity() is called before the Fragment"
                            + " is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager =
                Glide.get(context2)
                        .w
                        .b(context2);
        // Requests Bitmaps at width by height with fixed options; setFrameTransformation adds the
        // transformation afterwards, and each frame request adds its own option on top.
        RequestBuilder requestBuilder =
                new RequestBuilder(requestManager.s, requestManager, Bitmap.class, requestManager.t)
                .v(RequestManager.C)
                .v(
                        new l3.e_2().d(p_2.a)
                                .t()
                                .o()
                                .h(width, height));

        callbacks = new ArrayList<>();
        this.requestManager =
                manager;
        // Messages posted by this loader are dispatched on the main thread's looper to a
        // FrameLoaderCallback bound to this loader.
        this.handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(0, this));
        this.bitmapPool = bitmapPool;

        this.requestBuilder = requestBuilder;

        this.gifDecoder = gifDecoder;

        // Must run after requestBuilder is assigned, because it extends that field; it also
        // rejects a null transformation or first frame.
        setFrameTransformation(transforms, firstFrame);
    }

    /**
     * Returns early until playback is started or while a request is pending; otherwise it either
     * delivers the parked frame or requests the next one.
     */
    public final void loadNextFrame() {
        if (!started || loading) {
            return;
        }

        if (pendingFrame != null) {
            DelayTarget temp = pendingFrame;
            pendingFrame = null;

            onFrameReady(temp);
            return;
        }

        loading = true;
        w2.e_2 decoder = (w2.e_2) gifDecoder;
        w2.c_2 header = decoder.l;
        int frameCount = header.c;
        int frameIndex;
        int delay;
        // Delay of the current frame; 0 before the first frame has been shown
        if (frameCount > 0 && (frameIndex = decoder.k) >= 0) {
            delay = frameIndex >= 0 && frameIndex < frameCount ? ((w2.b_2) header.e.get(frameIndex)).i : -1;
        } else {
            delay = 0;
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        // Advance to the next frame, wrapping around after the last one
        int index = decoder.k = (decoder.k + 1) % decoder.l.c;
        this.nextFrame = new DelayTarget(handler, index, targetTime);
        // Each request adds an option built from a fresh Math.random() value and loads from the
        // shared gifDecoder.
        RequestBuilder builder = requestBuilder
                .v(new l3.e_2().n(new o3.d_2(Math.random())))
                .A(gifDecoder);
        builder.z(nextFrame, builder);
    }

    /**
     * Always clears loading; except in the cleared and stopped cases it shows the frame if it has
     * a resource and then chains into loadNextFrame.
     */
    public final void onFrameReady(DelayTarget FrameLoader) {
        loading = false;

        if (isCleared) {
            // After clearing, the frame is not shown but handed to the handler with code 2, the
            // same code used for replaced frames.
            handler.obtainMessage(/* what= */ 2, FrameLoader).sendToTarget();
            return;
        }

        if (!started) {
            pendingFrame = FrameLoader;
            return;
        }

        // A target without a resource is not shown, but it still leads to loadNextFrame below.
        if (FrameLoader.resource != null) {
            if (firstFrame != null) {
                bitmapPool.c(firstFrame);
                firstFrame = null;
            }

            DelayTarget previous = displayedFrame;
            displayedFrame = FrameLoader;
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                GifDrawable cb = (GifDrawable) callbacks.get(i);
                // Walk up to the outermost drawable callback
                Drawable.Callback callback;
                for (callback = cb.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback)
                        .getCallback()) {}
                // With no outermost callback nothing hosts the drawable, so it is stopped after
                // one last invalidation.
                if (callback == null) {
                    cb.stop();
                    cb.invalidateSelf();
                } else {
                    cb.invalidateSelf();
                    GifFrameLoader loader = cb.state.frameLoader;
                    DelayTarget current = loader.displayedFrame;
                    // Showing the last frame counts one loop: with 10 frames, index 9 increments
                    // loopCount, and with maxLoopCount 2 the second pass stops the drawable; -1
                    // means no limit.
                    if ((current != null ? current.index : -1) == ((w2.e_2) loader.gifDecoder).l.c - 1) {
                        cb.loopCount++;
                    }
                    int maxLoopCount = cb.maxLoopCount;
                    if (maxLoopCount != -1 && cb.loopCount >= maxLoopCount) {
                        cb.stop();
                    }
                }
            }
            if (previous != null) {
                // The replaced frame goes to the handler only after every drawable has been
                // pointed at the new one.
                handler.obtainMessage(/* what= */ 2, previous).sendToTarget();
            }
        }

        // Keeps the loop running; it returns at once if playback was stopped in the meantime.
        loadNextFrame();
    }

    /**
     * Takes the frame size and dimensions from firstFrame, so every later frame is measured
     * against this first bitmap.
     */
    public final void setFrameTransformation(x2.q_2 transformation, Bitmap firstFrame) {
        Checks.checkNotNull(transformation);
        Checks.checkNotNull(firstFrame);
        this.firstFrame = firstFrame;
        this.requestBuilder = requestBuilder.v(new l3.e_2().s(transformation, true));
        this.bitmapSize = m_2.c(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
