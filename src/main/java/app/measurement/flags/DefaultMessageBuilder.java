package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.u_2;
import support.BuilderToken;

public final class DefaultMessageBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
    /**
     * Starts from u_2.v(). Both constructors are identical.
     */
    public DefaultMessageBuilder() {
        super(u_2.v());
    }

    /**
     * The token is ignored.
     */
    public DefaultMessageBuilder(BuilderToken token) {
        super(u_2.v());
    }
}
