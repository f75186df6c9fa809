// Stand-in for Firebase Messaging's WithinAppServiceConnection: only its bind request, which androidx/core/view/inputmethod/a_2 finishes.
package binding;

public final class ServiceBinding {
    // BindRequest
    public static final class Request {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
