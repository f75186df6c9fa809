// Stand-in for a measurement flags implementation (event config flags): enabled unless switched off.
package app.measurement.flags;

public final class EventConfigFlagsImpl implements EventConfigFlags {
    public boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
