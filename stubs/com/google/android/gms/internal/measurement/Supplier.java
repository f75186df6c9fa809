// Stand-in for Guava's Supplier as shaded into measurement.
package com.google.android.gms.internal.measurement;

public interface Supplier {
    Object get();
}
