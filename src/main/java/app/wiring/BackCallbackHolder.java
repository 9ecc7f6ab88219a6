package app.wiring;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.s_2;

import handles.CallbackHandle;

/**
 * Holds a back-press callback as a {@link CallbackHandle}.
 */
public final class BackCallbackHolder implements CallbackHandle {
    public final OnBackPressedCallback callback;

    public BackCallbackHolder(final s_2 callback) {
        // Stored through its OnBackPressedCallback type; the handle only keeps the reference.
        this.callback = callback;
    }
}
