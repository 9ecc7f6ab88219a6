/*
 * Holds a non-null Drawable as a loaded resource and hands out copies of it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import engine.LoadedResource;
import engine.Preparable;

import preconditions.Checks;

public abstract class DrawableResource implements LoadedResource, Preparable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Checks.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object copyDrawable() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable with a constant state yields a new instance built from that state; without
        // one, the held object itself is returned.
        return constantState != null ? constantState.newDrawable() : drawable;
    }
}
