/*
 * Stand-in for the androidx.databinding runtime, which no registry serves.
 */
package androidx.databinding;

/**
 * Supplies binding adapters; this app's layouts have none.
 */
public interface DataBindingComponent {
}
