// Stand-in for datatransport's Encoding (R8-renamed r2.b_2): a named payload encoding.
package r2;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
