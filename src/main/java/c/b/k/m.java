package c.b.k;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's statics under their shrunk names: c(mode) is setDefaultNightMode. */
public final class m {
    public static void c(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
