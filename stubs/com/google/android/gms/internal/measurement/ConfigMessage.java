// Stand-in for the measurement protobuf-lite message that app/measurement/flags/ConfigMessageBuilder builds: the static field mutators and getters the builder calls. Scalars are kept by field name, repeated fields in lists.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigMessage {
    // a field number read by failUnsupported
    public static int fieldNumber;

    public final Map<String, Object> values = new HashMap<>();
    public final List<EventMessage> events = new ArrayList<>();
    public final List<EntryMessage> entries = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> records = new ArrayList<>();
    public final List<Object> tags = new ArrayList<>();

    // the builders' starting message; here each call gives a new empty one
    public static ConfigMessage getDefaultInstance() {
        return new ConfigMessage();
    }

    public static void setEventAt(ConfigMessage m, int index, EventMessage event) {
        m.events.set(index, event);
    }

    public static void setSessionId(ConfigMessage m, long value) {
        m.values.put("sessionId", value);
    }

    public static void setTimestamp(ConfigMessage m, long value) {
        m.values.put("timestamp", value);
    }

    public static void clearOrigin(ConfigMessage m) {
        m.values.remove("origin");
    }

    public static void setUptime(ConfigMessage m, long value) {
        m.values.put("uptime", value);
    }

    public static void setFlagEnabled(ConfigMessage m, boolean value) {
        m.values.put("flagEnabled", value);
    }

    public static void addEvent(ConfigMessage m, EventMessage event) {
        m.events.add(event);
    }

    public static void setEnabled(ConfigMessage m, boolean value) {
        m.values.put("enabled", value);
    }

    public static void clearParams(ConfigMessage m) {
        m.values.remove("params");
    }

    public static void setMedium(ConfigMessage m, String value) {
        m.values.put("medium", value);
    }

    public static void setLimit(ConfigMessage m, long value) {
        m.values.put("limit", value);
    }

    public static void setAuthority(ConfigMessage m, String value) {
        m.values.put("authority", value);
    }

    public static void clearSource(ConfigMessage m) {
        m.values.remove("source");
    }

    public static void setPriority(ConfigMessage m, int value) {
        m.values.put("priority", value);
    }

    public static void setKey(ConfigMessage m, String value) {
        m.values.put("key", value);
    }

    public static void setName(ConfigMessage m, String value) {
        m.values.put("name", value);
    }

    public static void setRegion(ConfigMessage m, String value) {
        m.values.put("region", value);
    }

    public static void setIndex(ConfigMessage m, int value) {
        m.values.put("index", value);
    }

    public static void setOffset(ConfigMessage m, int value) {
        m.values.put("offset", value);
    }

    public static void setWidth(ConfigMessage m, int value) {
        m.values.put("width", value);
    }

    public static void clearStartTime(ConfigMessage m) {
        m.values.remove("startTime");
    }

    public static void setHost(ConfigMessage m, String value) {
        m.values.put("host", value);
    }

    public static void clearSessionId(ConfigMessage m) {
        m.values.remove("sessionId");
    }

    public static void setLocale(ConfigMessage m, String value) {
        m.values.put("locale", value);
    }

    public static void setTag(ConfigMessage m, String value) {
        m.values.put("tag", value);
    }

    public static void setScope(ConfigMessage m, String value) {
        m.values.put("scope", value);
    }

    public static void setDurationMs(ConfigMessage m, long value) {
        m.values.put("durationMs", value);
    }

    public static void setDomain(ConfigMessage m, String value) {
        m.values.put("domain", value);
    }

    public static void clearCount(ConfigMessage m) {
        m.values.remove("count");
    }

    public static void clearExtras(ConfigMessage m) {
        m.values.remove("extras");
    }

    public static void setSize(ConfigMessage m, long value) {
        m.values.put("size", value);
    }

    public static void clearLevel(ConfigMessage m) {
        m.values.remove("level");
    }

    public static void addAllEntries(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.entries.add((EntryMessage) value);
        }
    }

    public static void setOrigin(ConfigMessage m, String value) {
        m.values.put("origin", value);
    }

    public static void setCampaign(ConfigMessage m, String value) {
        m.values.put("campaign", value);
    }

    public static void setTarget(ConfigMessage m, String value) {
        m.values.put("target", value);
    }

    public static void setNamespace(ConfigMessage m, String value) {
        m.values.put("namespace", value);
    }

    public static void setStartTime(ConfigMessage m, long value) {
        m.values.put("startTime", value);
    }

    public static void clearFirstSeen(ConfigMessage m) {
        m.values.remove("firstSeen");
    }

    public static void clearIndex(ConfigMessage m) {
        m.values.remove("index");
    }

    public static void addEntry(ConfigMessage m, EntryMessage entry) {
        m.entries.add(entry);
    }

    public static void clearStatus(ConfigMessage m) {
        m.values.remove("status");
    }

    public static void setAppName(ConfigMessage m, String value) {
        m.values.put("appName", value);
    }

    public static void setDeadline(ConfigMessage m, long value) {
        m.values.put("deadline", value);
    }

    public static void setEntryAt(ConfigMessage m, int index, EntryMessage entry) {
        m.entries.set(index, entry);
    }

    public static void setLevel(ConfigMessage m, int value) {
        m.values.put("level", value);
    }

    public static void setVersion(ConfigMessage m, int value) {
        m.values.put("version", value);
    }

    public static void clearTag(ConfigMessage m) {
        m.values.remove("tag");
    }

    public static void clearAppName(ConfigMessage m) {
        m.values.remove("appName");
    }

    public static void clearScope(ConfigMessage m) {
        m.values.remove("scope");
    }

    public static void addAllItems(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.items.add(value);
        }
    }

    public static void setEndTime(ConfigMessage m, long value) {
        m.values.put("endTime", value);
    }

    public static void addAllRecords(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.records.add(value);
        }
    }

    public static void addAllTags(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.tags.add(value);
        }
    }

    public static void clearFlags(ConfigMessage m) {
        m.values.remove("flags");
    }

    public static void setRetention(ConfigMessage m, long value) {
        m.values.put("retention", value);
    }

    public static void setDelay(ConfigMessage m, long value) {
        m.values.put("delay", value);
    }

    public static void clearConsent(ConfigMessage m) {
        m.values.remove("consent");
    }

    public int getEventCount() {
        return events.size();
    }

    public EventMessage getEvent(int index) {
        return events.get(index);
    }

    public EntryMessage getEntry(int index) {
        return entries.get(index);
    }

    public String getName() {
        return text("name");
    }

    public String getPackage() {
        return text("package");
    }

    public List<Object> getItems() {
        return items;
    }

    public List<Object> getRecords() {
        return records;
    }

    public int getWidth() {
        return ((Number) values.getOrDefault("width", 0)).intValue();
    }

    public long getTimestamp() {
        return ((Number) values.getOrDefault("timestamp", 0L)).longValue();
    }

    public long getLatency() {
        return ((Number) values.getOrDefault("latency", 0L)).longValue();
    }

    /**
     * A String setter given null stores it, and this reads it back as "", whereas protobuf-lite's
     * generated setters throw NullPointerException on null.
     */
    private String text(String field) {
        Object value = values.get(field);
        return value == null ? "" : (String) value;
    }
}
