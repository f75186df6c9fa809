package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;

/**
 * Injects PersonalFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_PersonalFragment calls it on attach.
 */
public interface PersonalFragmentInjector {
    void injectPersonalFragment(PersonalFragment personalFragment);
}
