// Stand-in for protobuf-lite's MessageLiteOrBuilder marker interface as shaded into measurement.
package com.google.android.gms.internal.measurement;

public interface MessageLiteOrBuilder {
}
