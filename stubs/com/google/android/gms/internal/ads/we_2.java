// Stand-in for a GMA internal module (R8-renamed we_2); app/model/ResultSupplier only takes it.
package com.google.android.gms.internal.ads;

public final class we_2 {
}
