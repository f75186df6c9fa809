package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.ConfigMessage;
import com.google.android.gms.internal.measurement.r0_2;
import java.util.Collections;
import java.util.List;
import support.BuilderToken;

/**
 * Builder for a ConfigMessage. Every mutator runs the same guard first: when isBuilt is set,
 * copyOnWriteInternal() runs and isBuilt is cleared, so copyOnWriteInternal() runs at most once
 * until isBuilt is set again. Getters skip the guard and read this.instance directly.
 */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder implements MessageAccessor  {

    /**
     * Starts from ConfigMessage.getDefaultInstance(), the same as the token constructor.
     */
    public ConfigMessageBuilder() {
        super (ConfigMessage.getDefaultInstance());
    }

    /**
     * The token is ignored, so both constructors build the same starting state.
     */
    public ConfigMessageBuilder(BuilderToken token) {
        super (ConfigMessage.getDefaultInstance());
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
        ConfigMessage.L((ConfigMessage) this.instance, i, (i0_2) eventBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setSessionId(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.V((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.d0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearOrigin() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.M0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setUptime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.I0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setFlagEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.i0((ConfigMessage) this.instance, value);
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
        ConfigMessage.O((ConfigMessage) this.instance, (i0_2) eventBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.Z((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearParams() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.J0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setMedium(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.l0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setLimit(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.p0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setAuthority(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.u0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearSource() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.Y((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setPriority(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.Q0((ConfigMessage) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder setKey(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.S((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setName(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.b0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setRegion(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.T((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setIndex(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.C0((ConfigMessage) this.instance, i);
        return this;
    }

    /**
     * Reads the current count without running the guard.
     */
    public final int getEventCount() {
        return ((ConfigMessage) this.instance).o1();
    }

    public final ConfigMessageBuilder setOffset(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.m0((ConfigMessage) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder setWidth(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.e0((ConfigMessage) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder clearStartTime() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.o0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setHost(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.y0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearSessionId() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.n0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setLocale(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.f0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setTag(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.M((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setScope(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.U((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setDurationMs(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.P((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDomain(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.X((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder clearCount() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.v0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearExtras() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.H0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setSize(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.Q((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearLevel() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.c0((ConfigMessage) this.instance);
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
        ConfigMessage.N((ConfigMessage) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder setOrigin(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.N0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setCampaign(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.h0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setTarget(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.L0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setNamespace(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.P0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setStartTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.F0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearFirstSeen() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.W((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearIndex() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.J((ConfigMessage) this.instance);
        return this;
    }

    /**
     * Uses the same ConfigMessage.B0 call as addEntryValue. This overload only builds the entry first.
     */
    public final ConfigMessageBuilder addEntry(EntryBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.B0((ConfigMessage) this.instance, (r0_2) entryBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder clearStatus() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.a0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setAppName(String str) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.s0((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigMessageBuilder setDeadline(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.E0((ConfigMessage) this.instance, value);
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
        ConfigMessage.A0((ConfigMessage) this.instance, i, entry);
        return this;
    }

    public final ConfigMessageBuilder setLevel(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.z0((ConfigMessage) this.instance, i);
        return this;
    }

    /**
     * The index goes straight to H1 with no bounds check here.
     */
    public final r0_2 getEntry(int i) {
        return ((ConfigMessage) this.instance).H1(i);
    }

    public final ConfigMessageBuilder setVersion(int i) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.K((ConfigMessage) this.instance, i);
        return this;
    }

    public final ConfigMessageBuilder clearTag() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.x0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearAppName() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.g0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearScope() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.O0((ConfigMessage) this.instance);
        return this;
    }

    public final String getName() {
        return ((ConfigMessage) this.instance).J1();
    }

    public final String getPackage() {
        return ((ConfigMessage) this.instance).y();
    }

    /**
     * Returns an unmodifiable view, not a copy, of what G() returns. Writing to it throws
     * UnsupportedOperationException.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((ConfigMessage) this.instance).G());
    }

    /**
     * Read-only view over H(), as in getItems.
     */
    public final List getRecords() {
        return Collections.unmodifiableList(((ConfigMessage) this.instance).H());
    }

    public final int getWidth() {
        return ((ConfigMessage) this.instance).s1();
    }

    public final long getTimestamp() {
        return ((ConfigMessage) this.instance).x1();
    }

    public final long getLatency() {
        return ((ConfigMessage) this.instance).B1();
    }

    /**
     * Returns the stored i0_2, not an EventBuilder.
     */
    public final i0_2 getEvent(int i) {
        return ((ConfigMessage) this.instance).E1(i);
    }

    public final ConfigMessageBuilder addAllItems(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.j0((ConfigMessage) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder setEndTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.I((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder addAllRecords(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.t0((ConfigMessage) this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder addAllTags(Iterable iterable) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.w0((ConfigMessage) this.instance, iterable);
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
        ConfigMessage.B0((ConfigMessage) this.instance, entry);
        return this;
    }

    // Always ends in a NullPointerException.
    public final ConfigMessageBuilder failUnsupported() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // These two reads run before the throw, so any exception they raise would surface first.
        ConfigMessage message = (ConfigMessage) this.instance;
        int fieldValue = ConfigMessage.zza;
        throw null;
    }

    public final ConfigMessageBuilder clearFlags() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.K0((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setRetention(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.G0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDelay(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.D0((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearConsent() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.k0((ConfigMessage) this.instance);
        return this;
    }

}
