package app.di;

/**
 * Marker parameter of the component and builder constructors; callers always pass null.
 */
public final class ConstructorAccess {
    private ConstructorAccess() {
    }
}
