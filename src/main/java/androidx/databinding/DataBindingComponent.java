package androidx.databinding;

/**
 * The component a data binding build generates for binding adapters that are instance methods.
 * The app's bindings use only static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
