/*
 * Shows the intro pager, records when it was shown and moves the user on once they are past it.
 * initializeViews stores the current time in LocalStorage, fills the ViewPager from IntroAdapter,
 * links the dots indicator and tracks the selected page in currentPage. The Next button advances
 * one page per tap until index 1. From there it navigates to onboarding on first open, or to the
 * reminder screen otherwise.
 */
package com.braribex.taskmaster.ui.component.splash;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.FragmentIntroBinding;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.MainViewModel;
import com.braribex.taskmaster.utils.ZoomOutPageTransformer;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

public final class IntroFragment extends Hilt_IntroFragment<FragmentIntroBinding, MainViewModel> {

    public LocalStorage localStorage;

    /**
     * Index of the page on screen. Both swipes (through onPageSelected) and the Next button update
     * it.
     */
    private int currentPage;

    /**
     * Throws an uninitialized-property exception instead of returning null if read before the
     * field is injected.
     */
    public final LocalStorage getLocalStorage() {
        LocalStorage storage = this.localStorage;
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }

        return storage;
    }

    public final void setLocalStorage(LocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "<set-?>");
        this.localStorage = localStorage;
    }

    public int getContentViewId() {
        return R.layout.fragment_intro;
    }

    public void initializeViews() {
        this.getLocalStorage().setTimeShowIntro(System.currentTimeMillis());
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        IntroAdapter adapter = new IntroAdapter(context);
        this.getDataBinding().viewPager.setAdapter(adapter);
        this.getDataBinding().viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        BaseDotsIndicator dotsIndicator = this.getDataBinding().dotsIndicator;
        ViewPager viewPager = this.getDataBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "dataBinding.viewPager");
        Objects.requireNonNull(dotsIndicator);
        // The indicator needs an adapter already on the pager, which is why setAdapter runs first.
        // This check fails fast if none is set.
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        // Keeps the dots in step with changes to the pager's data set
        dotsIndicator.setViewPager(viewPager);
        this.getDataBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage correct when the user swipes instead of tapping Next.
                currentPage = position;
            }
        });
    }

    public void initializeData() {
    }

    public void registerListeners() {
        this.getDataBinding().btnNext.setOnClickListener((v) -> {
            handleNextClick(this, v);
        });
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void handleNextClick(IntroFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Index 1 is treated as the last step. For example, from page 0 a tap sets currentPage to
        // 1 and scrolls there, and the next tap navigates away.
        if (fragment.currentPage == 1) {
            Object[] objects = new Object[]{"JaneD---", "is first open" + fragment.getLocalStorage().isFirstOpen()};
            // Joins the values with " ; " into one log message
            String message = "";
            for (int index = 0; index < objects.length; index++) {
                if (index > 0) {
                    message = message + " ; " + objects[index];
                } else {
                    message = String.valueOf(objects[index]);
                }
            }
            Log.d("[File_Reader]", message);
            boolean firstOpen = fragment.getLocalStorage().isFirstOpen();
            // If no NavController is found, the tap does nothing and the user stays on the intro.
            NavController navController = fragment.findNavControllerSafety();
            if (firstOpen) {
                if (navController != null) {
                    navController.navigate(R.id.action_introFragment_to_onboardFragment);
                    return;
                }
            } else if (navController != null) {
                navController.navigate(R.id.action_introFragment_to_reminderFragment);
                return;
            }
        } else {
            // Incrementing first and then scrolling keeps currentPage equal to the page requested
            // from the pager.
            fragment.currentPage += 1;
            fragment.getDataBinding().viewPager.setCurrentItem(fragment.currentPage, true);
        }

    }
}
