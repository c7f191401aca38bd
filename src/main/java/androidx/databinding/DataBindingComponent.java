package androidx.databinding;

/**
 * The component that the data-binding compiler writes for an app; the app's binding adapters are
 * all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
