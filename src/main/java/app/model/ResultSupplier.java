/*
 * Supplies an AdResult by getting the ResultSource's value, casting it to AdResponse and returning
 * its result field.
 */
package app.model;

import com.google.android.gms.internal.ads.AdResultModule;

public final class ResultSupplier implements ValueProvider {
   public final ResultSource source;

   public ResultSupplier(AdResultModule module, ResultSource source) {
      this.source = source;
   }

   @Override
   public final AdResult get() {
      return ((AdResponse)this.source.get()).result;
   }
}
