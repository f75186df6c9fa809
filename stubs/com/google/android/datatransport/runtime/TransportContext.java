// Stand-in for datatransport's TransportContext; app/listeners/ActionDelegate only passes it on.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
