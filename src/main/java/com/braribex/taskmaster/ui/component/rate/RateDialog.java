/*
 * A five-star rating dialog. Each star sets rate to its position and redraws the stars, picture
 * and label through bindViewRate. Confirm hands the current rate to the callback registered with
 * onRateListener. init draws the initial state before wiring the listeners, so the descriptions
 * show until a star is tapped. Cancel closes without reporting, and confirm reports and closes
 * only when a callback is set.
 */
package com.braribex.taskmaster.ui.component.rate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogRateBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import kotlin.Unit;

public final class RateDialog extends BaseDialogFragment<DialogRateBinding> {
    private final int layoutId = R.layout.dialog_rate;
    /**
     * 0 means no star chosen yet, which is the Java default. The star handlers only ever set 1 to
     * 5, and bindViewRate treats 0 as the empty state.
     */
    private int rate;
    /**
     * Null until onRateListener is called; it receives the rate boxed as an Integer.
     */
    private Function1<? super Integer, Unit> rateCallback;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        // Runs while rate is still 0, so the first frame shows txtDes and txtDes1 and hides the
        // rate image and label.
        bindViewRate();
        getDataBinding().btnCancel.setOnClickListener(clickedView -> onCancelClick(this, clickedView));
        getDataBinding().btnConfirm.setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
        getDataBinding().start1.setOnClickListener(clickedView -> onStar1Click(this, clickedView));
        getDataBinding().start2.setOnClickListener(clickedView -> onStar2Click(this, clickedView));
        getDataBinding().start3.setOnClickListener(clickedView -> onStar3Click(this, clickedView));
        getDataBinding().start4.setOnClickListener(clickedView -> onStar4Click(this, clickedView));
        getDataBinding().start5.setOnClickListener(clickedView -> onStar5Click(this, clickedView));
    }

    /**
     * Closes without invoking rateCallback, so the caller learns nothing of any stars picked.
     */
    private static void onCancelClick(RateDialog rateDialog, View view) {
        rateDialog.dismiss();
    }

    /**
     * Passes whatever rate holds, so confirming before any star tap reports 0. With no callback
     * set, the tap does nothing and the dialog stays open.
     */
    private static void onConfirmClick(RateDialog rateDialog, View view) {
        Function1<? super Integer, Unit> rateCallback = rateDialog.rateCallback;
        if (rateCallback != null) {
            rateCallback.invoke(Integer.valueOf(rateDialog.rate));
            rateDialog.dismiss();
        }
    }

    /**
     * Each star handler stores its position and redraws at once. For example, tapping star 2 after
     * star 4 lowers the rate to 2 and turns stars 3 and 4 off again.
     */
    public static void onStar1Click(RateDialog rateDialog, View view) {
        rateDialog.rate = 1;
        rateDialog.bindViewRate();
    }

    public static void onStar2Click(RateDialog rateDialog, View view) {
        rateDialog.rate = 2;
        rateDialog.bindViewRate();
    }

    private static void onStar3Click(RateDialog rateDialog, View view) {
        rateDialog.rate = 3;
        rateDialog.bindViewRate();
    }

    private static void onStar4Click(RateDialog rateDialog, View view) {
        rateDialog.rate = 4;
        rateDialog.bindViewRate();
    }

    private static void onStar5Click(RateDialog rateDialog, View view) {
        rateDialog.rate = 5;
        rateDialog.bindViewRate();
    }

    // No rating shows the descriptions; ratings 1 to 5 show the matching image, label and filled stars.
    private final void bindViewRate() {
        // Each rating from 1 to 5 ends with all five stars set. Ratings 1 to 4 set stars 1 to 4 in
        // their own branch and share the star 5 off at the end, while rating 5 sets all five and
        // returns early. Example for 3: stars 1 to 3 are on, star 4 is turned off in the branch,
        // star 5 off afterwards, with img_rate_3 and rate_text_3 in the normal colour.
        int rate = this.rate;
        if (rate != 0) {
            if (rate != 1) {
                if (rate != 2) {
                    if (rate != 3) {
                        if (rate != 4) {
                            // The colours group the ratings: 1 and 2 use color_rate_bad, 3 uses
                            // color_rate_normal, and 4 and 5 use color_rate_good.
                            if (rate == 5) {
                                ViewExtensions.hide(getDataBinding().txtDes1);
                                ViewExtensions.hide(getDataBinding().txtDes);
                                ViewExtensions.show(getDataBinding().txtRate);
                                ViewExtensions.show(getDataBinding().imgRate);
                                getDataBinding().imgRate.setImageResource(R.drawable.img_rate_5);
                                getDataBinding().txtRate.setText(getString(R.string.rate_text_5));
                                getDataBinding().txtRate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_rate_good));
                                getDataBinding().start1.setImageResource(R.drawable.ic_star_on);
                                getDataBinding().start2.setImageResource(R.drawable.ic_star_on);
                                getDataBinding().start3.setImageResource(R.drawable.ic_star_on);
                                getDataBinding().start4.setImageResource(R.drawable.ic_star_on);
                                getDataBinding().start5.setImageResource(R.drawable.ic_star_on);
                                // Returns before the shared star 5 reset below, which would
                                // otherwise turn this branch's fifth star off.
                                return;
                            }
                            // A rate outside 0 to 5 ends here and leaves every view as it was; the
                            // shown handlers never produce one.
                            return;
                        }
                        ViewExtensions.hide(getDataBinding().txtDes1);
                        ViewExtensions.hide(getDataBinding().txtDes);
                        ViewExtensions.show(getDataBinding().txtRate);
                        ViewExtensions.show(getDataBinding().imgRate);
                        getDataBinding().imgRate.setImageResource(R.drawable.img_rate_4);
                        getDataBinding().txtRate.setText(getString(R.string.rate_text_4));
                        getDataBinding().txtRate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_rate_good));
                        getDataBinding().start1.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start2.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start3.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start4.setImageResource(R.drawable.ic_star_on);
                    } else {
                        ViewExtensions.hide(getDataBinding().txtDes1);
                        ViewExtensions.hide(getDataBinding().txtDes);
                        ViewExtensions.show(getDataBinding().txtRate);
                        ViewExtensions.show(getDataBinding().imgRate);
                        getDataBinding().imgRate.setImageResource(R.drawable.img_rate_3);
                        getDataBinding().txtRate.setText(getString(R.string.rate_text_3));
                        getDataBinding().txtRate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_rate_normal));
                        getDataBinding().start1.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start2.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start3.setImageResource(R.drawable.ic_star_on);
                        getDataBinding().start4.setImageResource(R.drawable.ic_star_off);
                    }
                } else {
                    ViewExtensions.hide(getDataBinding().txtDes1);
                    ViewExtensions.hide(getDataBinding().txtDes);
                    ViewExtensions.show(getDataBinding().txtRate);
                    ViewExtensions.show(getDataBinding().imgRate);
                    getDataBinding().imgRate.setImageResource(R.drawable.img_rate_2);
                    getDataBinding().txtRate.setText(getString(R.string.rate_text_2));
                    getDataBinding().txtRate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_rate_bad));
                    getDataBinding().start1.setImageResource(R.drawable.ic_star_on);
                    getDataBinding().start2.setImageResource(R.drawable.ic_star_on);
                    getDataBinding().start3.setImageResource(R.drawable.ic_star_off);
                    getDataBinding().start4.setImageResource(R.drawable.ic_star_off);
                }
            } else {
                ViewExtensions.hide(getDataBinding().txtDes1);
                ViewExtensions.hide(getDataBinding().txtDes);
                ViewExtensions.show(getDataBinding().txtRate);
                ViewExtensions.show(getDataBinding().imgRate);
                getDataBinding().imgRate.setImageResource(R.drawable.img_rate_1);
                getDataBinding().txtRate.setText(getString(R.string.rate_text_1));
                getDataBinding().txtRate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_rate_bad));
                getDataBinding().start1.setImageResource(R.drawable.ic_star_on);
                getDataBinding().start2.setImageResource(R.drawable.ic_star_off);
                getDataBinding().start3.setImageResource(R.drawable.ic_star_off);
                getDataBinding().start4.setImageResource(R.drawable.ic_star_off);
            }
            // Star 5 is off for every rating from 1 to 4, so it is set once here, after whichever
            // of those branches ran.
            getDataBinding().start5.setImageResource(R.drawable.ic_star_off);
            return;
        }
        // Rate 0 brings the descriptions back and hides the rate image and label. The star icons
        // are not changed on this path.
        ViewExtensions.show(getDataBinding().txtDes1);
        ViewExtensions.show(getDataBinding().txtDes);
        ViewExtensions.hide(getDataBinding().txtRate);
        ViewExtensions.hide(getDataBinding().imgRate);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Full width and content height, the same sizing the tutorial and thanks dialogs use.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Replaces any earlier callback. It is read only when confirm is tapped, so it may be set
     * after the dialog is shown.
     */
    public final void onRateListener(Function1<? super Integer, Unit> rateCallback) {
        this.rateCallback = rateCallback;
    }
}
