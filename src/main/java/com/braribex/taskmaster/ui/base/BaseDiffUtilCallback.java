/*
 * Holds the old and new lists for a DiffUtil comparison and answers the size queries. Subclasses
 * add the item and content checks, reading positions through getOldItem and getNewItem.
 */
package com.braribex.taskmaster.ui.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseDiffUtilCallback<T> extends DiffUtil.Callback {
    private final List<T> newList;
    private final List<T> oldList;

    public BaseDiffUtilCallback(List<? extends T> oldList, List<? extends T> newList) {
        // The unchecked casts let both lists be read as List<T>. The references are kept, not
        // copied, so changing a list during a diff changes its result.
        this.oldList = (List<T>) oldList;
        this.newList = (List<T>) newList;
    }

    public final T getNewItem(int i) {
        return this.newList.get(i);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    public final T getOldItem(int i) {
        return this.oldList.get(i);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }
}
