package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the definition screen's binding: the two dividers and the ad container.
 */
public abstract class ActivityDefinitionViewBinding extends ViewDataBinding {
    public final View Rdivider;
    public final FrameLayout adViewContainer;
    public final View divider;

    public ActivityDefinitionViewBinding(Object bindingComponent, View root, View Rdivider,
            FrameLayout adViewContainer, View divider) {
        super(bindingComponent, root, 0);
        this.Rdivider = Rdivider;
        this.adViewContainer = adViewContainer;
        this.divider = divider;
    }
}
