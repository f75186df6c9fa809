/*
 * Lets the user pick one of three font sizes, coded 0, 1 and 2, and shows a check mark beside the
 * size passed in. init draws the mark for the current size and wires the three rows. A tap hands
 * its code to the callback from clickSizeListener and dismisses. Without a callback, taps do
 * nothing and the dialog stays open. The no-argument constructor goes through the masked
 * constructor, so it starts at size 0.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogFontSizeBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogFontSize extends BaseDialogFragment<DialogFontSizeBinding> {
    /**
     * Set to dialog_font_size by the size constructor, which the other two constructors reach.
     */
    private final int layoutId;
    private Function1<? super Integer, Unit> sizeCallback;
    /**
     * Size code shown as selected: 0, 1 or 2. Any other value leaves all three marks hidden.
     */
    private int size;

    public DialogFontSize() {
        // A mask of 1 selects the default, so this yields size 0.
        this(0, 1, null);
    }

    public DialogFontSize(int size) {
        super();
        this.size = size;
        this.layoutId = R.layout.dialog_font_size;
    }

    // Entry points used by the shared click listener classes.
    public static void onMediumClick(DialogFontSize dialogFontSize, View view) {
        selectMedium(dialogFontSize, view);
    }

    public static void onNormalClick(DialogFontSize dialogFontSize, View view) {
        selectNormal(dialogFontSize, view);
    }

    /**
     * Shows only the mark whose code equals size. Example: size 1 shows imgMedium and hides
     * imgNomart and imgHuge.
     */
    private final void bindViewSizeSelected() {
        ImageView imgNormal = getDataBinding().imgNomart;
        Intrinsics.checkNotNullExpressionValue(imgNormal, "dataBinding.imgNomart");
        // Starts true and is cleared unless size is 2, which gives the same result as size == 2.
        boolean hugeSelected = true;
        ViewExtensions.setVisible(imgNormal, this.size == 0);
        ImageView imgMedium = getDataBinding().imgMedium;
        Intrinsics.checkNotNullExpressionValue(imgMedium, "dataBinding.imgMedium");
        ViewExtensions.setVisible(imgMedium, this.size == 1);
        ImageView imgHuge = getDataBinding().imgHuge;
        Intrinsics.checkNotNullExpressionValue(imgHuge, "dataBinding.imgHuge");
        if (this.size != 2) {
            hugeSelected = false;
        }
        ViewExtensions.setVisible(imgHuge, hugeSelected);
    }

    public static void onHugeClick(DialogFontSize dialogFontSize, View view) {
        selectHuge(dialogFontSize, view);
    }

    private static final void selectNormal(DialogFontSize dialogFontSize, View view) {
        Intrinsics.checkNotNullParameter(dialogFontSize, "this$0");
        if (dialogFontSize.sizeCallback != null) {
            Function1 callback = dialogFontSize.sizeCallback;
            if (callback != null) {
                // Code 0 is also the value a later DialogFontSize(int) needs in order to show this
                // row as selected.
                callback.invoke(0);
                dialogFontSize.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sizeCallback");
            throw null;
        }
    }

    private static final void selectMedium(DialogFontSize dialogFontSize, View view) {
        Intrinsics.checkNotNullParameter(dialogFontSize, "this$0");
        if (dialogFontSize.sizeCallback != null) {
            Function1 callback = dialogFontSize.sizeCallback;
            if (callback != null) {
                callback.invoke(1);
                dialogFontSize.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sizeCallback");
            throw null;
        }
    }

    private static final void selectHuge(DialogFontSize dialogFontSize, View view) {
        Intrinsics.checkNotNullParameter(dialogFontSize, "this$0");
        if (dialogFontSize.sizeCallback != null) {
            Function1 callback = dialogFontSize.sizeCallback;
            if (callback != null) {
                callback.invoke(2);
                dialogFontSize.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sizeCallback");
            throw null;
        }
    }

    public final void clickSizeListener(Function1<? super Integer, Unit> sizeCallback) {
        Intrinsics.checkNotNullParameter(sizeCallback, "sizeCallback");
        this.sizeCallback = sizeCallback;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Marks are drawn once from size. Taps dismiss the dialog instead of moving the mark, so
        // nothing repaints afterwards.
        bindViewSizeSelected();
        getDataBinding().lytNormal.setOnClickListener(v -> onNormalClick(this, v));
        getDataBinding().lytMedium.setOnClickListener(v -> onMediumClick(this, v));
        getDataBinding().lytHuge.setOnClickListener(v -> onHugeClick(this, v));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public final void setSize(int size) {
        // Only the field changes. bindViewSizeSelected is not called here, so marks already on
        // screen do not move.
        this.size = size;
    }

    /**
     * If bit 0 of mask is set, size is replaced by the default 0. The marker is ignored. Example: (5,
     * 1, null) gives size 0, and (5, 0, null) gives size 5.
     */
    public DialogFontSize(int size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : size);
    }
}
