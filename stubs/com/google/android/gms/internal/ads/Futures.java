// Stand-in for GMA's futures helper: whenAllComplete combines a list of futures.
package com.google.android.gms.internal.ads;

import app.model.FutureCombiner;

import java.util.List;

public final class Futures {
    public static FutureCombiner whenAllComplete(List futures) {
        return new FutureCombiner(futures);
    }
}
