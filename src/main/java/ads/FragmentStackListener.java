/*
 * Callbacks fired just before a fragment is pushed and after a push or a removal.
 */
package ads;

import androidx.fragment.app.Fragment;

public interface FragmentStackListener {
   void prepareToPushFragment();

   void didPushFragment(Fragment fragment);

   void didRemoveFragment(Fragment fragment);
}
