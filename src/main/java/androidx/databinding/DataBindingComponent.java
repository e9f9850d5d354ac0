package androidx.databinding;

/**
 * The app's binding component, generated with one getter per binding adapter that is an instance
 * method. Every adapter the layouts use is static, so it has none.
 */
public interface DataBindingComponent {
}
