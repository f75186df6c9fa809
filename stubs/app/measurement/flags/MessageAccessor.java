// Stand-in for protobuf-lite's MessageLiteOrBuilder marker interface.
package app.measurement.flags;

public interface MessageAccessor {
}
