package callback;

import android.view.View;

/**
 * A view's click listener that hands the click to its binding as sourceId.
 */
public final class ProVersionClickListener implements View.OnClickListener {
    private final ProVersionClickHandler handler;
    private final int sourceId;

    /** kind is the shrinker's tag for merged listener classes; this class has one kind. */
    public ProVersionClickListener(ProVersionClickHandler handler, int sourceId, int kind) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
