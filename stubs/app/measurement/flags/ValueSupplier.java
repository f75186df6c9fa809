// Stand-in for Guava's Supplier as shaded into measurement.
package app.measurement.flags;

public interface ValueSupplier {
    Object get();
}
