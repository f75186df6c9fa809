// Stand-in for protobuf-lite's builder constructor token; the builders ignore it.
package support;

public final class BuilderToken {
}
