// Stand-in for datatransport's LogEventDropped: only the drop reason used by androidx/core/view/inputmethod/a_2.
package metrics;

public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
