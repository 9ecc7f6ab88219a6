/*
 * Holds the text and button views of the purchase screen plus a view model reference. The subclass
 * fills the final views once, and callers assign viewModel directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProVersionBindingBase extends ViewDataBinding {
    public final TextView headline;
    public final TextView description;
    public final MaterialButton buyButton;
    public final MaterialButton restoreButton;
    public ProVersionBindingBase(Object _bindingComponent, View _root, TextView headline, TextView description, MaterialButton buyButton, MaterialButton restoreButton) {
        // Passes 0 local observable fields.
        super(_bindingComponent, _root, 0);
        this.headline = headline;
        this.description = description;
        this.buyButton = buyButton;
        this.restoreButton = restoreButton;
    }
    /**
     * Null until a caller assigns it. While null, the subclass's click handling does nothing.
     */
    public ProVersionViewModel viewModel;
}
