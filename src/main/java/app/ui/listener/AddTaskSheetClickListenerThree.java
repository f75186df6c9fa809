/*
 * Sends a click on the add-task sheet to one of two AddTaskBottomSheetDialog methods, chosen by
 * the kind code fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.view.AddTaskBottomSheetDialog;

public final class AddTaskSheetClickListenerThree implements View.OnClickListener {
    public final int kind;
    public final AddTaskBottomSheetDialog target;

    public AddTaskSheetClickListenerThree(AddTaskBottomSheetDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls handleShowDialogSetDate, which takes no view. Any other value, negatives
        // included, falls to onHighPriorityClick, which gets the clicked view.
        switch (this.kind) {
            case 0: this.target.handleShowDialogSetDate(); break;
            default: this.target.onHighPriorityClick(v); break;
        }
    }
}
