package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.r0_2;
import java.util.Collections;
import java.util.List;
import support.BuilderToken;

/**
 * Builder for an n0_2 message. Every mutator runs the same guard first: when isBuilt is set,
 * copyOnWriteInternal() runs and isBuilt is cleared, so copyOnWriteInternal() runs at most once
 * until isBuilt is set again. Getters skip the guard and read this.instance directly.
 */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder implements MessageAccessor  {

    /**
     * Starts from n0_2.G1(), the same as the token constructor.
     */
    public ConfigMessageBuilder() {
        super (n0_2.G1());
    }

    /**
     * The token is ignored, so both constructors build the same starting state.
     */
    public ConfigMessageBuilder(BuilderToken token) {
        super (n0_2.G1());
    }

    /**
     * Replaces the event at position i with the built form of eventBuilder. The index is passed
     * through unchecked.
     */
    public final ConfigMessageBuilder setEventAt(int i, EventBuilder eventBuilder) {
        // This guard must stay before the write in every mutator. Moving or dropping it means the
        // write happens without copyOnWriteInternal() having run first.
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.L((n0_2) this.instance, i, (i0_2) eventBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setSessionId(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.V((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.d0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearOrigin() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.M0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setUptime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.I0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setFlagEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.i0((n0_2) this.instance, value);
        return this;
    }

    /**
     * Appends the built form of eventBuilder. Later changes to eventBuilder are not part of this
     * call.
     */
    public final ConfigMessageBuilder addEvent(EventBuilder eventBuilder) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.O((n0_2) this.instance, (i0_2) eventBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.Z((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearParams() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.J0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setMedium(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.l0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setLimit(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.p0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setAuthority(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.u0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearSource() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.Y((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setPriority(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.Q0((n0_2) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder setKey(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.S((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setName(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.b0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setRegion(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.T((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setIndex(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.C0((n0_2) this.instance, i);
        return this;
    }

    /**
     * Reads the current count without running the guard.
     */
    public final int getEventCount() {
        return ((n0_2) this.instance).o1();
    }

    public final ConfigMessageBuilder setOffset(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.m0((n0_2) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder setWidth(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.e0((n0_2) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder clearStartTime() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.o0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setHost(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.y0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearSessionId() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.n0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setLocale(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.f0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setTag(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.M((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setScope(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.U((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setDurationMs(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.P((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDomain(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.X((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearCount() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.v0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearExtras() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.H0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setSize(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.Q((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearLevel() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.c0((n0_2) this.instance);
        return this;
    }

    /**
     * Takes any Iterable, and the element type is not checked here.
     */
    public final ConfigMessageBuilder addAllEntries(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.N((n0_2) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder setOrigin(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.N0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setCampaign(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.h0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setTarget(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.L0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setNamespace(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.P0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setStartTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.F0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearFirstSeen() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.W((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearIndex() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.J((n0_2) this.instance);
        return this;
    }

    /**
     * Uses the same n0_2.B0 call as addEntryValue. This overload only builds the entry first.
     */
    public final ConfigMessageBuilder addEntry(EntryBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.B0((n0_2) this.instance, (r0_2) entryBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder clearStatus() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.a0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setAppName(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.s0((n0_2) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setDeadline(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.E0((n0_2) this.instance, value);
        return this;
    }

    /**
     * Replaces the entry at position i. Unlike setEventAt, it takes an already-built r0_2.
     */
    public final ConfigMessageBuilder setEntryAt(int i, r0_2 entry) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.A0((n0_2) this.instance, i, entry);
        return this;
    }

    public final ConfigMessageBuilder setLevel(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.z0((n0_2) this.instance, i);
        return this;
    }

    /**
     * The index goes straight to H1 with no bounds check here.
     */
    public final r0_2 getEntry(int i) {
        return ((n0_2) this.instance).H1(i);
    }

    public final ConfigMessageBuilder setVersion(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.K((n0_2) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder clearTag() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.x0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearAppName() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.g0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearScope() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.O0((n0_2) this.instance);
        return this;
    }

    public final String getName() {
        return ((n0_2) this.instance).J1();
    }

    public final String getPackage() {
        return ((n0_2) this.instance).y();
    }

    /**
     * Returns an unmodifiable view, not a copy, of what G() returns. Writing to it throws
     * UnsupportedOperationException.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((n0_2) this.instance).G());
    }

    /**
     * Read-only view over H(), as in getItems.
     */
    public final List getRecords() {
        return Collections.unmodifiableList(((n0_2) this.instance).H());
    }

    public final int getWidth() {
        return ((n0_2) this.instance).s1();
    }

    public final long getTimestamp() {
        return ((n0_2) this.instance).x1();
    }

    public final long getLatency() {
        return ((n0_2) this.instance).B1();
    }

    /**
     * Returns the stored i0_2, not an EventBuilder.
     */
    public final i0_2 getEvent(int i) {
        return ((n0_2) this.instance).E1(i);
    }

    public final ConfigMessageBuilder addAllItems(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.j0((n0_2) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder setEndTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.I((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder addAllRecords(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.t0((n0_2) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder addAllTags(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.w0((n0_2) this.instance, iterable);
        return this;
    }

    /**
     * Appends an already-built entry. It shares the B0 call with addEntry.
     */
    public final ConfigMessageBuilder addEntryValue(r0_2 entry) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.B0((n0_2) this.instance, entry);
        return this;
    }

    // Always ends in a NullPointerException.
    public final ConfigMessageBuilder failUnsupported() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // These two reads run before the throw, so any exception they raise would surface first.
        n0_2 message = (n0_2) this.instance;
        int fieldValue = n0_2.zza;
        throw null;
    }

    public final ConfigMessageBuilder clearFlags() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.K0((n0_2) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setRetention(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.G0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDelay(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.D0((n0_2) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearConsent() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        n0_2.k0((n0_2) this.instance);
        return this;
    }

}
