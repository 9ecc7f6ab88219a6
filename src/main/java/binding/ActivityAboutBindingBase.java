package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the about screen's binding: the version label.
 */
public abstract class ActivityAboutBindingBase extends ViewDataBinding {
    public final TextView versionText;

    public ActivityAboutBindingBase(Object bindingComponent, View root, TextView versionText) {
        super(bindingComponent, root, 0);
        this.versionText = versionText;
    }
}
