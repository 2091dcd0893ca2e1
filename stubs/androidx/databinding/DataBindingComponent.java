// Stand-in for the data binding runtime (androidx.databinding): the per-app component interface.
// The layouts here use no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
