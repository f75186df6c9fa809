// Stand-in for protobuf-lite's GeneratedMessageLite as shaded into measurement: only its Builder, with the message being built (instance), the built flag (isBuilt), copyOnWriteInternal and build.
package com.google.android.gms.internal.measurement;

public abstract class GeneratedMessageLite {
    public static class Builder {
        public final Object defaultInstance;
        public Object instance;
        public boolean isBuilt;

        public Builder(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance;
        }

        // Every stand-in builder starts from its own new message, so the instance is kept.
        public void copyOnWriteInternal() {
        }

        public Object build() {
            isBuilt = true;
            return instance;
        }
    }
}
