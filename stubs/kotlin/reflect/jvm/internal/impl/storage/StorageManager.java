// Stand-in for kotlin-reflect's StorageManager, as embedded in an SDK; functions/FunctionSupertypes.kt only passes it on.
package kotlin.reflect.jvm.internal.impl.storage;

public interface StorageManager {
}
