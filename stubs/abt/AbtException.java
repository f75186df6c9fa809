// Stand-in for Firebase A/B Testing's AbtException (com.google.firebase.abt.AbtException).
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
