// Stand-in for measurement's session flags interface.
package app.measurement.flags;

public interface SessionFlagProvider {
    boolean isAlwaysEnabled();

    boolean isCheckOnResetEnabled();
}
