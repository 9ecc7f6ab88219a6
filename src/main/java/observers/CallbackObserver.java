package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The app's one Observer that hands each value to a function. The kind only told apart the uses
 * that the shrinker merged into this class.
 */
public final class CallbackObserver implements Observer {
    public final Function1 function;

    public CallbackObserver(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
