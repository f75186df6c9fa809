/*
 * A dismiss listener that holds a dialog type. Its only work on dismiss is a non-null check of
 * that type, which throws if null was passed in. The dialog argument is ignored.
 */
package app.helpers;

import android.content.DialogInterface;

import com.braribex.taskmaster.utils.DialogType;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogType dialogType;

    public DialogDismissListener(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.dialogType, "$dialogType");
    }
}
