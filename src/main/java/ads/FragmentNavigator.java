/*
 * Declares navigation over a fragment stack: pushing a fragment by class and tag, reading the
 * current fragment and removing one, plus a helper that fills in push arguments left out by the
 * caller.
 */
package ads;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
   boolean pushFragment(kotlin.reflect.KClass<? extends Fragment> fragmentClass, String tag, boolean flag);

   Fragment getCurrentFragment();

   boolean removeFragment(Fragment fragment, boolean flag);

   final class Defaults {
      // Applies default arguments for the parameters selected by the mask bits
      public static boolean pushFragment$default(FragmentNavigator navigator, kotlin.reflect.KClass fragmentClass, String tag, boolean flag, int mask, Object ignored) {
         // Bit 1 drops the class, bit 2 the tag and bit 4 the flag; for example, mask 6 keeps the
         // class and pushes with a null tag and a false flag.
         if ((mask & 1) != 0) {
            fragmentClass = null;
         }

         if ((mask & 2) != 0) {
            tag = null;
         }

         if ((mask & 4) != 0) {
            flag = false;
         }

         return navigator.pushFragment(fragmentClass, tag, flag);
      }
   }
}
