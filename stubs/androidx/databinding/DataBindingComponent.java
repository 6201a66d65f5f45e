// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the marker
// interface binding classes take for their (here unused) binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
