/*
 * Base for data-bound dialog fragments. onCreateDialog builds a BackPressAwareDialog, inflates and
 * binds the subclass layout, styles the window as a centred, full-width, transparent, dimmed panel
 * and then calls init with the view. Back presses reach onBackPressed through
 * OnBackPressedFunction, and both an allowed back press and an outside touch on ACTION_UP notify
 * the owning BaseActivity through onBackPressedLoading. The dialog and root view are kept for
 * setLayout and cleared in onDetach, and show does nothing when the manager cannot commit.
 */
package com.braribex.taskmaster.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    public T dataBinding;
    private Dialog mDialog;
    private View mView;
    /**
     * These are read only in onCreateDialog, so changing either after the dialog is built has no
     * effect on that dialog; dim runs from 0 (none) to 1 (fully dark).
     */
    private boolean canceledOnTouchOutside = true;
    private float dim = 0.4f;

    public void init(View view) {
    }

    /**
     * Return false to swallow the back press; the dialog then stays open and the activity is not
     * notified.
     */
    public boolean onBackPressed() {
        return true;
    }

    public boolean getCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    public T getDataBinding() {
        return this.dataBinding;
    }

    public float getDim() {
        return this.dim;
    }

    public abstract int getLayoutId();

    public final View getMView() {
        return this.mView;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDetach() {
        this.mDialog = null;
        super.onDetach();
        this.mView = null;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setDataBinding(T dataBinding) {
        this.dataBinding = dataBinding;
    }

    public void setDim(float dim) {
        this.dim = dim;
    }

    /**
     * Does nothing before onCreateDialog has stored the dialog or after onDetach has cleared it.
     */
    public final void setLayout(int width, int height) {
        Window window;
        Dialog dialog = this.mDialog;
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        window.setLayout(width, height);
    }

    public final void setMView(View view) {
        this.mView = view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager manager, String tag) {
        // Skipping when state is saved avoids the IllegalStateException that a commit throws after
        // onSaveInstanceState, and any exception from super.show is dropped.
        if (manager.isDestroyed() || manager.isStateSaved()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    public static final class BackPressAwareDialog extends Dialog {
        public Function0<Boolean> backPressHandler;
        public boolean cancelOnOutsideTouch;

        public BackPressAwareDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override // android.app.Dialog
        public void onBackPressed() {
            BaseActivity baseActivity;
            Function0<Boolean> callback = this.backPressHandler;
            // A missing handler counts as false, so the back press is ignored.
            if (callback != null ? callback.invoke().booleanValue() : false) {
                Activity ownerActivity = getOwnerActivity();
                if (ownerActivity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) ownerActivity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    baseActivity.onBackPressedLoading();
                }
                // Reached only when the handler allowed it; super then cancels the dialog if it is
                // cancelable.
                super.onBackPressed();
            }
        }

        @Override // android.app.Dialog
        public boolean onTouchEvent(MotionEvent event) {
            BaseActivity baseActivity;
            // On ACTION_UP with outside cancelling enabled, the owner BaseActivity is
            // notified. The event is still passed to super either way.
            if (this.cancelOnOutsideTouch && event.getAction() == MotionEvent.ACTION_UP) {
                Activity ownerActivity = getOwnerActivity();
                if (ownerActivity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) ownerActivity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    baseActivity.onBackPressedLoading();
                }
            }
            return super.onTouchEvent(event);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        int theme = getTheme();
        BackPressAwareDialog backPressAwareDialog = new BackPressAwareDialog(context, theme);
        // With this handler, each back press asks this fragment's onBackPressed.
        backPressAwareDialog.backPressHandler = new OnBackPressedFunction(this);
        backPressAwareDialog.cancelOnOutsideTouch = getCanceledOnTouchOutside();
        backPressAwareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // Inflated with no parent, so the size comes from the window layout set below.
            View view = backPressAwareDialog.getLayoutInflater().inflate(getLayoutId(), null, false);
            T binding = (T) DataBindingUtil.bind(view);
            // A layout without data-binding markup yields null here, and the throw is caught
            // below, so the dialog is returned without content, styling or init.
            Objects.requireNonNull(binding);
            setDataBinding(binding);
            backPressAwareDialog.setContentView(view);
            backPressAwareDialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
            Window window = backPressAwareDialog.getWindow();
            Objects.requireNonNull(window);
            window.setGravity(Gravity.CENTER);
            // Width fills the screen and height wraps the content, and the transparent background
            // lets the layout's own background show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(getDim());
            this.mView = view;
            this.mDialog = backPressAwareDialog;
            // Called last, after the binding and mView are set, so subclasses can use both.
            init(view);
            return backPressAwareDialog;
        } catch (Exception ignored) {
            return backPressAwareDialog;
        }
    }
}
