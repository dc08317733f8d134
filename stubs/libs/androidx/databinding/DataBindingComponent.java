// Stand-in for the androidx.databinding runtime (databinding-runtime is not served by any registry).
package androidx.databinding;

/**
 * Passed through to bindings; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
