// Stand-in for GMA's internal provider interface (javax.inject.Provider-like).
package app.model;

public interface ValueProvider {
    Object get();
}
