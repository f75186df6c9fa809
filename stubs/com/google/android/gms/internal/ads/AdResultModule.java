// Stand-in for a GMA internal module; app/model/ResultSupplier only takes it.
package com.google.android.gms.internal.ads;

public final class AdResultModule {
}
