/*
 * ViewPager adapter over an ordered list of (title, fragment) pairs. The addData overloads append,
 * setData replaces the list and refreshes, and position lookups read that same list for items,
 * titles and typed fragments. Only the current page is resumed, and every item reports
 * POSITION_NONE so that a refresh rebuilds all pages.
 */
package com.braribex.taskmaster.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Pair<String, BaseFragment>> fragmentList;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible one receives onResume.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = new ArrayList();
    }

    public final void addData(ArrayList<BaseFragment> fragments) {
        for (BaseFragment baseFragment : fragments) {
            // Untitled entries store a null title, which getPageTitle returns unchanged.
            this.fragmentList.add(new Pair<>(null, baseFragment));
        }
    }

    public final BaseFragment getFragment(int position) {
        return this.fragmentList.get(position).getSecond();
    }

    public final void addData(String title, BaseFragment fragment) {
        this.fragmentList.add(new Pair<>(title, fragment));
    }

    public final void addData(List<? extends Pair<String, ? extends BaseFragment>> fragments) {
        // Unlike setData, the append overloads do not call notifyDataSetChanged, so a pager that
        // is already showing is not refreshed.
        this.fragmentList.addAll((List) fragments);
    }

    public final void addData(BaseFragment... fragments) {
        for (BaseFragment baseFragment : fragments) {
            this.fragmentList.add(new Pair<>(null, baseFragment));
        }
    }

    public final void addData(BaseFragment fragment) {
        this.fragmentList.add(new Pair<>(null, fragment));
    }

    public final void setData(List<? extends Pair<String, ? extends BaseFragment>> fragments) {
        this.fragmentList.clear();
        this.fragmentList.addAll((List) fragments);
        notifyDataSetChanged();
    }

    public final List<BaseFragment> getFragments() {
        Iterable fragmentList = this.fragmentList;
        // The list is presized from the pair count, with 10 used only when the iterable is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragmentList, 10));
        Iterator<Pair<String, BaseFragment>> iterator = fragmentList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getSecond());
        }
        return arrayList;
    }

    public final void addData(Pair... fragments) {
        CollectionsKt.addAll((List) this.fragmentList, fragments);
    }

    /**
     * A null entry yields null, and the cast to T is unchecked, so a wrong T fails where the
     * caller uses the result.
     */
    public final <T extends Fragment> T findFragment(int position) {
        BaseFragment fragment = getFragment(position);
        if (!(fragment instanceof Fragment)) {
            fragment = null;
        }
        return (T) fragment;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragmentList.get(position).getFirst();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, because positions
        // may shift after setData.
        return POSITION_NONE;
    }
}
