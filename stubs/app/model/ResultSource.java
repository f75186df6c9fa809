// Stand-in for the GMA provider ResultSupplier reads its response from.
package app.model;

public interface ResultSource {
    Object get();
}
