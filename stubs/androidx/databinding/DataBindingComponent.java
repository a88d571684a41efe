// Stand-in for the DataBinding runtime (androidx.databinding): the component that generated bindings pass around.
package androidx.databinding;

/** Holds the binding-adapter instances of a layout; the project sets none, so it is only passed on. */
public interface DataBindingComponent {
}
