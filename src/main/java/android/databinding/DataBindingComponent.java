package android.databinding;

/**
 * Holds the instance binding adapters of the app's layouts; the app's layouts use only static ones.
 */
public interface DataBindingComponent {
}
