// Stand-in for the builder of the measurement entry message (r0_2).
package app.measurement.flags;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.r0_2;

public final class EntryBuilder extends g1_2 implements MessageAccessor {
    public EntryBuilder() {
        super(new r0_2());
    }
}
