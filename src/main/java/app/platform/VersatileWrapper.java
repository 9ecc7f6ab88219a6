/*
 * Implements many unrelated callback, factory and writer interfaces in one class. The per-instance
 * kind decides which role an object plays, and payload holds the object that role works on, such
 * as a q_2 output, a chapter table, a pooled queue, a main-thread Handler, a CoordinatorLayout, a
 * ContentInfo, an AssetManager or a ModelCacheHolder. Most methods simply cast payload to the type
 * their role expects. Calling a method on an instance built for another role therefore fails with
 * ClassCastException. Only build, f and toString branch on kind when called. The int constructor
 * creates the payload itself for several kinds, while the other constructors take it from the
 * caller.
 */
package app.platform;

import adlogging.AdLog;

import adservices.AdsServices;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.i4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import appset.AppSetIdClient;

import billing.BillingOutcome;
import billing.PurchasesUpdate;

import cache.ModelCacheHolder;

import callbacks.SuspendCallback;

import clients.ClientConnection;

import com.bumptech.glide.load.data.j_2;
import com.synorio.chemistry.R;
import com.google.android.gms.internal.ads.f11;

import common.Utils;

import coordinator.ChildLayoutParams;

import events.EventSink;
import events.EventSinkImpl;

import fontdata.FontEntry;

import fonts.StyleExtractor;

import handlers.HandlerApi28;

import httploader.UrlLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import listeners.FailureListener;

import loaders.AssetLoader;
import loaders.AssetSourceFactory;
import loaders.ByteConverter;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import loaders.UriSchemeLoader;
import loaders.UriSourceFactory;

import model.Chapter;
import model.PooledEntry;

import objects.ObjectUtils;

import profile.DiagnosticsListener;

import results.ConnectionOutcome;

import signals.SignalGenerator;
import signals.SignalWebView;

import status.StatusException;

import tasks.Preconditions;
import tasks.TaskContinuation;
import tasks.TaskFactory;
import tasks.TaskImpl;
import tasks.TaskResult;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.ViewState;
import viewcompat.WindowInsetsWrapper;

public class VersatileWrapper implements i4_2, h1_2, InsetsListener, StyleExtractor, ContentInfoSource, DiagnosticsListener, LoaderFactory, AssetSourceFactory, ByteConverter, UriSourceFactory, SuspendCallback, f11, FailureListener, TaskContinuation {
    public volatile static VersatileWrapper sharedInstance;
    public final int kind;
    /**
     * The type of this object follows from kind. It is not final because f, for kind 25, replaces
     * it after construction.
     */
    public Object payload;

    /**
     * Kind 14 gets an asynchronous main-thread Handler, 16 an ArrayDeque used as a pool, 21 a
     * ModelCacheHolder, and 23 a table of 19 chapters. Every other kind gets a HashSet.
     */
    public VersatileWrapper(int kind) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 16) {
                if (kind != 21) {
                    if (kind != 23) {
                        this.payload = new HashSet<>();
                        return;
                    }
                    // The nineteen slots are filled in order, but the resource names skip 2. Slot
                    // 2 therefore uses chapterHeading_3, and each later slot's resources carry a
                    // number one above its index; slot 18 uses _19.
                    Chapter[] chapters = new Chapter[19];
                    this.payload = chapters;
                    chapters[0] = new Chapter(R.string.chapterHeading_0, R.array.header_0, R.array.content_0, null);
                    chapters[1] = new Chapter(R.string.chapterHeading_1, R.array.header_1, R.array.content_1, null);
                    chapters[2] = new Chapter(R.string.chapterHeading_3, R.array.header_3, R.array.content_3, null);
                    chapters[3] = new Chapter(R.string.chapterHeading_4, R.array.header_4, R.array.content_4, null);
                    chapters[4] = new Chapter(R.string.chapterHeading_5, R.array.header_5, R.array.content_5, null);
                    chapters[5] = new Chapter(R.string.chapterHeading_6, R.array.header_6, R.array.content_6, null);
                    chapters[6] = new Chapter(R.string.chapterHeading_7, R.array.header_7, R.array.content_7, null);
                    chapters[7] = new Chapter(R.string.chapterHeading_8, R.array.header_8, R.array.content_8, null);
                    chapters[8] = new Chapter(R.string.chapterHeading_9, R.array.header_9, R.array.content_9, null);
                    chapters[9] = new Chapter(R.string.chapterHeading_10, R.array.header_10, R.array.content_10, null);
                    chapters[10] = new Chapter(R.string.chapterHeading_11, R.array.header_11, R.array.content_11, null);
                    chapters[11] = new Chapter(R.string.chapterHeading_12, R.array.header_12, R.array.content_12, null);
                    chapters[12] = new Chapter(R.string.chapterHeading_13, R.array.header_13, R.array.content_13, null);
                    chapters[13] = new Chapter(R.string.chapterHeading_14, R.array.header_14, R.array.content_14, null);
                    chapters[14] = new Chapter(R.string.chapterHeading_15, R.array.header_15, R.array.content_15, null);
                    chapters[15] = new Chapter(R.string.chapterHeading_16, R.array.header_16, R.array.content_16, null);
                    chapters[16] = new Chapter(R.string.chapterHeading_17, R.array.header_17, R.array.content_17, null);
                    chapters[17] = new Chapter(R.string.chapterHeading_18, R.array.header_18, R.array.content_18, null);
                    chapters[18] = new Chapter(R.string.chapterHeading_19, R.array.header_19, R.array.content_19, null);
                    return;
                }
                this.payload = new ModelCacheHolder();
                return;
            }
            this.payload = new ArrayDeque<>();
            return;
        }
        // Main-thread handler that is not subject to vsync barriers
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // API 28 offers the async factory directly. Older releases reach the three-argument
        // Handler constructor by reflection, passing true for async.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerApi28.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // When the constructor cannot be found, accessed or instantiated, it falls back to
                // an ordinary Handler on the main looper instead of failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is rethrown unwrapped. Unchecked
                // causes pass through as they are, and checked ones are wrapped in a
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.payload = handler;
    }

    /**
     * Kind is fixed at 9. Setting output.c back to this wrapper matters because writeGroup hands
     * output.c to the schema, so group bodies are written through these same methods.
     */
    public VersatileWrapper(q_2 output) {
        this.kind = 9;
        Charset charset = androidx.datastore.preferences.protobuf.g0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.payload = output;
        output.c = this;
    }

    /**
     * Sends the raw IEEE-754 bits through the same 64-bit call as writeFixed64, so 1.0 goes out as
     * 0x3FF0000000000000.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Goes through O, a separate call from the V used by writeUInt32, writeEnum and writeSInt32.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.O(fieldNumber, value);
    }

    /**
     * writeSFixed32 makes the identical K call, so signed and unsigned fixed 32-bit values produce
     * the same output.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.K(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.M(fieldNumber, value);
    }

    /**
     * Sends the raw float bits through the fixed 32-bit call, so 1.0f goes out as 0x3F800000.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.K(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Brackets the body between two U calls carrying 3 and 4, the protobuf start-group and
     * end-group wire types. The schema writes the body in between through output.c.
     */
    public final void writeGroup(int fieldNumber, k1_2 schema, Object message) throws IOException {
        androidx.datastore.preferences.protobuf.b_2 lite = (androidx.datastore.preferences.protobuf.b_2) message;
        q_2 output = (q_2) this.payload;
        output.U(fieldNumber, 3);
        schema.g(lite, output.c);
        output.U(fieldNumber, 4);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.K(fieldNumber, value);
    }

    /**
     * Identical to writeFixed64, because two's-complement bits need no change.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.M(fieldNumber, value);
    }

    /**
     * Unlike writeGroup, this leaves all framing of the nested message to output.Q.
     */
    public final void writeMessage(int fieldNumber, k1_2 schema, Object message) throws IOException {
        androidx.datastore.preferences.protobuf.b_2 lite = (androidx.datastore.preferences.protobuf.b_2) message;
        q_2 output = (q_2) this.payload;
        output.Q(fieldNumber, lite, schema);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.V(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.X(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        // ZigZag encoding
        value = value << 1 ^ value >> 31;
        // The shift-xor above maps -1 to 1, 1 to 2 and -2 to 3, so values near zero stay small as
        // unsigned numbers before V writes them.
        output.V(fieldNumber, value);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        q_2 output = (q_2) this.payload;
        // ZigZag encoding
        value = value << 1 ^ value >> 63;
        // Uses the same mapping on 64 bits. The arithmetic shift by 63 spreads the sign bit across
        // the whole mask.
        output.X(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.V(fieldNumber, value);
    }

    /**
     * Despite its name, this writes the value through X exactly as writeUInt64 does.
     */
    public final void writeTag(int fieldNumber, long value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.X(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        q_2 output = (q_2) this.payload;
        output.G(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.j_2 bytes) throws IOException {
        q_2 output = (q_2) this.payload;
        output.I(fieldNumber, bytes);
    }


    @Override
    public final Class getDataClass() {
        // Matches convert, which wraps bytes in a ByteArrayInputStream.
        return InputStream.class;
    }

    @Override
    public final j_2 buildAssetFetcher(AssetManager assetManager, String path) {
        return new j_2(assetManager, path, 0);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        // Works only when payload is a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.payload, uri, 0);
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Kind 17 needs an AssetManager payload, 19 needs Resources, and 20 uses none. Every other
        // kind, including 21 whose constructor creates a ModelCacheHolder, builds a UrlLoader from
        // the cache holder.
        switch (this.kind) {
            case 17:
                return new AssetLoader((AssetManager) this.payload, this);
            case 19:
                // The resource loader gets its inner loader from the registry, for Uri to
                // AssetFileDescriptor.
                return new ResourceLoader((Resources) this.payload, registry.build(Uri.class, AssetFileDescriptor.class));
            case 20:
                return new UriSchemeLoader(this);
            default:
                return new UrlLoader((ModelCacheHolder) this.payload);
        }
    }

    @Override
    public final Object convert(byte[] data) {
        // ByteArrayInputStream reads the array directly without copying it, so later changes to
        // data show in the stream.
        return new ByteArrayInputStream(data);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome) {
        ((ClientConnection) this.payload).onConnectionFailed(outcome);
    }

    @Override
    public void p(int value) {
    }

    /**
     * Successful and cancelled tasks pass through untouched. Casting to TaskImpl to read canceled
     * happens only for unsuccessful tasks, so those must be TaskImpl. Failures whose error is not
     * a StatusException are also returned unchanged.
     */
    @Override
    public final Object then(TaskResult task) {
        AppSetIdClient client = (AppSetIdClient) this.payload;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception error = task.getError();
            if (error instanceof StatusException) {
                int code = ((StatusException) error).status.code;
                // Codes 43001, 43002, 43003 and 17 retry through the client's fallback fetch.
                // 43000 and 15 become a failed task with a readable message, and any other code,
                // such as 99, returns the original task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    Exception failure;
                    if (code == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (code != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = TaskFactory.forError(failure);
                } else {
                    task = client.fallback.fetch();
                }
            }
        }
        return task;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        // When the insets equal those already stored, it skips every step below, including
        // requestLayout.
        if (!ObjectUtils.equal(coordinatorLayout.F, insets)) {
            coordinatorLayout.F = insets;
            boolean hasTopInset = insets.getSystemTopInset() > 0;
            coordinatorLayout.G = hasTopInset;
            // Drawing stays on whenever a top inset exists. With no background, a top inset of 24
            // leaves drawing on and a top inset of 0 turns it off.
            boolean willNotDraw = !hasTopInset && coordinatorLayout.getBackground() == null;
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap views = ViewState.views;
                    if (ViewHelper.getFitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void f(Object object) {
        // Kind 25 keeps the received object as its new payload. Every other kind treats the object
        // as a SignalWebView and only logs success.
        switch (this.kind) {
            default:
                SignalWebView webView = (SignalWebView) object;
                AdLog.debug("Initialized webview successfully for SDKCore.");
                break;
            case 25:
                this.payload = object;
        }
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The shared diagnostics hear the result first. After that, payload must be the
        // ProfileInstallReceiver whose result code is set.
        Utils.diagnostics.onResultReceived(code, data);


        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.payload;
        profileInstallReceiver.setResultCode(code);
    }

    @Override
    public void c(int value) {
    }

    @Override
    public final int getFlags() {
        // Reads from the payload set by the ContentInfo constructor, as getSource, getClip and
        // getContentInfo do. ContentInfo is a platform class from API 31.
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public final int getWeight(Object object) {
        // Reads from the argument only; payload is not used here or in isItalic.
        return ((FontEntry) object).weight;
    }

    @Override
    public final boolean isItalic(Object object) {
        return ((FontEntry) object).italic;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    public final Chapter getElement(int index) {
        // Valid only for the kind-23 table. An index outside 0 to 18 throws
        // ArrayIndexOutOfBoundsException.
        return ((Chapter[]) this.payload)[index];
    }

    public final Set getSet() {
        Set unmodifiableSet;
        Set set = (Set) this.payload;
        synchronized (set) {
            // Returns a read-only live view rather than a copy, so changes made later through the
            // underlying set are visible in it.
            unmodifiableSet = Collections.unmodifiableSet((Set) this.payload);
        }
        return unmodifiableSet;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                // Only kind 7 prints the wrapped ContentInfo; other kinds fall back to Object's
                // default string.
                return "ContentInfoCompat{" + (ContentInfo) this.payload + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void u(Throwable throwable) {
        // Runs on failure: reports the throwable under a fixed site name, then logs.
        AdsServices.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);

        SignalGenerator generator = (SignalGenerator) this.payload;
        // The throwable's message becomes the sgf_reason value, which is null when the throwable
        // has no message.
        Utils.logEvent(generator.reporter, generator.settings, "sgf", new Pair<String, String>("sgf_reason", throwable.getMessage()));

        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    public VersatileWrapper(int kind, Object payload) {
        this.kind = kind;
        // Stores payload unchecked, so the caller must match kind with the type that kind's
        // methods cast to.
        this.payload = payload;
    }

    public final PooledEntry obtainPooledItem() {
        PooledEntry entry;
        Queue queue = (Queue) this.payload;
        synchronized (queue) {
            // Polls under the queue's lock. When the pool is empty, it creates a new entry outside
            // the lock.
            entry = (PooledEntry) ((Queue) this.payload).poll();
        }
        if (entry != null) return entry;
        return new PooledEntry();
    }

    public final void recycleItem(PooledEntry entry) {
        Queue queue = (Queue) this.payload;
        synchronized (queue) {
            // Caps the pool at 10 entries. With 10 already queued, the next recycled entry is
            // dropped. With the kind-16 ArrayDeque, offering null throws NullPointerException.
            if (((Queue) this.payload).size() < 10) {
                ((Queue) this.payload).offer(entry);
            }
            return;
        }
    }

    public VersatileWrapper(ContentInfo contentInfo) {
        this.kind = 7;
        // Calling getClass forces an immediate NullPointerException when contentInfo is null.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    public VersatileWrapper(int kind, int unused) {
        // Leaves payload null and ignores the second argument.
        this.kind = kind;
    }

    public final void notifyPurchases(BillingOutcome billingResult, List purchases) {
        // Checks both arguments before building the update. The update is then emitted once
        // through the payload, which must be an EventSinkImpl.
        Preconditions.checkNotNull(billingResult, "billingResult");
        Preconditions.checkNotNull(purchases, "purchases");
        PurchasesUpdate update = new PurchasesUpdate(billingResult, purchases);
        ((EventSinkImpl) (EventSink) this.payload).emit(update);
    }

}
