/*
 * Base binding that exposes a frame container and the nested binding of an included scientist
 * detail layout. The concrete subclass resolves both and passes them to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final SctDetailBinding includedContent;
    public ContentBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout, SctDetailBinding includedContent) {
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.includedContent = includedContent;
    }
}
