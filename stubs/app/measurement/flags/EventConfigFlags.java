// Stand-in for a measurement flags interface (event config flags).
package app.measurement.flags;

public interface EventConfigFlags {
    boolean isEnabled();
}
