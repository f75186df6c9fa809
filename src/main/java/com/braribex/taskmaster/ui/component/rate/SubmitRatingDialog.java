/*
 * Shows a feedback form with four toggleable check boxes and two free-text fields, and on confirm
 * turns the checked items and filled fields into an email body for a mail app. A click on a box
 * flips that box's boolean and repaints only that box, so the booleans alone decide what is
 * checked. init paints all four boxes from those booleans and wires every button. Confirm does
 * anything only after onClickSummitListener has supplied a callback; it then composes the email,
 * runs the callback and dismisses, in that order.
 */
package com.braribex.taskmaster.ui.component.rate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogSubmitRatingBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SubmitRatingDialog extends BaseDialogFragment<DialogSubmitRatingBinding> {
    /**
     * Checked state of the four boxes. Each starts false, so init first paints every box
     * unchecked.
     */
    private boolean isDesign;
    private boolean isDiff;
    private boolean isFunc;
    private boolean isTrans;
    private final int layoutId = R.layout.dialog_submit_rating;
    /**
     * Null until onClickSummitListener is called. While it is null the confirm button does nothing
     * at all: no email and no dismiss.
     */
    private Function0<Unit> clickSummitCallback;

    // Entry points used by the shared click listener classes.
    public static void onTransClick(SubmitRatingDialog dialog, View view) {
        toggleTrans(dialog, view);
    }

    public static void onConfirmClick(SubmitRatingDialog dialog, View view) {
        confirm(dialog, view);
    }

    public static void onFuncClick(SubmitRatingDialog dialog, View view) {
        toggleFunc(dialog, view);
    }

    public static void onDiffClick(SubmitRatingDialog dialog, View view) {
        toggleDiff(dialog, view);
    }

    public static void onCancelClick(SubmitRatingDialog dialog, View view) {
        cancel(dialog, view);
    }

    public static void onDesignClick(SubmitRatingDialog dialog, View view) {
        toggleDesign(dialog, view);
    }

    private static final void toggleDesign(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // XOR with true flips the flag, so clicks alternate between checked and unchecked. The
        // bind call after it keeps the image in step with the flag.
        dialog.isDesign ^= true;
        dialog.bindViewButtonDesign();
    }

    private static final void toggleDiff(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.isDiff ^= true;
        dialog.bindViewButtonDiff();
    }

    private static final void toggleTrans(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.isTrans ^= true;
        dialog.bindViewButtonTrans();
    }

    private static final void toggleFunc(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.isFunc ^= true;
        dialog.bindViewButtonFunc();
    }

    private static final void confirm(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.clickSummitCallback != null) {
            // The mail intent starts first, then the caller's callback runs, then the dialog
            // dismisses. A missing mail app only shows a toast inside composeEmail, so the
            // callback and dismiss still run.
            dialog.composeEmail();
            Function0<Unit> callback = dialog.clickSummitCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickSummitCallback");
                throw null;
            }
            callback.invoke();
            dialog.dismiss();
        }
    }

    private static final void cancel(SubmitRatingDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Picks the checked or unchecked drawable from isDesign. The other three bind methods do the
     * same for their own box and flag.
     */
    private final void bindViewButtonDesign() {
        if (isDesign) {
            getDataBinding().checkDesign.setImageResource(R.drawable.ic_box_checked);
        } else {
            getDataBinding().checkDesign.setImageResource(R.drawable.ic_box_unchecked);
        }
    }

    private final void bindViewButtonDiff() {
        if (isDiff) {
            getDataBinding().checkDiff.setImageResource(R.drawable.ic_box_checked);
        } else {
            getDataBinding().checkDiff.setImageResource(R.drawable.ic_box_unchecked);
        }
    }

    private final void bindViewButtonFunc() {
        if (isFunc) {
            getDataBinding().btnCheckFunctions.setImageResource(R.drawable.ic_box_checked);
        } else {
            getDataBinding().btnCheckFunctions.setImageResource(R.drawable.ic_box_unchecked);
        }
    }

    private final void bindViewButtonTrans() {
        if (isTrans) {
            getDataBinding().btnCheckTranslate.setImageResource(R.drawable.ic_box_checked);
        } else {
            getDataBinding().btnCheckTranslate.setImageResource(R.drawable.ic_box_unchecked);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Makes each box image match its flag before any click can change it.
        bindViewButtonDesign();
        bindViewButtonDiff();
        bindViewButtonTrans();
        bindViewButtonFunc();
        getDataBinding().checkDesign.setOnClickListener(v -> onDesignClick(this, v));
        getDataBinding().checkDiff.setOnClickListener(v -> onDiffClick(this, v));
        getDataBinding().btnCheckTranslate.setOnClickListener(v -> onTransClick(this, v));
        getDataBinding().btnCheckFunctions.setOnClickListener(v -> onFuncClick(this, v));
        getDataBinding().btnConfirm.setOnClickListener(v -> onConfirmClick(this, v));
        getDataBinding().btnCancel.setOnClickListener(v -> onCancelClick(this, v));
    }

    public final void onClickSummitListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "clickSummitCallback");
        this.clickSummitCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Full width, height fitted to content.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private final void composeEmail() {
        try {
            // The body is built line by line: each checked box adds its label text, then each
            // non-empty field adds a prefixed line. For example, with only Diff checked and Other
            // holding abc, the body is the Diff label and a newline, then Other:abc and a newline.
            // With nothing checked or typed the body is empty, but the intent is still sent.
            String body = "";
            if (this.isDesign) {
                body = body + getDataBinding().txtDesign.getText() + "\n";
            }
            if (this.isDiff) {
                body = body + getDataBinding().txtDiff.getText() + "\n";
            }
            if (this.isFunc) {
                body = body + getDataBinding().txtFunc.getText() + "\n";
            }
            if (this.isTrans) {
                body = body + getDataBinding().txtTrans.getText() + "\n";
            }
            // The length check skips an empty field, so an unused field adds no Function: line.
            if (getDataBinding().edtFunction.getText().length() > 0) {
                body = body + "Function:" + getDataBinding().edtFunction.getText() + "\n";
            }
            if (getDataBinding().edtOther.getText().length() > 0) {
                body = body + "Other:" + getDataBinding().edtOther.getText() + "\n";
            }
            // ACTION_SEND with the message/rfc822 type asks for an email-type target. EXTRA_EMAIL
            // takes an array of recipients.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.feedback_subject));
            intent.putExtra("android.intent.extra.TEXT", body);
            // The intent is pinned to one package. If that app isn't installed, startActivity
            // throws ActivityNotFoundException, and the catch turns that into a short toast.
            intent.setPackage("com.google.android.gm");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Can not find your gmail app!", Toast.LENGTH_SHORT).show();
        }
    }
}
