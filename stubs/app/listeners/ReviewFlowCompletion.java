// Stand-in for an R8 merged-lambda class: LISTENER is the completion listener the in-app review flow adds; its body is not known, so it does nothing.
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;

public final class ReviewFlowCompletion {
    public static final OnCompleteListener LISTENER = task -> { };
}
