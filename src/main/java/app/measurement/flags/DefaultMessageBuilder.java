/*
 * Builder for DefaultMessage with no setters or getters of its own: either constructor hands
 * DefaultMessage's default instance to the GeneratedMessageLite.Builder base.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.MessageLiteOrBuilder;
import com.google.android.gms.internal.measurement.DefaultMessage;
import support.BuilderToken;

public final class DefaultMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from DefaultMessage.getDefaultInstance(). Both constructors are identical.
     */
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }

    /**
     * The BuilderToken argument only selects this overload and is not stored.
     */
    public DefaultMessageBuilder(BuilderToken token) {
        super(DefaultMessage.getDefaultInstance());
    }
}
