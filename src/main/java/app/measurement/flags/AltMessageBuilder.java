/*
 * Builder for AltMessage with no members beyond one constructor, which hands AltMessage's default
 * instance to the GeneratedMessageLite.Builder base as the starting message.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.MessageLiteOrBuilder;
import com.google.android.gms.internal.measurement.AltMessage;
import support.BuilderToken;

public final class AltMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AltMessageBuilder(BuilderToken token) {
        // Starts from AltMessage.getDefaultInstance().
        super(AltMessage.getDefaultInstance());
    }
}
