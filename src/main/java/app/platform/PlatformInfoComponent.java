/*
 * Builds a component whose behaviour is fixed by the kind given at construction. Kind 0 reads one
 * device or package detail from the Context the container supplies, then returns it with this.name
 * as a LibraryVersion. Any other kind runs a Component's own factory inside a trace section named
 * this.name. The delegate is cast to a different type for each kind, so kind and delegate must
 * agree or create throws ClassCastException. Within kind 0, a second switch on the extractor's own
 * kind picks the detail. When the detail is unavailable, each branch yields an empty string rather
 * than null.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.o4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;

import extractors.SimpleVersionExtractor;

public final class PlatformInfoComponent implements ComponentFactory {
    /**
     * Picks the create branch: 0 yields a LibraryVersion, and any other value calls a delegated
     * factory.
     */
    public final int kind;
    public final String name;
    /**
     * Holds a VersionExtractor when kind is 0 and a Component otherwise. The type is not checked
     * before create casts it.
     */
    public final Object delegate;


    public PlatformInfoComponent(int kind, Object delegate, String name) {
        this.kind = kind;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final Object create(o4_2 container) {
        switch (this.kind) {
            case 0: {
                String version;
                VersionExtractor extractor = (VersionExtractor) this.delegate;
                Context context = (Context) container.a(Context.class);
                // Kinds 12, 13 and 14 have their own branches. Every other extractor kind falls to
                // default, which passes the installer package name through
                // FirebaseCommonRegistrar.a, or yields an empty string when no installer is
                // recorded.
                switch (((SimpleVersionExtractor) extractor).kind) {
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 14: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in the order tv, watch, auto, embedded, and the first feature
                        // found wins. Below API 23 the automotive check is skipped, and below API
                        // 26 the embedded check is too, so an API 22 automotive device yields an
                        // empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // Reports the target SDK as decimal text, so a targetSdkVersion of 33
                            // becomes "33".
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion is only present from API 24, so older
                        // devices get an empty string.
                        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
                            version = "";
                            break;
                        }
                        version = String.valueOf(applicationInfo.minSdkVersion);
                        break;
                    }
                }
                // The LibraryVersion constructor throws on null, which is why every branch above
                // assigns a non-null string.
                return new LibraryVersion(this.name, version);
            }
            default: {
                Component component = (Component) this.delegate;
                try {
                    // The finally block ends this section even when the factory throws, which
                    // keeps begin and end calls paired on this thread.
                    Trace.beginSection(this.name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }


}
