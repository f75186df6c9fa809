/*
 * Copies each edit made in a subtask row's text field into the SubTaskEntity at that row's current
 * adapter position; of the three TextWatcher callbacks, only afterTextChanged does anything.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.braribex.taskmaster.data.entity.SubTaskEntity;

public final class TextChangeListener implements TextWatcher {

    public final SubtaskAdapter adapter;
    public final SubtaskAdapter.ViewHolder holder;

    public TextChangeListener(SubtaskAdapter adapter, SubtaskAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Looks the item up on every change, so after a move the edit lands on the entity now at that
     * position; String.valueOf turns the Editable into the plain name string.
     */
    @Override
    public void afterTextChanged(Editable s) {
        final SubTaskEntity item = adapter.getItem(holder.getAdapterPosition());
        item.setName(String.valueOf(s));

    }
}
