/*
 * Fluent builder that edits the ConfigMessage held in the inherited this.instance field, which
 * both constructors seed with ConfigMessage.getDefaultInstance(). Each mutator runs the isBuilt
 * guard, hands this.instance and its argument to a static ConfigMessage method, and returns this
 * so calls chain on one object. Scalar setters take a String, int, long or boolean, and clear
 * methods take nothing. List methods append one element, replace one by index, or append a whole
 * Iterable. Nested events and entries arrive either as builders, built during the call, or as
 * finished EventMessage and EntryMessage values.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.MessageLiteOrBuilder;
import com.google.android.gms.internal.measurement.EventMessage;
import com.google.android.gms.internal.measurement.ConfigMessage;
import com.google.android.gms.internal.measurement.EntryMessage;
import java.util.Collections;
import java.util.List;
import support.BuilderToken;

/**
 * Builder for a ConfigMessage. Every mutator runs the same guard first: when isBuilt is set,
 * copyOnWriteInternal() runs and isBuilt is cleared, so copyOnWriteInternal() runs at most once
 * until isBuilt is set again. Getters skip the guard and read this.instance directly.
 */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder  {

    /**
     * Starts from ConfigMessage.getDefaultInstance(), the same as the token constructor.
     */
    public ConfigMessageBuilder() {
        super (ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(BuilderToken token) {
        super (ConfigMessage.getDefaultInstance());
    }

    /**
     * Replaces the event at position index with the built form of eventBuilder. The index is passed
     * through unchecked.
     */
    public final ConfigMessageBuilder setEventAt(int index, EventBuilder eventBuilder) {
        // This guard must stay before the write in every mutator. Moving or dropping it means the
        // write happens without copyOnWriteInternal() having run first.
        if (isBuilt) {
            // Worked case: with isBuilt true, calling setEventAt and then setSessionId runs
            // copyOnWriteInternal() once, here in the first call, and the second call finds
            // isBuilt false and writes straight into this.instance.
            copyOnWriteInternal();
            isBuilt = false;
        }
        // eventBuilder.build() is evaluated only after the guard, so a null eventBuilder throws
        // NullPointerException after isBuilt has already been cleared but before
        // ConfigMessage.setEventAt is reached.
        ConfigMessage.setEventAt((ConfigMessage) this.instance, index, (EventMessage) eventBuilder.build());
        // Returning this rather than a new builder means a chain such as
        // setSessionId(1).setTimestamp(2) edits one this.instance, and only the first call in the
        // chain can hit the copy.
        return this;
    }

    public final ConfigMessageBuilder setSessionId(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // The long reaches ConfigMessage.setSessionId unchanged, while clearSessionId further down
        // routes to ConfigMessage.clearSessionId instead.
        ConfigMessage.setSessionId((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * getTimestamp returns this value right after the write, with no build() call needed in
     * between.
     */
    public final ConfigMessageBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setTimestamp((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * Clear methods take no argument but still run the guard, so with isBuilt set a clear also
     * triggers copyOnWriteInternal() before ConfigMessage.clearOrigin runs.
     */
    public final ConfigMessageBuilder clearOrigin() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearOrigin((ConfigMessage) this.instance);
        return this;
    }

    /**
     * Takes a long, as do setSessionId, setTimestamp, setLimit, setDurationMs, setSize,
     * setStartTime, setDeadline, setEndTime, setRetention and setDelay, so int arguments widen to
     * long at the call site without a cast.
     */
    public final ConfigMessageBuilder setUptime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setUptime((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * setFlagEnabled and setEnabled both take a boolean but call different ConfigMessage methods:
     * ConfigMessage.setFlagEnabled here and ConfigMessage.setEnabled below.
     */
    public final ConfigMessageBuilder setFlagEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setFlagEnabled((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * Appends, where setEventAt writes at a given position, and eventBuilder.build() runs after
     * the guard, just as in setEventAt.
     */
    public final ConfigMessageBuilder addEvent(EventBuilder eventBuilder) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // The cast to EventMessage throws ClassCastException if eventBuilder.build() returns some
        // other message type.
        ConfigMessage.addEvent((ConfigMessage) this.instance, (EventMessage) eventBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setEnabled((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearParams() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearParams((ConfigMessage) this.instance);
        return this;
    }

    /**
     * String setters forward value as given, with no null or empty check in this class, so what
     * ConfigMessage.setMedium does with null decides the outcome.
     */
    public final ConfigMessageBuilder setMedium(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setMedium((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setLimit(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setLimit((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setAuthority(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setAuthority((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearSource() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearSource((ConfigMessage) this.instance);
        return this;
    }

    /**
     * setPriority, like setIndex, setOffset, setWidth, setLevel and setVersion, takes an int, so a
     * long argument needs an explicit cast at the call site.
     */
    public final ConfigMessageBuilder setPriority(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setPriority((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setKey(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // Key and name are written by separate calls, setKey and setName, and of the two only name
        // has a getter in this class.
        ConfigMessage.setKey((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setName(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setName((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setRegion(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setRegion((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setIndex(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setIndex((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * This count is what a caller can check an index against before setEventAt or getEvent, since
     * neither checks bounds in this class.
     */
    public final int getEventCount() {
        return ((ConfigMessage) this.instance).getEventCount();
    }

    public final ConfigMessageBuilder setOffset(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setOffset((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * getWidth reads this value back from the same instance.
     */
    public final ConfigMessageBuilder setWidth(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setWidth((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearStartTime() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearStartTime((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setHost(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setHost((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearSessionId() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearSessionId((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setLocale(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setLocale((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setTag(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setTag((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setScope(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setScope((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * The long is stored as passed, and no unit conversion happens here.
     */
    public final ConfigMessageBuilder setDurationMs(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setDurationMs((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDomain(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setDomain((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearCount() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearCount((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearExtras() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearExtras((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setSize(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setSize((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearLevel() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearLevel((ConfigMessage) this.instance);
        return this;
    }

    /**
     * Bulk form of addEntry: the whole Iterable goes to ConfigMessage.addAllEntries in one call,
     * so the guard and any copy run once for the batch rather than once per element. An empty
     * Iterable still runs the guard, so it can trigger copyOnWriteInternal() without adding
     * anything.
     */
    public final ConfigMessageBuilder addAllEntries(Iterable values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.addAllEntries((ConfigMessage) this.instance, values);
        return this;
    }

    public final ConfigMessageBuilder setOrigin(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setOrigin((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setCampaign(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setCampaign((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setTarget(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setTarget((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setNamespace(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setNamespace((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * setStartTime and setEndTime are independent calls, and nothing here checks that the end
     * comes after the start.
     */
    public final ConfigMessageBuilder setStartTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setStartTime((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearFirstSeen() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearFirstSeen((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearIndex() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearIndex((ConfigMessage) this.instance);
        return this;
    }

    /**
     * Uses the same ConfigMessage.addEntry call as addEntryValue. This overload only builds the
     * entry first.
     */
    public final ConfigMessageBuilder addEntry(EntryBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // A null entryBuilder throws NullPointerException here, after the guard has already
        // cleared isBuilt.
        ConfigMessage.addEntry((ConfigMessage) this.instance, (EntryMessage) entryBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder clearStatus() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearStatus((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setAppName(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setAppName((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDeadline(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setDeadline((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * Replaces the entry at position index. Unlike setEventAt, it takes an already-built
     * EntryMessage.
     */
    public final ConfigMessageBuilder setEntryAt(int index, EntryMessage entry) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        // entry goes in as given: nothing here builds, checks or copies it, and the index gets no
        // bounds check in this class.
        ConfigMessage.setEntryAt((ConfigMessage) this.instance, index, entry);
        return this;
    }

    public final ConfigMessageBuilder setLevel(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setLevel((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * The index goes straight to ConfigMessage.getEntry with no bounds check here.
     */
    public final EntryMessage getEntry(int index) {
        return ((ConfigMessage) this.instance).getEntry(index);
    }

    /**
     * An int version with no getVersion in this class, so a caller cannot read it back from this
     * builder.
     */
    public final ConfigMessageBuilder setVersion(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setVersion((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearTag() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearTag((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearAppName() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearAppName((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder clearScope() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearScope((ConfigMessage) this.instance);
        return this;
    }

    /**
     * Reflects a setName write at once, with no build() call needed.
     */
    public final String getName() {
        return ((ConfigMessage) this.instance).getName();
    }

    /**
     * getPackage and getLatency have no setters in this class, so their values come from whatever
     * this.instance already holds, which starts as ConfigMessage.getDefaultInstance().
     */
    public final String getPackage() {
        return ((ConfigMessage) this.instance).getPackage();
    }

    /**
     * Returns an unmodifiable view, not a copy, of what ConfigMessage.getItems() returns. Writing
     * to it throws UnsupportedOperationException.
     */
    public final List getItems() {
        // Each call wraps the list afresh, so two calls give two distinct view objects over the
        // same underlying list.
        return Collections.unmodifiableList(((ConfigMessage) this.instance).getItems());
    }

    /**
     * Read-only view over ConfigMessage.getRecords(), as in getItems.
     */
    public final List getRecords() {
        return Collections.unmodifiableList(((ConfigMessage) this.instance).getRecords());
    }

    public final int getWidth() {
        return ((ConfigMessage) this.instance).getWidth();
    }

    public final long getTimestamp() {
        return ((ConfigMessage) this.instance).getTimestamp();
    }

    public final long getLatency() {
        return ((ConfigMessage) this.instance).getLatency();
    }

    /**
     * Returns the stored EventMessage, not an EventBuilder.
     */
    public final EventMessage getEvent(int index) {
        return ((ConfigMessage) this.instance).getEvent(index);
    }

    /**
     * Bulk append for the list that getItems exposes read-only, so changes to that list have to go
     * through this method, because the view from getItems rejects writes.
     */
    public final ConfigMessageBuilder addAllItems(Iterable values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.addAllItems((ConfigMessage) this.instance, values);
        return this;
    }

    public final ConfigMessageBuilder setEndTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setEndTime((ConfigMessage) this.instance, value);
        return this;
    }

    /**
     * Plays the same role for records that addAllItems plays for items, since getRecords gives
     * only a read-only view.
     */
    public final ConfigMessageBuilder addAllRecords(Iterable values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.addAllRecords((ConfigMessage) this.instance, values);
        return this;
    }

    /**
     * Appends a whole Iterable of tags through ConfigMessage.addAllTags, and an empty Iterable
     * still runs the guard.
     */
    public final ConfigMessageBuilder addAllTags(Iterable values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.addAllTags((ConfigMessage) this.instance, values);
        return this;
    }

    /**
     * Appends an already-built entry. It shares the ConfigMessage.addEntry call with addEntry.
     */
    public final ConfigMessageBuilder addEntryValue(EntryMessage entry) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.addEntry((ConfigMessage) this.instance, entry);
        return this;
    }

    // Always ends in a NullPointerException.
    public final ConfigMessageBuilder failUnsupported() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage message = (ConfigMessage) this.instance;
        int fieldValue = ConfigMessage.fieldNumber;
        throw null;
    }

    public final ConfigMessageBuilder clearFlags() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearFlags((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigMessageBuilder setRetention(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setRetention((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder setDelay(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.setDelay((ConfigMessage) this.instance, value);
        return this;
    }

    public final ConfigMessageBuilder clearConsent() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage.clearConsent((ConfigMessage) this.instance);
        return this;
    }

}
