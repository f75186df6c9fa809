/*
 * Explains why a permission is needed and reports the Allow tap to the caller. The constructor
 * stores the boolean in the fragment arguments, and init reads it back to choose between the
 * notification text and the alarm-and-reminder text. Allow runs the callback set by
 * onClickRequestPermissionListener, if there is one, and then always closes the dialog.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogRequestNotifyPermissonBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RequestNotifyPermissionDialog extends BaseDialogFragment<DialogRequestNotifyPermissonBinding> {
    private final int layoutId = R.layout.dialog_request_notify_permisson;

    /**
     * Overwritten from the arguments in init, so after recreation the field matches the value
     * first passed to the constructor.
     */
    private boolean isRequestNotifyPermission;

    /**
     * The platform recreates fragments through the no-argument constructor. The flag is kept in
     * the arguments, so after recreation it is the one passed before.
     */
    public RequestNotifyPermissionDialog() {
        this(true);
    }

    public RequestNotifyPermissionDialog(boolean isRequestNotifyPermission) {
        super();
        this.isRequestNotifyPermission = isRequestNotifyPermission;
        Bundle arguments = new Bundle();
        arguments.putBoolean("IS_REQUEST_NOTIFY_PERMISSION", isRequestNotifyPermission);
        setArguments(arguments);
    }

    /**
     * Held only in this field, not in the arguments, so a recreated instance has no callback until
     * the caller sets it again.
     */
    private Function0<Unit> clickRequestPermissionCallback;

    public static void dispatchAllowClick(RequestNotifyPermissionDialog dialog, View view) {
        onAllowClick(dialog, view);
    }

    /**
     * Unlike the other dialogs here, this dismisses even when no callback is set, so the Allow
     * button never leaves the dialog open.
     */
    private static final void onAllowClick(RequestNotifyPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (dialog.clickRequestPermissionCallback != null) {
            Function0<Unit> callback = dialog.clickRequestPermissionCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickRequestPermissionCallback");
                throw null;
            }
            callback.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
            return layoutId;
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The default of true matches the no-argument constructor, so a missing key selects the
        // notification text.
        this.isRequestNotifyPermission = requireArguments().getBoolean("IS_REQUEST_NOTIFY_PERMISSION", true);
        if (this.isRequestNotifyPermission) {
            getDataBinding().txtDescription.setText("Enable notification to receive updates on Features, Effects, Materials and Discount Promotion.");
        } else {
            getDataBinding().txtDescription.setText("Enable Alarm & Reminder to receive exactly notifications.");
        }
        // The lambda captures this instance, so the callback field is read at the moment of the
        // click.
        getDataBinding().btnAllow.setOnClickListener(v -> onAllowClick(this, v));
    }

    public final void onClickRequestPermissionListener(Function0<Unit> onClickRequestPermissionCallback) {
        Intrinsics.checkNotNullParameter(onClickRequestPermissionCallback, "clickRequestPermissionCallback");
        this.clickRequestPermissionCallback = onClickRequestPermissionCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog fills the window in each direction.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
