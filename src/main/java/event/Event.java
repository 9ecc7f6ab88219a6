package event;

import kotlin.Unit;

/**
 * A one-shot event for LiveData: its content is handed out once, so a re-delivered value (after a
 * rotation, or to a new observer) does not act again. The app's events carry no content (Unit).
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled;

    @SuppressWarnings("unchecked")
    public Event() {
        this.content = (T) Unit.INSTANCE;
    }

    /** Returns the content the first time, null after that. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
