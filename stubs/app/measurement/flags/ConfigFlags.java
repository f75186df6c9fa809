// Stand-in for a measurement flags interface (config flags); the fragments call none of its members.
package app.measurement.flags;

public interface ConfigFlags {
}
