// Stand-in for a measurement string value wrapper.
package app.measurement.flags;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
