package app.home;

import com.braribex.taskmaster.ui.component.home.view.RewardedDialog;

/**
 * Injects RewardedDialog. The fragment component (FragmentComponentBase) implements it and
 * Hilt_RewardedDialog calls it on attach.
 */
public interface RewardedDialogInjector {
    void injectRewardedDialog(RewardedDialog rewardedDialog);
}
