package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app's binding adapters. This
 * app has no instance adapters, so it is empty; ViewDataBinding's constructors and the mappers name
 * it.
 */
public interface DataBindingComponent {
}
