// Stand-in for kotlin-reflect's StorageManager (R8-renamed hd.l_2), as embedded in an SDK; functions/FunctionSupertypes.kt only passes it on.
package hd;

public interface l_2 {
}
