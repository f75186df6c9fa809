/*
 * Lets the user pick one category from a list that merges the app's built-in categories with the
 * stored ones from AppDatabase. init restores idCategory from the arguments, wires the buttons and
 * the CategoryAdapter, and starts observing the category LiveData. Each emission rebuilds data and
 * reselects idCategory. A checkbox tap keeps exactly one entry selected, Save hands the selected
 * entity to the callback from onSelectCategoryListener, and a row's delete tap launches
 * DeleteCategoryContinuation on the IO dispatcher. Register the callbacks before the user taps
 * Save or Create; otherwise those taps do nothing.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.DialogCategoryBinding;
import com.braribex.taskmaster.ui.component.task.view.adapter.CategoryAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

@AndroidEntryPoint
public final class CategoryDialog extends Hilt_CategoryDialog<DialogCategoryBinding> {

    @Inject
    public AppDatabase appDatabase;

    /**
     * Shared by the adapter, the click handlers and onCategoriesChanged; the positions reported by
     * the adapter index into this list.
     */
    final ArrayList<CategoryEntity> data = new ArrayList<>();
    private final int layoutId = R.layout.dialog_category;
    private Function1<? super CategoryEntity, Unit> categoryCallback;
    private Function0<Unit> createNewCategoryCallback;
    private CategoryAdapter adapter;
    private Long idCategory;

    /**
     * The platform recreates fragments through this constructor; idCategory comes back from the
     * arguments.
     */
    public CategoryDialog() {
        super();
    }

    /**
     * A null idCategory is stored as well; init then reads null and onCategoriesChanged leaves
     * every entry unselected.
     */
    public CategoryDialog(Long idCategory) {
        super();
        this.idCategory = idCategory;
        Bundle arguments = new Bundle();
        arguments.putSerializable("ID_CATEGORY", idCategory);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final void onSelectCategoryListener(final Function1<? super CategoryEntity, Unit> categoryCallback) {
        this.categoryCallback = categoryCallback;
    }

    public final void onAddNewCategoryListener(final Function0<Unit> createNewCategoryCallback) {
        this.createNewCategoryCallback = createNewCategoryCallback;
    }

    /**
     * Dismisses only when a callback is set; without one, the tap leaves the dialog open.
     */
    private void onCreateNewClicked(View view) {
        if (createNewCategoryCallback != null) {
            createNewCategoryCallback.invoke();
            this.dismissAllowingStateLoss();
        }
    }

    public void onCancelClicked(View view) {
        this.dismissAllowingStateLoss();
    }

    /**
     * Sends the first selected entry, or null when nothing is selected, then closes the dialog.
     * Without a callback, Save does nothing.
     */
    public void onSaveClicked(View view) {
        if (categoryCallback != null) {
            CategoryEntity itemCheckbox = null;
            for (CategoryEntity item : data) {
                if (item.isSelected()) {
                    itemCheckbox = item;
                    break;
                }
            }
            categoryCallback.invoke(itemCheckbox);
            this.dismissAllowingStateLoss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void init(View view) {
        // Reread here because a recreated dialog comes through the no-arg constructor with
        // idCategory unset.
        if (getArguments() != null) idCategory = (Long) getArguments().getSerializable("ID_CATEGORY");
        getDataBinding().btnCancel.setOnClickListener(this::onCancelClicked);
        getDataBinding().btnSave.setOnClickListener(this::onSaveClicked);
        getDataBinding().lytCreateCategory.setOnClickListener(this::onCreateNewClicked);
        this.adapter = new CategoryAdapter(requireContext());
        getDataBinding().lstCategory.hasFixedSize();
        getDataBinding().lstCategory.setAdapter(this.adapter);
        // Starts observation before the click callbacks are set; the handlers only run on later
        // taps, so the order does not matter for them.
        setupDataCategory();
        this.adapter.onClickCheckboxListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                // Single choice: tapping index 2 clears every entry and leaves only data[2]
                // selected. Every row is redrawn, because any of them may have lost its check.
                final int position = integer;
                for (CategoryEntity item : data) {
                    item.setSelected(false);
                }
                data.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        });
        this.adapter.onClickDeleteListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                final int position = integer;
                // The deletion runs in DeleteCategoryContinuation on a fresh IO-dispatcher scope,
                // off the main thread; the dialog and the tapped position are passed to it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DeleteCategoryContinuation(CategoryDialog.this, position, null));
                return Unit.INSTANCE;
            }
        });
    }

    private void setupDataCategory() {
        // The dialog is the lifecycle owner, so updates arrive only while it is started and stop
        // when it is destroyed.
        getAppDatabase().categoryDao().getAllCategoryLiveData().observe(this, this::onCategoriesChanged);
    }

    public void onCategoriesChanged(List<CategoryEntity> list) {
        // Built-in categories first, then the stored ones; the current category is reselected
        data.clear();
        data.addAll(App.getInstance().categories);
        data.addAll(list);
        // A new emission replaces any selection made by tapping with the entry whose id equals
        // idCategory; if no entry matches, none is selected.
        for (CategoryEntity item : data) {
            item.setSelected(false);
        }
        if (idCategory != null) {
            CategoryEntity selectedItem = null;
            for (CategoryEntity item : data) {
                if (item.getId() == idCategory) {
                    selectedItem = item;
                    break;
                }
            }
            if (selectedItem != null) {
                selectedItem.setSelected(true);
            }
        }
        adapter.submitList(data, true, false);
    }

    public final AppDatabase getAppDatabase() {
        return appDatabase;
    }

    public final void setAppDatabase(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // Passes MATCH_PARENT width and WRAP_CONTENT height to setLayout, so the dialog is as tall
        // as its list.
        final Dialog dialog = super.onCreateDialog(bundle);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
