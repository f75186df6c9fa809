// Stand-in for protobuf's ListFieldSchema: merges and freezes repeated fields at a field offset.
package app.measurement.flags;

public abstract class ListFieldHandler {
    public abstract void mergeLists(Object obj, Object other, long offset);

    public abstract void makeListImmutable(Object obj, long offset);
}
