// Stand-in for GMA's futures helper (R8-renamed tl): h combines a list of futures.
package com.google.android.gms.internal.ads;

import app.model.FutureCombiner;

import java.util.List;

public final class tl {
    public static FutureCombiner h(List futures) {
        return new FutureCombiner(futures);
    }
}
