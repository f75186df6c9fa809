package com.braribex.taskmaster.ui.component.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.braribex.taskmaster.ui.component.home.view.HomeFragment;
import com.braribex.taskmaster.ui.component.home.view.TaskManagerFragment;
import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three fixed pages in tab order: task manager, timeline, personal. Positions 0 to 2 index
 * straight into this list.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public HomePagerAdapter(HomeFragment homeFragment) {
        // Passing the fragment makes the HomeFragment's child fragment manager and lifecycle host
        // the pages, so they go with it.
        super(homeFragment);
        Intrinsics.checkNotNullParameter(homeFragment, "parentFragmentFb");
        this.fragments = new ArrayList<>();
        this.fragments.add(new TaskManagerFragment());
        this.fragments.add(new TimeLineFragment());
        this.fragments.add(new PersonalFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        // A new instance on every call: the pager adds what it gets, and an added page can't be added again.
        Fragment fragment = position == 0 ? new TaskManagerFragment() : position == 1 ? new TimeLineFragment() : new PersonalFragment();
        this.fragments.set(position, fragment);
        return fragment;
    }

    /**
     * Returns the instance createFragment last handed out for that position. A position outside 0
     * to 2 throws IndexOutOfBoundsException.
     */
    public final Fragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
