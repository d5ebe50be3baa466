package androidx.databinding;

/**
 * What the data binding compiler generates for an app that declares no binding adapters needing
 * instances: an empty component, handed to every binding.
 */
public interface DataBindingComponent {
}
