/*
 * Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime, which the
 * registry here does not serve). This app binds no adapters, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
