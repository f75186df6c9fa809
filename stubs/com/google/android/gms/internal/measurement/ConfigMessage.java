// Stand-in for the measurement protobuf-lite message that app/measurement/flags/ConfigMessageBuilder builds: the static field mutators and getters the builder calls. Scalars are kept by field name, repeated fields in lists.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigMessage {
    // a field number read by failUnsupported
    public static int zza;

    public final Map<String, Object> values = new HashMap<>();
    public final List<i0_2> events = new ArrayList<>();
    public final List<r0_2> entries = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> records = new ArrayList<>();
    public final List<Object> tags = new ArrayList<>();

    // the builders' starting message; here each call gives a new empty one
    public static ConfigMessage getDefaultInstance() {
        return new ConfigMessage();
    }

    // setEventAt
    public static void L(ConfigMessage m, int index, i0_2 event) {
        m.events.set(index, event);
    }

    // setSessionId
    public static void V(ConfigMessage m, long value) {
        m.values.put("sessionId", value);
    }

    // setTimestamp
    public static void d0(ConfigMessage m, long value) {
        m.values.put("timestamp", value);
    }

    // clearOrigin
    public static void M0(ConfigMessage m) {
        m.values.remove("origin");
    }

    // setUptime
    public static void I0(ConfigMessage m, long value) {
        m.values.put("uptime", value);
    }

    // setFlagEnabled
    public static void i0(ConfigMessage m, boolean value) {
        m.values.put("flagEnabled", value);
    }

    // addEvent
    public static void O(ConfigMessage m, i0_2 event) {
        m.events.add(event);
    }

    // setEnabled
    public static void Z(ConfigMessage m, boolean value) {
        m.values.put("enabled", value);
    }

    // clearParams
    public static void J0(ConfigMessage m) {
        m.values.remove("params");
    }

    // setMedium
    public static void l0(ConfigMessage m, String value) {
        m.values.put("medium", value);
    }

    // setLimit
    public static void p0(ConfigMessage m, long value) {
        m.values.put("limit", value);
    }

    // setAuthority
    public static void u0(ConfigMessage m, String value) {
        m.values.put("authority", value);
    }

    // clearSource
    public static void Y(ConfigMessage m) {
        m.values.remove("source");
    }

    // setPriority
    public static void Q0(ConfigMessage m, int value) {
        m.values.put("priority", value);
    }

    // setKey
    public static void S(ConfigMessage m, String value) {
        m.values.put("key", value);
    }

    // setName
    public static void b0(ConfigMessage m, String value) {
        m.values.put("name", value);
    }

    // setRegion
    public static void T(ConfigMessage m, String value) {
        m.values.put("region", value);
    }

    // setIndex
    public static void C0(ConfigMessage m, int value) {
        m.values.put("index", value);
    }

    // setOffset
    public static void m0(ConfigMessage m, int value) {
        m.values.put("offset", value);
    }

    // setWidth
    public static void e0(ConfigMessage m, int value) {
        m.values.put("width", value);
    }

    // clearStartTime
    public static void o0(ConfigMessage m) {
        m.values.remove("startTime");
    }

    // setHost
    public static void y0(ConfigMessage m, String value) {
        m.values.put("host", value);
    }

    // clearSessionId
    public static void n0(ConfigMessage m) {
        m.values.remove("sessionId");
    }

    // setLocale
    public static void f0(ConfigMessage m, String value) {
        m.values.put("locale", value);
    }

    // setTag
    public static void M(ConfigMessage m, String value) {
        m.values.put("tag", value);
    }

    // setScope
    public static void U(ConfigMessage m, String value) {
        m.values.put("scope", value);
    }

    // setDurationMs
    public static void P(ConfigMessage m, long value) {
        m.values.put("durationMs", value);
    }

    // setDomain
    public static void X(ConfigMessage m, String value) {
        m.values.put("domain", value);
    }

    // clearCount
    public static void v0(ConfigMessage m) {
        m.values.remove("count");
    }

    // clearExtras
    public static void H0(ConfigMessage m) {
        m.values.remove("extras");
    }

    // setSize
    public static void Q(ConfigMessage m, long value) {
        m.values.put("size", value);
    }

    // clearLevel
    public static void c0(ConfigMessage m) {
        m.values.remove("level");
    }

    // addAllEntries
    public static void N(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.entries.add((r0_2) value);
        }
    }

    // setOrigin
    public static void N0(ConfigMessage m, String value) {
        m.values.put("origin", value);
    }

    // setCampaign
    public static void h0(ConfigMessage m, String value) {
        m.values.put("campaign", value);
    }

    // setTarget
    public static void L0(ConfigMessage m, String value) {
        m.values.put("target", value);
    }

    // setNamespace
    public static void P0(ConfigMessage m, String value) {
        m.values.put("namespace", value);
    }

    // setStartTime
    public static void F0(ConfigMessage m, long value) {
        m.values.put("startTime", value);
    }

    // clearFirstSeen
    public static void W(ConfigMessage m) {
        m.values.remove("firstSeen");
    }

    // clearIndex
    public static void J(ConfigMessage m) {
        m.values.remove("index");
    }

    // addEntry
    public static void B0(ConfigMessage m, r0_2 entry) {
        m.entries.add(entry);
    }

    // clearStatus
    public static void a0(ConfigMessage m) {
        m.values.remove("status");
    }

    // setAppName
    public static void s0(ConfigMessage m, String value) {
        m.values.put("appName", value);
    }

    // setDeadline
    public static void E0(ConfigMessage m, long value) {
        m.values.put("deadline", value);
    }

    // setEntryAt
    public static void A0(ConfigMessage m, int index, r0_2 entry) {
        m.entries.set(index, entry);
    }

    // setLevel
    public static void z0(ConfigMessage m, int value) {
        m.values.put("level", value);
    }

    // setVersion
    public static void K(ConfigMessage m, int value) {
        m.values.put("version", value);
    }

    // clearTag
    public static void x0(ConfigMessage m) {
        m.values.remove("tag");
    }

    // clearAppName
    public static void g0(ConfigMessage m) {
        m.values.remove("appName");
    }

    // clearScope
    public static void O0(ConfigMessage m) {
        m.values.remove("scope");
    }

    // addAllItems
    public static void j0(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.items.add(value);
        }
    }

    // setEndTime
    public static void I(ConfigMessage m, long value) {
        m.values.put("endTime", value);
    }

    // addAllRecords
    public static void t0(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.records.add(value);
        }
    }

    // addAllTags
    public static void w0(ConfigMessage m, Iterable values) {
        for (Object value : values) {
            m.tags.add(value);
        }
    }

    // clearFlags
    public static void K0(ConfigMessage m) {
        m.values.remove("flags");
    }

    // setRetention
    public static void G0(ConfigMessage m, long value) {
        m.values.put("retention", value);
    }

    // setDelay
    public static void D0(ConfigMessage m, long value) {
        m.values.put("delay", value);
    }

    // clearConsent
    public static void k0(ConfigMessage m) {
        m.values.remove("consent");
    }

    // event count
    public int o1() {
        return events.size();
    }

    public i0_2 E1(int index) {
        return events.get(index);
    }

    public r0_2 H1(int index) {
        return entries.get(index);
    }

    // name
    public String J1() {
        return text("name");
    }

    // package
    public String y() {
        return text("package");
    }

    // items
    public List<Object> G() {
        return items;
    }

    // records
    public List<Object> H() {
        return records;
    }

    // width
    public int s1() {
        return ((Number) values.getOrDefault("width", 0)).intValue();
    }

    // timestamp
    public long x1() {
        return ((Number) values.getOrDefault("timestamp", 0L)).longValue();
    }

    // latency
    public long B1() {
        return ((Number) values.getOrDefault("latency", 0L)).longValue();
    }

    private String text(String field) {
        Object value = values.get(field);
        return value == null ? "" : (String) value;
    }
}
