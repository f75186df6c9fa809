/*
 * Registers three measurement session flags, each created with true, and keeps only CHECK_ON_RESET
 * for reading, while isAlwaysEnabled is a constant.
 */
package app.measurement.flags;

import android.net.Uri;

public final class SessionFlags implements SessionFlagProvider {
    public static final Flag CHECK_ON_RESET;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(null, uri, false, true);
        CHECK_ON_RESET = factory.create("measurement.client.sessions.check_on_reset_and_enable2", true);
        // The flags created for these two keys are not stored, so only CHECK_ON_RESET can be read
        // back through this class.
        factory.create("measurement.client.sessions.check_on_startup", true);
        factory.create("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isAlwaysEnabled() {
        return true;
    }

    @Override
    public final boolean isCheckOnResetEnabled() {
        return (Boolean) CHECK_ON_RESET.get();
    }
}
