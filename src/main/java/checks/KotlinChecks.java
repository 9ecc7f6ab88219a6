/*
 * Static pass-throughs that hold no state: several names call the same Kotlin Intrinsics check or
 * the same Hilt DefaultViewModelFactories method, and two helpers send analytics events. Methods
 * that share a target behave alike, so a caller can use any of them. The Intrinsics checks throw
 * when their condition fails and otherwise return nothing.
 */
package checks;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and the Hilt factory statics, merged into one class by the shrinker. */
public final class KotlinChecks {
    /**
     * Throws when value is null, with name in the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same call as checkNotNullParameter.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Used for values returned by platform calls; the expression text goes in the message when
     * value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same call as checkNotNullExpressionValue.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; it is reached when a lateinit property is read before being set.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Same call as throwUninitializedPropertyAccessException.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Same call as throwUninitializedPropertyAccessException.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Null-safe equality: true when both are null, otherwise the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Hilt wraps the activity's default factory so it can also create Hilt view models.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    /**
     * Same call as getActivityFactory.
     */
    public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    /**
     * Fragment counterpart of getActivityFactory.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    /**
     * Same call as getFragmentFactory, as are the next two.
     */
    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory hiltFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    /** Records that a screen was opened. */
    public static void trackScreen(AnalyticsHelper helper, String screenName) {
        // The screen name is the first argument and the fixed "Screen" is the second; swapping
        // them changes what is recorded.
        helper.logEvent(screenName, "Screen");
    }

    /** Records a click on the named control. */
    public static void logEvent(AnalyticsHelper helper, String name) {
        // The name goes through unchanged.
        helper.logClick(name);
    }
}
