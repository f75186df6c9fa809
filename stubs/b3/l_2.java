// Stand-in for an R8 merged-lambda class (b3.l_2): e is the completion listener the in-app review flow adds; its body is not known, so it does nothing.
package b3;

import com.google.android.gms.tasks.OnCompleteListener;

public final class l_2 {
    public static final OnCompleteListener e = task -> { };
}
