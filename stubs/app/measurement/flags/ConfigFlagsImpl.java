// Stand-in for a measurement flags implementation (config flags).
package app.measurement.flags;

public final class ConfigFlagsImpl implements ConfigFlags {
}
