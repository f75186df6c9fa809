// Stand-in for a datatransport store operation run inside a critical section.
package eventstore;

public interface StoreAction {
    Object perform();
}
