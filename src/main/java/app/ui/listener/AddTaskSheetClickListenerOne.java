/*
 * Sends a click on the add-task sheet to one of two AddTaskBottomSheetDialog methods, chosen by
 * the kind code fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.view.AddTaskBottomSheetDialog;

public final class AddTaskSheetClickListenerOne implements View.OnClickListener {
    public final int kind;
    public final AddTaskBottomSheetDialog target;

    public AddTaskSheetClickListenerOne(AddTaskBottomSheetDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onSaveClick. Any other value, negatives included, falls to
        // onLowPriorityClick. Both receive the clicked view.
        switch (this.kind) {
            case 0: this.target.onSaveClick(v); break;
            default: this.target.onLowPriorityClick(v); break;
        }
    }
}
